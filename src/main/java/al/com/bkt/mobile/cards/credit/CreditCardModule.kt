/*
 * Wires the credit-card feature into Koin dependency injection. Each repository interface is bound
 * to its implementation as a single shared instance, built from a service object that Koin looks
 * up by a string qualifier. View models, adapters and use cases are then built from constructor
 * references, with every constructor parameter resolved from the same container by type. Data
 * reaches the screens by that path: named service, then repository singleton, then any use case or
 * view model that asks for the repository interface.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepositoryImp
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardCashAdvanceRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardCashAdvanceRepositoryImpl
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepositoryImpl
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardLimitRepositoryImpl
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardPaymentRepositoryImp
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepositoryImp
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepositoryImpl
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardTransactionRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardTransactionRepositoryImpl
import al.com.bkt.mobile.cards.credit.data.usecase.CheckHasActiveCreditCardUseCase
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardsUseCase
import al.com.bkt.mobile.cards.credit.ui.CreditCardViewModel
import al.com.bkt.mobile.cards.credit.ui.HorizontalCreditCardAdapter
import al.com.bkt.mobile.cards.credit.ui.application.cardtypes.CreditCardApplicationCardTypesViewModel
import al.com.bkt.mobile.cards.credit.ui.application.income.CardApplicationIncomeViewModel
import al.com.bkt.mobile.cards.credit.ui.application.landing.CardApplicationLandingViewModel
import al.com.bkt.mobile.cards.credit.ui.application.landing.detail.CardApplicationLandingDetailViewModel
import al.com.bkt.mobile.cards.credit.ui.application.noaccount.NoAccountViewModel
import al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation.CardApplicationOrderConfirmationViewModel
import al.com.bkt.mobile.cards.credit.ui.application.personalinformation.CardApplicationPersonalInformationViewModel
import al.com.bkt.mobile.cards.credit.ui.application.settings.CardApplicationSettingsViewModel
import al.com.bkt.mobile.cards.credit.ui.application.success.CardApplicationSuccessViewModel
import al.com.bkt.mobile.cards.credit.ui.cashadvance.CashAdvanceActivityViewModel
import al.com.bkt.mobile.cards.credit.ui.cashadvance.CashAdvanceViewModel
import al.com.bkt.mobile.cards.credit.ui.cashadvance.success.CashAdvanceSuccessViewModel
import al.com.bkt.mobile.cards.credit.ui.details.CreditCardDetailsViewModel
import al.com.bkt.mobile.cards.credit.ui.details.activationchanged.CreditCardActivationChangedSuccessViewModel
import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.CreditCardAutomaticPaymentViewModel
import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.confirm.CreditCardAutomaticPaymentConfirmViewModel
import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.detail.CreditCardAutomaticPaymentDetailViewModel
import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.success.CreditCardAutomaticPaymentSuccessViewModel
import al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitActivityViewModel
import al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitViewModel
import al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason.CreditCardPermanentlyBlockReasonSelectionViewModel
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.DivideInstallmentViewModel
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOfferAdapter
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOffersUseCase
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOffersViewModel
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.settings.InstallmentPaymentSettingsViewModel
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.success.InstallmentDivideSuccessViewModel
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionAdapter
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionsViewModel
import al.com.bkt.mobile.cards.credit.ui.payment.CardPaymentViewModel
import al.com.bkt.mobile.cards.credit.ui.payment.amount.CardPaymentAmountViewModel
import al.com.bkt.mobile.cards.credit.ui.payment.cardselection.CardPaymentSelectionViewModel
import al.com.bkt.mobile.cards.credit.ui.payment.confirmation.CardPaymentConfirmationViewModel
import al.com.bkt.mobile.cards.credit.ui.statements.current.CurrentStatementSummaryAdapter
import al.com.bkt.mobile.cards.credit.ui.statements.current.CurrentStatementViewModel
import al.com.bkt.mobile.cards.credit.ui.statements.previous.PreviousStatementViewModel
import al.com.bkt.mobile.cards.credit.ui.statements.previous.transactions.StatementTransactionsViewModel
import al.com.bkt.mobile.cards.credit.ui.transaction.CreditCardTransactionDetailViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Builds only a Module value; no definition is instantiated here. Koin creates each instance on
 * its first request, so the order of definitions inside this block does not matter for resolution,
 * and a missing dependency only fails when the dependent object is first requested.
 */
