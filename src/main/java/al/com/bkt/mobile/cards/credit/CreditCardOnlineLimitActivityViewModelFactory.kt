package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitActivityViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardOnlineLimitActivityViewModel] view model
 */
val CreditCardOnlineLimitActivityViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    _: Scope, _: ParametersHolder ->

    CreditCardOnlineLimitActivityViewModel()
}
