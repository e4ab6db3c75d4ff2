/*
 * Supplies Koin with a factory lambda that builds a VerifyAccountViewModel from context, Interac,
 * biller and session managers.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injection parameters are discarded, and each of the four get() calls needs a matching scope
 * binding.
 */
val VerifyAccountViewModelDefinition: Scope.(DefinitionParameters) -> VerifyAccountViewModel =
    { _ ->
        VerifyAccountViewModel(
            context = get(),
            interacManager = get(),
            billerManager = get(),
            sessionManager = get()
        )
    }
