/*
 * Supplies Koin with a factory lambda that builds a LoginViewModel from the API, tracker, Interac
 * and session managers plus a context.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.login.vm.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get() infers its type from the constructor argument, so each type needs a binding in the
 * scope.
 */
val LoginViewModelDefinition: Scope.(DefinitionParameters) -> LoginViewModel =
    { _ ->
        LoginViewModel(
            context = get(),
            apiManager = get(),
            trackerManager = get(),
            interacManager = get(),
            sessionManager = get()
        )
    }
