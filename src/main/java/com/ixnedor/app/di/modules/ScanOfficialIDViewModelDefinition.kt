/*
 * Supplies Koin with a factory lambda that builds a ScanOfficialIDViewModel from context, Interac
 * manager and session manager.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.interac.vm.ScanOfficialIDViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The parameters are discarded, and the three arguments come only from the scope's bindings.
 */
val ScanOfficialIDViewModelDefinition: Scope.(DefinitionParameters) -> ScanOfficialIDViewModel =
    { _ ->
        ScanOfficialIDViewModel(
            context = get(),
            interacManager = get(),
            sessionManager = get()
        )
    }
