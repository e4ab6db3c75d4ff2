/*
 * Creates a MainViewModel for Koin from a Context, an API manager and a session manager, each
 * resolved by type from the scope passed to invoke.
 */
package com.ixnedor.app.di.modules

import android.content.Context

import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.ui.main.vm.MainViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MainViewModel {
        val context = scope.get<Context>()
        val apiManager: ApiManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        // The session manager goes last, matching the constructor's parameter order.
        return MainViewModel(context,apiManager,sessionManager)
    }
}
