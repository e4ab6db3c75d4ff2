/*
 * Supplies Koin with a factory lambda that builds a PayeeViewModel from context, biller, bill-pay
 * and session bindings.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.payees.vm.PayeeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores its parameters, and each get() resolves from the constructor argument's type.
 */
val PayeeViewModelDefinition: Scope.(DefinitionParameters) -> PayeeViewModel =
    { _ ->
        PayeeViewModel(
            context = get(),
            billerManager = get(),
            billPayAndInteracManager = get(),
            sessionManager = get()
        )
    }
