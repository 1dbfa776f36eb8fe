package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.credit.ui.details.activationchanged.CreditCardActivationChangedSuccessViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CreditCardActivationChangedSuccessViewModel] view model
 */
val CreditCardActivationChangedSuccessViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    scope: Scope, _: ParametersHolder ->

    val bus = scope.get<EventBus>()
    CreditCardActivationChangedSuccessViewModel(
        bus
    )
}
