/*
 * Wires the credit card online limit view model with a limit repository and analytics, both looked
 * up in the Koin scope on each invocation.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreditCardOnlineLimitViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * No caller parameters are read; only scope bindings feed the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CreditCardOnlineLimitViewModel(
            scope.get<CreditCardLimitRepository>(),
            scope.get<AnalyticsManager>()
        )
}
