package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivityViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.add.AddPosViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.SmartPosDetailViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.close.ClosePosAccountViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount.SpecifyAmountViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.transaction.SmartPosTransactionViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.list.SmartPosListViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.onboarding.SmartPosOnboardingActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * View models of Smart POS, the merchant's point of sale in the app: onboarding, the POS account
 * list and details, adding and closing an account, payment requests and their transactions. The
 * menu and the scan-to-validate screen are registered in viewModelModule.
 */
val smartPosViewModelModule = module {
    // Each get() is resolved by the constructor's parameter type from the other modules.
    viewModel { SmartPosActivityViewModel(get()) }
    // Three dependencies, resolved by their parameter types in constructor order.
    viewModel { SmartPosOnboardingActivityViewModel(get(), get(), get()) }
    viewModel { SmartPosListViewModel(get()) }
    viewModel { SmartPosDetailViewModel(get()) }
    viewModel { SmartPosTransactionViewModel(get(), get(), get()) }
    viewModel { SpecifyAmountViewModel(get()) }
    viewModel { AddPosViewModel(get()) }
    viewModel { AddPosSuccessViewModel(get(), get()) }
    // Takes no dependencies, so nothing has to be registered for it.
    viewModel { ClosePosAccountViewModel() }
}
