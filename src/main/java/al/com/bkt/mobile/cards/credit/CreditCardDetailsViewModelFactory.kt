package al.com.bkt.mobile.cards.credit

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.common.CardResetPinUseCase
import al.com.bkt.mobile.cards.common.CardScopeUseCase
import al.com.bkt.mobile.cards.common.reprint.CardReprintFeeUseCase
import al.com.bkt.mobile.cards.common.reprint.CardReprintUseCase
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardTransactionRepository
import al.com.bkt.mobile.cards.credit.ui.details.CreditCardDetailsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardDetailsViewModel] view model
 */
val CreditCardDetailsViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    scope: Scope, _: ParametersHolder ->

    val creditCardTransactionRepository = scope.get<CreditCardTransactionRepository>()
    val creditCardStatementRepository = scope.get<CreditCardStatementRepository>()
    val creditCardRepository = scope.get<CreditCardRepository>()
    val stringProvider: StringProvider = scope.get()
    val cardScopeUseCase = scope.get<CardScopeUseCase>()
    val cardReprintUseCase = scope.get<CardReprintUseCase>()
    val cardReprintFeeUseCase = scope.get<CardReprintFeeUseCase>()
    val cardResetPinUseCase = scope.get<CardResetPinUseCase>()
    val eventBus = scope.get<EventBus>()
    val analyticsManager = scope.get<AnalyticsManager>()
    CreditCardDetailsViewModel(
        creditCardTransactionRepository,
        creditCardStatementRepository,
        creditCardRepository,
        stringProvider,
        cardScopeUseCase,
        cardReprintUseCase,
        cardReprintFeeUseCase,
        cardResetPinUseCase,
        eventBus,
        analyticsManager
    )
}
