/*
 * Supplies Koin with a factory lambda that builds a SendingMethodViewModel from a context and an
 * API manager.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.main.vm.sendFunds.SendingMethodViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores its parameters, and each get() resolves from the argument's type.
 */
val SendingMethodViewModelDefinition: Scope.(DefinitionParameters) -> SendingMethodViewModel =
    { _ ->
        SendingMethodViewModel(
            context = get(),
            apiManager = get()
        )
    }
