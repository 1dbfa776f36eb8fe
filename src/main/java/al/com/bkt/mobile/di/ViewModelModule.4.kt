package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.feature.loyalty.common.LoyaltyCardAuthenticationUseCase
import al.com.bkt.mobile.feature.loyalty.common.LoyaltyOnboardedCheckUseCase
import al.com.bkt.mobile.mapper.BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper
import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import al.com.bkt.mobile.mapper.BudgetSettingsAccountModelToSelectedAccountModelMapper
import al.com.bkt.mobile.mapper.BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel
import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardTypesViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.prelogin.ButtonOrderDataStore
import al.com.bkt.mobile.ui.prelogin.PreLoginViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.onboarding.OnboardingViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation.QrBillConfirmationViewModel
import al.com.bkt.mobile.util.ColorProvider
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.LanguageDataUpdater
import al.com.bkt.mobile.util.TransactionHeaderUtil
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Koin module that builds the view models from their repositories, providers and mappers.
val viewModelModule: Module = module(createdAtStart = true) {

    // Each viewModel block is a factory that Koin runs when a screen asks for this type, so the
    // module-level createdAtStart flag does not build view models at startup. Every get() is
    // resolved by type from the Koin graph when the block runs. A missing binding fails at that
    // moment, not when the module loads.
    viewModel {
        // The two unnamed get() calls are matched by constructor position. Reordering the
        // constructor's parameters without updating this call can bind the wrong dependency when
        // two parameters share a type, or fail resolution otherwise.
        CardTypesViewModel(
            publicCardRepository = get(),
            get(),
            get()
        )
    }

    viewModel {
        QrBillConfirmationViewModel(
            smartPayRepository = get(),
            stringProvider = get()
        )
    }

    viewModel {
        // This block needs nine bindings, including both transaction paging repositories and the
        // mobile beneficiary paging repository. All of them must be registered in some loaded
        // module, or opening this screen fails.
        SplitBillViewModel(
            moneyRequestRepository = get(),
            accountRepository = get(),
            creditCardRepository = get(),
            stringProvider = get(),
            drawableProvider = get(),
            accountTransactionPagingRepository = get(),
            creditCardTransactionPagingRepository = get(),
            transactionHeaderUtil = get(),
            mobileBeneficiaryPagingRepository = get()
        )
    }

    viewModel {
        // The two mapper parameters are resolved only by their type. Registering a second mapper
        // of the same type without a qualifier would make these lookups ambiguous.
        BudgetOverviewViewModel(
            colorProvider = get(),
            stringProvider = get(),
            budgetRepository = get(),
            budgetSpendingsCategoryMapper = get(),
            plannedSpendingMapper = get()
        )
    }

    viewModel {
        // The fully qualified name is used because this class is not imported. A short name here
        // would not compile unless an import is added.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel(
            trafficFinesRepository = get(),
            stringProvider = get()
        )
    }

    viewModel {
        OnboardingViewModel(
            documentRepository = get(),
            headerProvider = get()
        )
    }

    viewModel {
        BudgetSettingsViewModel(
            repository = get(),
            budgetAccountMapper = get(),
            selectedAccountMapper = get(),
            stringProvider = get()
        )
    }

    // This is a single positional get(), so the dependency is whatever binding matches the
    // constructor's only parameter type.
    viewModel { al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel(get()) }

    viewModel {
        SmartPayViewModel(
            profileImageUtil = get(),
            profileImageRepository = get(),
            scopeManager = get(),
            eventBus = get()
        )
    }

    viewModel {
        BudgetPlannedSpendingViewModel(
            budgetRepository = get(),
            stringProvider = get(),
            plannedSpendingMapper = get()
        )
    }

    viewModel {
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails.FineDetailsViewModel(
            repository = get(),
            beneficiaryRepository = get(),
            stringProvider = get()
        )
    }

    viewModel {
        // This view model takes no constructor arguments, so nothing is resolved from the graph.
        // Declaring it here still lets screens obtain it through Koin's viewModel scoping.
        ReceiveMoneyViewModel()
    }

    viewModel {
        BudgetSpendingsByBeneficiaryViewModel(
            repository = get()
        )
    }

    viewModel {
        FinePaymentConfirmationViewModel(
            repository = get(),
            stringProvider = get()
        )
    }

    viewModel {
        // Seventeen dependencies are resolved on each creation, so every listed binding must exist
        // before the pre-login screen opens. Named arguments keep this call valid if the
        // constructor's parameter order changes, but not if a parameter is renamed.
        PreLoginViewModel(
            bktSmartRepository = get(),
            drawableProvider = get(),
            stringProvider = get(),
            tokenProvider = get(),
            authRepository = get(),
            thirdPartyKeysRepository = get(),
            headerProvider = get(),
            buttonOrderDataStore = get(),
            commonRepository = get(),
            softOtpManager = get(),
            documentRepository = get(),
            notificationRepository = get(),
            smartPosRepository = get(),
            loyaltyOnboardedCheckUseCase = get(),
            loyaltyCardAuthenticationUseCase = get(),
            registerRepository = get(),
            languageDataUpdater = get()

        )
    }

    // All four arguments are positional and resolved by type. Changing the order or types of the
    // constructor's parameters changes what is injected here.
    viewModel { MoneyRequestBeneficiaryListViewModel(get(), get(), get(), get()) }

}
