/*
 * Declares a Koin dependency module that wires the super loan screens' view models, two list
 * adapters and four use cases. Koin resolves each get() call from the type of the constructor
 * parameter it fills. That lets the use cases defined here feed the view models, while any other
 * types must come from modules loaded alongside this one.
 */
package al.com.bkt.mobile.digitalapplications.superloan

import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanApplicationsUseCase
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanCanApplyUseCase
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanOffersUseCase
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanRejectOffersUseCase
import al.com.bkt.mobile.digitalapplications.superloan.ui.confirmation.ApplicationConfirmationViewModel
import al.com.bkt.mobile.digitalapplications.superloan.ui.landing.SuperLoanLandingViewModel
import al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail.faq.FaqAdapter
import al.com.bkt.mobile.digitalapplications.superloan.ui.loaninfo.LoanInformationViewModel
import al.com.bkt.mobile.digitalapplications.superloan.ui.offers.OfferWaitingViewModel
import al.com.bkt.mobile.digitalapplications.superloan.ui.offers.OffersActivityViewModel
import al.com.bkt.mobile.digitalapplications.superloan.ui.offers.OffersAdapter
import al.com.bkt.mobile.digitalapplications.superloan.ui.offers.OffersViewModel
import al.com.bkt.mobile.digitalapplications.superloan.ui.personalinfo.PersonalInformationViewModel
import al.com.bkt.mobile.digitalapplications.superloan.ui.salaryinfo.SalaryInfoViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module must be loaded into Koin before any of these types is injected. A missing definition
 * fails only at runtime, when it is resolved.
 */
val superLoanModule = module {
    // viewModel definitions bind each instance to its ViewModelStore owner, so it is created once
    // per owner and survives configuration changes.
    viewModel {
        SuperLoanLandingViewModel(
            get(),
            get()
        )
    }
    viewModel {
        LoanInformationViewModel(
            get(),
            get()
        )
    }
    viewModel {
        SalaryInfoViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        PersonalInformationViewModel(
            get(),
            get()
        )
    }
    viewModel {
        ApplicationConfirmationViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        OfferWaitingViewModel(get(), get())
    }
    viewModel {
        OffersViewModel(get())
    }
    viewModel {
        OffersActivityViewModel(get())
    }

    // A factory builds a new adapter on every injection, so screens never share list state.
    factory { OffersAdapter() }

    // The use cases are factories too, so each view model gets its own fresh instances.
    factory { SuperLoanCanApplyUseCase(get()) }
    factory { SuperLoanApplicationsUseCase(get()) }
    factory { SuperLoanOffersUseCase(get()) }
    factory { SuperLoanRejectOffersUseCase(get()) }

    factory { FaqAdapter() }
}
