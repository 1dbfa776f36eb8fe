/*
 * Builds the current statement view model from a statement repository, a string provider and
 * analytics resolved in the Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.cards.credit.ui.statements.current.CurrentStatementViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CurrentStatementViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Unlike the expression-bodied factories, this one declares ViewModel as its return type, so
     * callers see only the base type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        // Arguments follow the constructor order; the trailing comma is legal Kotlin and changes
        // nothing.
        return CurrentStatementViewModel(
            scope.get<CreditCardStatementRepository>(),
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>(),
        )
    }
}
