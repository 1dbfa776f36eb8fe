/*
 * Produces the previous statement view model from the statement repository and analytics resolved
 * in the Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.cards.credit.ui.statements.previous.PreviousStatementViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreviousStatementViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Unlike the current statement factory, no string provider is passed, and the parameters
     * holder goes unread.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreviousStatementViewModel(
        scope.get<CreditCardStatementRepository>(),
        scope.get<AnalyticsManager>(),
    )
}
