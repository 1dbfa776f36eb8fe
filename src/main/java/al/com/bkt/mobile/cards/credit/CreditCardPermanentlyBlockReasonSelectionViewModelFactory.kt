package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.common.CardClosingReasonUseCase
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason.CreditCardPermanentlyBlockReasonSelectionViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardPermanentlyBlockReasonSelectionViewModel] view model
 */
val CreditCardPermanentlyBlockReasonSelectionViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    scope: Scope, _: ParametersHolder ->

    val repository =  scope.get<CreditCardRepository>()
    val closingCardReasonUseCase = scope.get<CardClosingReasonUseCase>()
    val analyticsManager = scope.get<AnalyticsManager>()
    CreditCardPermanentlyBlockReasonSelectionViewModel(
        repository,
        closingCardReasonUseCase,
        analyticsManager
    )
}
