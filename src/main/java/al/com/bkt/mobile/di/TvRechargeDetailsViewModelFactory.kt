/*
 * Creates TvRechargeDetailsViewModel from four scope-held objects: the mobile recharge and
 * transfer repositories, a StringProvider and analytics.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details.TvRechargeDetailsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TvRechargeDetailsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The same dependencies as MobileRechargeDetailsViewModelFactory are passed here except
     * ScopeManager, in the same relative order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        TvRechargeDetailsViewModel(
            scope.get<MobileRechargeRepository>(),
            scope.get<TransferRepository>(),
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
}
