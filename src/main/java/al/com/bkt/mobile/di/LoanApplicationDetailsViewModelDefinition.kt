/*
 * Gives Koin a LoanApplicationDetailsViewModel, built from the loan repository, string provider
 * and analytics manager found in the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.applications.loans.LoanApplicationDetailsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoanApplicationDetailsViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Lookups run in declaration order. If several bindings are missing, Koin fails on the
        // first one, the loan repository, before reaching the others.
        val loanRepository: LoanRepository =
            scope.get(LoanRepository::class, null, null)
        val stringProvider: StringProvider =
            scope.get(StringProvider::class, null, null)
        val analyticsManager: AnalyticsManager =
            scope.get(AnalyticsManager::class, null, null)
        return LoanApplicationDetailsViewModel(
            loanRepository,
            stringProvider,
            analyticsManager
        )
    }
}
