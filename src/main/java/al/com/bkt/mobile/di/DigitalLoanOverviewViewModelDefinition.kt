/*
 * Acts as a Koin definition: given a scope, it returns a new DigitalLoanOverviewViewModel built
 * from the loan repository and analytics found there.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.digitalloan.overview.DigitalLoanOverviewViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DigitalLoanOverviewViewModelDefinition : Function2<Scope, ParametersHolder, DigitalLoanOverviewViewModel> {
    /**
     * Which instance each get returns depends on how that type is registered in the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DigitalLoanOverviewViewModel =
        DigitalLoanOverviewViewModel(
            scope.get<LoanRepository>(),
            scope.get<AnalyticsManager>()
        )
}
