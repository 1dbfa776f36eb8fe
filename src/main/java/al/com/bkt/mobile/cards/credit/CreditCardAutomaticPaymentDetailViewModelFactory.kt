package al.com.bkt.mobile.cards.credit

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.detail.CreditCardAutomaticPaymentDetailViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardAutomaticPaymentDetailViewModel] view model
 */
val CreditCardAutomaticPaymentDetailViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    scope: Scope, _: ParametersHolder ->

    val creditCardLimitRepository = scope.get<CreditCardLimitRepository>()
    val stringProvider = scope.get<StringProvider>()
    val analyticsManager = scope.get<AnalyticsManager>()

    CreditCardAutomaticPaymentDetailViewModel(
        creditCardLimitRepository,
        stringProvider,
        analyticsManager
    )
}
