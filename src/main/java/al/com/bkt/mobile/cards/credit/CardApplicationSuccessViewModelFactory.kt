/*
 * Supplies the success-screen view model, which takes no dependencies, so the scope and parameters
 * Koin passes in are never consulted.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.application.success.CardApplicationSuccessViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardApplicationSuccessViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        CardApplicationSuccessViewModel()
}