val creditCardModule = module {

    // Only the interface type is registered, so injection points must ask for the repository
    // interface; asking for the implementation class finds no definition. Being single, one
    // instance is shared by every consumer for the container's lifetime, so any state it keeps is
    // visible to all screens.
    single<CreditCardApplicationRepository> {
        // The qualifier string must match exactly the name under which the service was declared.
        // The type passed to get() is inferred from the constructor parameter. A typo or a type
        // mismatch makes Koin throw when this repository is first created, not when the app
        // starts.
        CreditCardApplicationRepositoryImp(get(named("CreditCardApplicationService")))
    }
    single<CreditCardRepository> {
        CreditCardRepositoryImp(get(named("CreditCardService")))
    }
    single<CreditCardPaymentRepository> {
        CreditCardPaymentRepositoryImp(get(named("CreditCardPaymentService")))
    }
    single<CreditCardCashAdvanceRepository> {
        CreditCardCashAdvanceRepositoryImpl(get(named("CreditCardCashAdvanceService")))
    }
    single<CreditCardStatementRepository> {
        // This constructor takes a second dependency. The unqualified get() is resolved by the
        // parameter's type alone, without a name. It therefore depends on an unnamed definition of
        // that type being available in the container.
        CreditCardStatementRepositoryImpl(get(named("CreditCardStatementService")), get())
    }
    single<CreditCardTransactionRepository> {
        CreditCardTransactionRepositoryImpl(get(named("CreditCardTransactionService")))
    }
    single<CreditCardLimitRepository> {
        CreditCardLimitRepositoryImpl(get(named("CreditCardLimitService")))
    }
    single<CreditCardInstallmentRepository> {
        CreditCardInstallmentRepositoryImpl(get(named("CreditCardInstallmentService")))
    }

    // View models
    viewModelOf(::NoAccountViewModel)
    // viewModelOf takes a constructor reference and fills every parameter with get(), resolving it
    // by its declared type. Each parameter typed as one of the repository interfaces receives the
    // shared singleton above. Koin then keeps the instance in the owning ViewModelStore, so it
    // survives configuration changes for as long as its activity or fragment scope lives.
    viewModelOf(::CreditCardApplicationCardTypesViewModel)
    viewModelOf(::CardApplicationIncomeViewModel)
    viewModelOf(::CardApplicationLandingViewModel)
    viewModelOf(::CardApplicationPersonalInformationViewModel)
    viewModelOf(::CardApplicationLandingDetailViewModel)
    viewModelOf(::CardApplicationSettingsViewModel)
    viewModelOf(::CardApplicationOrderConfirmationViewModel)
    viewModelOf(::CardApplicationSuccessViewModel)
    viewModelOf(::CardPaymentViewModel)
    viewModelOf(::CardPaymentAmountViewModel)
    viewModelOf(::CardPaymentSelectionViewModel)
    viewModelOf(::CardPaymentConfirmationViewModel)
    viewModelOf(::CashAdvanceViewModel)
    viewModelOf(::CashAdvanceActivityViewModel)
    viewModelOf(::CashAdvanceSuccessViewModel)
    viewModelOf(::CreditCardViewModel)
    viewModelOf(::CreditCardActivationChangedSuccessViewModel)
    viewModelOf(::CreditCardPermanentlyBlockReasonSelectionViewModel)
    viewModelOf(::CreditCardDetailsViewModel)
    viewModelOf(::CreditCardOnlineLimitActivityViewModel)
    viewModelOf(::CreditCardAutomaticPaymentViewModel)
    viewModelOf(::CreditCardAutomaticPaymentDetailViewModel)
    viewModelOf(::CreditCardAutomaticPaymentConfirmViewModel)
    viewModelOf(::CreditCardAutomaticPaymentSuccessViewModel)
    viewModelOf(::CreditCardOnlineLimitViewModel)
    viewModelOf(::CurrentStatementViewModel)
    viewModelOf(::StatementTransactionsViewModel)
    viewModelOf(::PreviousStatementViewModel)
    viewModelOf(::DivideInstallmentViewModel)
    viewModelOf(::InstallmentOffersViewModel)
    viewModelOf(::InstallmentTransactionsViewModel)
    viewModelOf(::InstallmentPaymentSettingsViewModel)
    viewModelOf(::InstallmentDivideSuccessViewModel)
    viewModelOf(::CreditCardTransactionDetailViewModel)

    // Adapters
    factoryOf(::HorizontalCreditCardAdapter)
    // factoryOf returns a new instance on every injection. Two screens, or two injections in the
    // same screen, never receive the same adapter object, so item lists and listeners are never
    // shared between them.
    factoryOf(::InstallmentOfferAdapter)
    factoryOf(::InstallmentTransactionAdapter)
    factoryOf(::CurrentStatementSummaryAdapter)

    // UseCases
    factoryOf(::InstallmentOffersUseCase)
    // Use cases are factories too, so each injection creates a fresh object. Any state a use case
    // holds therefore lasts only as long as the object that injected it. Any repository these use
    // cases take is still the shared singleton, which means the data they read is shared even
    // though the use-case objects are not.
    factoryOf(::CreditCardsUseCase)
    factoryOf(::CreditCardApplicationCanApplyUseCase)
    factoryOf(::CheckHasActiveCreditCardUseCase)

}
