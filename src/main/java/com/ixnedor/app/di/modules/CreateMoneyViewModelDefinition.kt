/*
 * Supplies Koin with a factory lambda that builds a CreateMoneyViewModel from Interac, biller,
 * bill-pay and session managers plus a context.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The parameters are discarded, so callers cannot pass values in and every argument comes from the
 * scope.
 */
val CreateMoneyViewModelDefinition: Scope.(DefinitionParameters) -> CreateMoneyViewModel =
    { _ ->
        CreateMoneyViewModel(
            context = get(),
            interacManager = get(),
            billerManager = get(),
            billPayAndInteracManager = get(),
            sessionManager = get()
        )
    }
