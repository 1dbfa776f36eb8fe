/*
 * Builds TransactionDetailViewModel for Koin from four dependencies taken from the calling scope:
 * a string provider, a ScopeManager, the account transaction repository and analytics. They are
 * passed by name, and each invoke returns a new view model.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.AccountTransactionRepository
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val stringProvider = scope.get<StringProvider>()
        // ScopeManager is the app's own authentication type, separate from the Koin Scope
        // parameter this lookup goes through.
        val scopeManager = scope.get<ScopeManager>()
        val accountTransactionRepository = scope.get<AccountTransactionRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()

        return TransactionDetailViewModel(
            stringProvider = stringProvider,
            scopeManager = scopeManager,
            accountTransactionRepository = accountTransactionRepository,
            analyticsManager = analyticsManager
        )
    }
}
