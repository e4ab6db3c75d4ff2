/*
 * Supplies Koin with a factory lambda that builds a PayeeDetailViewModel from four dependencies
 * resolved in the current scope.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The same four dependencies as PayeeViewModel, and passed injection parameters are likewise
 * ignored.
 */
val PayeeDetailViewModelDefinition: Scope.(DefinitionParameters) -> PayeeDetailViewModel =
    { _ ->
        PayeeDetailViewModel(
            context = get(),
            billerManager = get(),
            billPayAndInteracManager = get(),
            sessionManager = get()
        )
    }
