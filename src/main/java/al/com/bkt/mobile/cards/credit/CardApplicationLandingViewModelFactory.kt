/*
 * Creates the landing view model of the card application flow from a document repository and
 * analytics, both resolved from the Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.ui.application.landing.CardApplicationLandingViewModel
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardApplicationLandingViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * The parameters holder is never read, so each call yields a fresh instance wired the same
     * way.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CardApplicationLandingViewModel(
            scope.get<DocumentRepository>(),
            scope.get<AnalyticsManager>()
        )
}
