package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.success.CreditCardAutomaticPaymentSuccessViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardAutomaticPaymentSuccessViewModel] view model
 */
val CreditCardAutomaticPaymentSuccessViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    _: Scope, _: ParametersHolder ->

    CreditCardAutomaticPaymentSuccessViewModel()
}
