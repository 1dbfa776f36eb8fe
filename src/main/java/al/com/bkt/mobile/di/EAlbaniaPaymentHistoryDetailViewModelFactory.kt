/*
 * Builds EAlbaniaPaymentHistoryDetailViewModel with only an AnalyticsManager from the Koin scope;
 * the ParametersHolder is ignored, so no screen arguments reach the view model through this
 * factory.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EAlbaniaPaymentHistoryDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        EAlbaniaPaymentHistoryDetailViewModel(scope.get<AnalyticsManager>())
}
