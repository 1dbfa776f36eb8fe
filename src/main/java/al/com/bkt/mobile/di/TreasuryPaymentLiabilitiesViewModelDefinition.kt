/*
 * Builds the treasury liabilities view model for Koin, resolving its repository, string provider
 * and analytics manager by type from the given scope each time it is invoked.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentLiabilitiesViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TreasuryPaymentLiabilitiesViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // A new view model is returned on every call, and creation fails if any of the three types
        // is not bound.
        return TreasuryPaymentLiabilitiesViewModel(
            treasuryPaymentRepository = scope.get<TreasuryPaymentRepository>(),
            stringProvider = scope.get<StringProvider>(),
            analyticsManager = scope.get<AnalyticsManager>(),
        )
    }
}
