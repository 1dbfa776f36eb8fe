/*
 * Builds the view model that lists transactions of a past statement, backed by the statement
 * repository and analytics from the Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.cards.credit.ui.statements.previous.transactions.StatementTransactionsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StatementTransactionsViewModelFactory: (Scope, ParametersHolder) -> ViewModel {

    /**
     * The declared ViewModel return type hides the concrete class. Parameters are ignored, so
     * nothing identifies the statement at construction time.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return StatementTransactionsViewModel(
            scope.get<CreditCardStatementRepository>(),
            scope.get<AnalyticsManager>(),
        )
    }
}
