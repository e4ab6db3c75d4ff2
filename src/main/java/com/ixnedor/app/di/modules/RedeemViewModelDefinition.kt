/*
 * Supplies Koin with a RedeemViewModel built from a Context, a BalanceTrackerManager, an API
 * manager and a session manager, each fetched by type from the invoking scope.
 */
package com.ixnedor.app.di.modules

import android.content.Context

import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.BalanceTrackerManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.ui.main.vm.RedeemViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedeemViewModelDefinition : Function2<Scope, DefinitionParameters, RedeemViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RedeemViewModel {
        val context = scope.get<Context>()
        val balanceManager: BalanceTrackerManager = scope.get()
        val apiManager: ApiManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        // The balance tracker comes second, ahead of the API manager, because that is the order
        // the constructor takes them in.
        return RedeemViewModel(context, balanceManager, apiManager, sessionManager)
    }
}
