/*
 * Supplies Koin with a factory lambda that builds a SendFundsInputViewModel from context, API
 * manager and session manager.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores injection parameters, and each get() resolves by the type of the named argument.
 */
val SendFundsInputViewModelDefinition: Scope.(DefinitionParameters) -> SendFundsInputViewModel =
    { _ ->
        SendFundsInputViewModel(
            context = get(),
            apiManager = get(),
            sessionManager = get()
        )
    }
