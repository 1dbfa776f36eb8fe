package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.CreditCardViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardViewModel] view model
 */
val CreditCardViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    _: Scope, _: ParametersHolder ->
    CreditCardViewModel()
}
