package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.cards.credit.ui.application.cardtypes.CreditCardApplicationCardTypesViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardApplicationCardTypesViewModel] view model
 */
val CreditCardApplicationCardTypesViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    scope: Scope, _: ParametersHolder ->

    val creditCardApplicationRepository = scope.get<CreditCardApplicationRepository>()
    val analyticsManager = scope.get<AnalyticsManager>()
    CreditCardApplicationCardTypesViewModel(
        creditCardApplicationRepository,
        analyticsManager
    )
}
