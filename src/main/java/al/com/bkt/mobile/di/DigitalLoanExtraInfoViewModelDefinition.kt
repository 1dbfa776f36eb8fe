/*
 * Creates DigitalLoanExtraInfoViewModel for Koin from two dependencies, the loan repository and
 * analytics, both resolved by type in the scope it is given.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DigitalLoanExtraInfoViewModelDefinition : Function2<Scope, ParametersHolder, DigitalLoanExtraInfoViewModel> {
    /**
     * The arguments are positional, so any reordering of the constructor's parameters needs the
     * same reordering here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DigitalLoanExtraInfoViewModel =
        DigitalLoanExtraInfoViewModel(
            scope.get<LoanRepository>(),
            scope.get<AnalyticsManager>()
        )
}
