/*
 * Builds a PayBillsViewModel for Koin from a Context and session manager plus biller and
 * bill-pay/Interac managers, all resolved by type from the given scope; it is the one definition
 * here that takes no ApiManager.
 */
package com.ixnedor.app.di.modules

import android.content.Context

import com.ixnedor.app.data.managers.BillPayAndInteracManager
import com.ixnedor.app.data.managers.BillerManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.ui.main.vm.PayBillsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayBillsViewModelDefinition : Function2<Scope, DefinitionParameters, PayBillsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PayBillsViewModel {
        val context = scope.get<Context>()
        val billerManager : BillerManager = scope.get()
        val billPayAndInteracManager : BillPayAndInteracManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        // Arguments follow the constructor's positional order: context, biller manager, bill-pay
        // and Interac manager, then session manager.
        return PayBillsViewModel(context,billerManager,billPayAndInteracManager,sessionManager)
    }
}
