/*
 * Supplies Koin with an ActivityViewModel by looking up a Context plus API, session and Google API
 * managers in the given scope and passing them to its constructor.
 */
package com.ixnedor.app.di.modules

import android.content.Context

import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.GoogleApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.ui.main.vm.ActivityViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ActivityViewModel {
        // If any of these types has no registration in the scope, Koin fails the lookup and no
        // view model is built.
        val context = scope.get<Context>()
        val apiManager: ApiManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        val googleApiManager: GoogleApiManager = scope.get()
        return ActivityViewModel(context, apiManager, sessionManager, googleApiManager)
    }
}
