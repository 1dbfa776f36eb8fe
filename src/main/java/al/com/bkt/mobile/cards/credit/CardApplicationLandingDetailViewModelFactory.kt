/*
 * Builds the landing-detail view model when Koin requests one, pulling its document repository and
 * analytics manager from the given scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.application.landing.detail.CardApplicationLandingDetailViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardApplicationLandingDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The parameters holder is ignored, so every instance is built from scope bindings alone.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return CardApplicationLandingDetailViewModel(
            documentRepository = scope.get(),
            analyticsManager = scope.get(),
        )
    }
}
