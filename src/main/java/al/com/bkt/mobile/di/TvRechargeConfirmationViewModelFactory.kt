/*
 * Builds TvRechargeConfirmationViewModel with the TV recharge repository and analytics taken from
 * the Koin scope, ignoring any parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvRechargeConfirmationViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TvRechargeConfirmationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * A new instance is produced on every call, so repeated calls do not hand back the same view
     * model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        TvRechargeConfirmationViewModel(
            scope.get<TvRechargeRepository>(),
            scope.get<AnalyticsManager>()
        )
}
