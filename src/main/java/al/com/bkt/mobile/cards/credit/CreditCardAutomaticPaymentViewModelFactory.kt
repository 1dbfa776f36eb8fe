package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.CreditCardAutomaticPaymentViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardAutomaticPaymentViewModel] view model
 */
val CreditCardAutomaticPaymentViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    _: Scope, _: ParametersHolder ->

    CreditCardAutomaticPaymentViewModel()
}
