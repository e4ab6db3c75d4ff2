/*
 * Creates an OtherViewModel for Koin from only a Context and an API manager, both resolved by type
 * from the scope that Koin passes to invoke.
 */
package com.ixnedor.app.di.modules

import android.content.Context

import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.ui.main.vm.OtherViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OtherViewModelDefinition : Function2<Scope, DefinitionParameters, OtherViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OtherViewModel {
        val context = scope.get<Context>()
        val apiManager: ApiManager = scope.get()
        return OtherViewModel(context,apiManager)
    }
}
