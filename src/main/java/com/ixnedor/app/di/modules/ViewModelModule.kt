/*
 * Registers thirty-two ViewModel classes with Koin so that screens can ask for them by type. Each
 * definition is a factory lambda that builds its ViewModel, filling every constructor argument
 * with get(). Each get() looks up a definition of that parameter's type elsewhere in the Koin
 * graph. The module keeps no state of its own. Lookups happen lazily, when a screen first requests
 * its ViewModel, so a missing dependency fails at that moment rather than at app startup.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel
import com.ixnedor.app.ui.interac.vm.ScanOfficialIDViewModel
import com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel
import com.ixnedor.app.ui.login.vm.FingerprintEnrollViewModel
import com.ixnedor.app.ui.login.vm.ForgotPasswordViewModel
import com.ixnedor.app.ui.login.vm.IntroViewModel
import com.ixnedor.app.ui.login.vm.LoginViewModel
import com.ixnedor.app.ui.login.vm.ResetPasswordViewModel
import com.ixnedor.app.ui.login.vm.ScanCardViewModel
import com.ixnedor.app.ui.main.vm.ATMViewModel
import com.ixnedor.app.ui.main.vm.AccountViewModel
import com.ixnedor.app.ui.main.vm.ActivityTransactionsViewModel
import com.ixnedor.app.ui.main.vm.ActivityViewModel
import com.ixnedor.app.ui.main.vm.MainViewModel
import com.ixnedor.app.ui.main.vm.OtherViewModel
import com.ixnedor.app.ui.main.vm.PayBillsViewModel
import com.ixnedor.app.ui.main.vm.RedeemViewModel
import com.ixnedor.app.ui.main.vm.UserDetailsViewModel
import com.ixnedor.app.ui.main.vm.sendFunds.AddRecipientViewModel
import com.ixnedor.app.ui.main.vm.sendFunds.ConfirmAmountViewModel
import com.ixnedor.app.ui.main.vm.sendFunds.SearchContactsViewModel
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsEnrollModel
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsReviewViewModel
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsViewModel
import com.ixnedor.app.ui.main.vm.sendFunds.SendSuccessViewModel
import com.ixnedor.app.ui.main.vm.sendFunds.SendingMethodViewModel
import com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel
import com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel
import com.ixnedor.app.ui.payees.vm.PayeeViewModel
import com.ixnedor.app.ui.splash.vm.SplashViewModel
import com.ixnedor.app.ui.wallet.vm.WalletToCardViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is included in the modules loaded when Koin starts.
 */
val viewModelModule = module{

    // Koin types each get() by the parameter it fills, so argument order needs no care here. Two
    // parameters of the same type are resolved from the same definition.
    viewModel { SplashViewModel(get(),get()) }
    viewModel { ScanCardViewModel(get()) }
    viewModel { LoginViewModel(get(), get(), get(), get(), get()) }
    viewModel { MainViewModel(get(), get(), get()) }
    viewModel { AccountViewModel(get(), get(), get(), get()) }
    viewModel { ActivityViewModel(get(), get(), get(), get()) }
    // Despite its name, this class must extend AndroidX ViewModel, because the viewModel DSL only
    // accepts ViewModel subtypes.
    viewModel { SendFundsEnrollModel(get(), get(), get()) }
    viewModel { PayBillsViewModel(get(), get(), get(), get()) }
    viewModel { OtherViewModel(get(), get()) }
    viewModel { IntroViewModel(get()) }
    viewModel { FingerprintEnrollViewModel(get(), get()) }
    viewModel { ActivityTransactionsViewModel(get(), get(), get(),) }
    viewModel { ForgotPasswordViewModel(get(), get(),) }
    viewModel { ResetPasswordViewModel(get(), get(),) }
    viewModel { UserDetailsViewModel(get(),get(), get()) }
    viewModel { ATMViewModel(get(), get(), get(), get(), get()) }
    viewModel { AddRecipientViewModel(get(), get()) }
    viewModel{ ConfirmAmountViewModel(get(), get())}
    viewModel{ SearchContactsViewModel(get(),get()) }
    // Each send-funds ViewModel is a separate definition. Two screens share an instance only if
    // both request it from the same ViewModelStoreOwner.
    viewModel{ SendFundsViewModel(get(), get(), get())}
    viewModel{ SendingMethodViewModel(get(),get()) }
    viewModel{ SendFundsReviewViewModel(get(), get())}
    viewModel{ SendSuccessViewModel(get(), get(), get())}
    viewModel{ SendFundsInputViewModel(get(), get(), get()) }
    viewModel{ PayeeViewModel(get(), get(), get(), get()) }
    viewModel{ PayeeDetailViewModel(get(),get(), get(), get()) }
    viewModel{ AmountPayBillViewModel(get(), get(), get(), get(), get()) }
    viewModel{ VerifyAccountViewModel(get(), get(), get(), get())}
    viewModel{ CreateMoneyViewModel(get(), get(), get(), get(), get())}
    viewModel{ ScanOfficialIDViewModel(get(), get(), get()) }
    viewModel{ RedeemViewModel(get(), get(),get(), get()) }
    // Adding a constructor parameter to any of these classes needs one more get() in its lambda,
    // or this file stops compiling.
    viewModel{ WalletToCardViewModel(get(), get(), get(), get()) }
}
