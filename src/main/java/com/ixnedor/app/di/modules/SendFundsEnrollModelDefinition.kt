/*
 * Builds the SendFundsEnrollModel for Koin by resolving a Context, an API manager and a session
 * manager from the scope given to invoke, then passing them to its constructor in that order.
 */
package com.ixnedor.app.di.modules

import android.content.Context

import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsEnrollModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendFundsEnrollModelDefinition : Function2<Scope, DefinitionParameters, SendFundsEnrollModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): SendFundsEnrollModel {
            // Lookups run one after another, so the first unregistered type stops creation before
            // the model exists.
            val context = scope.get<Context>()
            val apiManager: ApiManager = scope.get()
            val sessionManager: SessionManager = scope.get()
            return SendFundsEnrollModel(context ,apiManager ,sessionManager)
        }
    }
