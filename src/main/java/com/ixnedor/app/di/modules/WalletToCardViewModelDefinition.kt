/*
 * Supplies Koin with a WalletToCardViewModel from the wallet UI package, resolving a Context, an
 * API manager, a wallet manager and a session manager by type from the scope passed to invoke.
 */
package com.ixnedor.app.di.modules

import android.content.Context

import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.managers.WalletManager
import com.ixnedor.app.ui.wallet.vm.WalletToCardViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WalletToCardViewModelDefinition : Function2<Scope, DefinitionParameters, WalletToCardViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WalletToCardViewModel {
        val context = scope.get<Context>()
        val apiManager: ApiManager = scope.get()
        val walletManager: WalletManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        // The wallet manager sits between the API and session managers to match the constructor's
        // parameter order.
        return WalletToCardViewModel(context, apiManager, walletManager, sessionManager)
    }
}
