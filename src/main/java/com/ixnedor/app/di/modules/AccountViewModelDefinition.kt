/*
 * Builds an AccountViewModel when Koin invokes this function with a scope, resolving its Context
 * and three managers from that scope by type.
 */
package com.ixnedor.app.di.modules

import android.content.Context

import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.InteracManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.ui.main.vm.AccountViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountViewModelDefinition : Function2<Scope, DefinitionParameters, AccountViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AccountViewModel {
        val context = scope.get<Context>()
        val apiManager: ApiManager = scope.get()
        val interacManager: InteracManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        // Arguments are positional, so their order must match the AccountViewModel constructor:
        // context, API, Interac, then session manager.
        return AccountViewModel(context,apiManager,interacManager,sessionManager)
    }
}
