/*
 * Supplies Koin with a factory lambda that builds a SendFundsReviewViewModel from just a context
 * and an API manager.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsReviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no session manager, unlike the input and success steps, and ignores passed parameters.
 */
val SendFundsReviewViewModelDefinition: Scope.(DefinitionParameters) -> SendFundsReviewViewModel =
    { _ ->
        SendFundsReviewViewModel(
            context = get(),
            apiManager = get()
        )
    }
