/*
 * Supplies Koin with a factory lambda that builds an AmountPayBillViewModel from five dependencies
 * looked up in the current scope.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any injection parameters are ignored, and each get() resolves its binding by the type of the
 * named argument.
 */
val AmountPayBillViewModelDefinition: Scope.(DefinitionParameters) -> AmountPayBillViewModel =
    { _ ->
        AmountPayBillViewModel(
            context = get(),
            billerManager = get(),
            billPayAndInteracManager = get(),
            apiManager = get(),
            sessionManager = get()
        )
    }
