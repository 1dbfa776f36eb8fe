/*
 * Creates the installment transactions view model from the installment repository, a string
 * provider and analytics, all looked up in the given Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstallmentTransactionsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Dependencies are fetched at each invocation, so a missing binding fails when this view model
     * is requested, not when the factory is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        InstallmentTransactionsViewModel(
            scope.get<CreditCardInstallmentRepository>(),
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
}
