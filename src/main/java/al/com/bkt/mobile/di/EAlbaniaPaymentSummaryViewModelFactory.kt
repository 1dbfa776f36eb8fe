/*
 * Supplies EAlbaniaPaymentSummaryViewModel with the e-Albania payment repository and analytics,
 * both resolved from the Koin scope passed in.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EAlbaniaPaymentSummaryViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Nothing from the ParametersHolder is forwarded, so the constructor receives only objects
     * held by the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        EAlbaniaPaymentSummaryViewModel(
            scope.get<EAlbaniaPaymentRepository>(),
            scope.get<AnalyticsManager>()
        )
}
