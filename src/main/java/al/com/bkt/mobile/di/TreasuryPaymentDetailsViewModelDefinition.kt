/*
 * Creates TreasuryPaymentDetailsViewModel for Koin from the treasury payment repository, an
 * AccountMapper and analytics, each resolved by type in the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TreasuryPaymentDetailsViewModelDefinition : Function2<Scope, ParametersHolder, TreasuryPaymentDetailsViewModel> {
    /**
     * Every call builds a new view model. Whether the resolved dependencies are shared between
     * calls depends on their own registrations.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TreasuryPaymentDetailsViewModel =
        TreasuryPaymentDetailsViewModel(
            scope.get<TreasuryPaymentRepository>(),
            scope.get<AccountMapper>(),
            scope.get<AnalyticsManager>()
        )

}
