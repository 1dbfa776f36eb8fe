/*
 * Gives Koin a factory that creates DigitalLoanEnterInfoViewModel from three dependencies looked
 * up by type in the given scope: the loan repository, the loan currency use case and analytics.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.account.common.LoanCurrenciesUseCase
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.digitalloan.enterinfo.DigitalLoanEnterInfoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DigitalLoanEnterInfoViewModelDefinition : Function2<Scope, ParametersHolder, DigitalLoanEnterInfoViewModel> {
    /**
     * Lookups run left to right, so the first type that cannot be resolved stops the rest, and no
     * view model is returned.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DigitalLoanEnterInfoViewModel =
        DigitalLoanEnterInfoViewModel(
            scope.get<LoanRepository>(),
            scope.get<LoanCurrenciesUseCase>(),
            scope.get<AnalyticsManager>(),
        )
}
