/*
 * Supplies Koin with a factory lambda that builds a SendSuccessViewModel from context, API manager
 * and session manager.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.main.vm.sendFunds.SendSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are ignored, so all three arguments must be bound in the scope.
 */
val SendSuccessViewModelDefinition: Scope.(DefinitionParameters) -> SendSuccessViewModel =
    { _ ->
        SendSuccessViewModel(
            context = get(),
            apiManager = get(),
            sessionManager = get()
        )
    }
