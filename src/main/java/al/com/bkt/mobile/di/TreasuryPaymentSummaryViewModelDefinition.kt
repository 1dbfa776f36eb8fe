/*
 * Builds TreasuryPaymentSummaryViewModel for Koin from the treasury payment repository and
 * analytics found in the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentSummaryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TreasuryPaymentSummaryViewModelDefinition : Function2<Scope, ParametersHolder, TreasuryPaymentSummaryViewModel> {
    /**
     * The order of the two gets mirrors the constructor's parameters. A missing binding for either
     * type makes Koin throw here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TreasuryPaymentSummaryViewModel =
        TreasuryPaymentSummaryViewModel(
            scope.get<TreasuryPaymentRepository>(),
            scope.get<AnalyticsManager>()
        )
}
