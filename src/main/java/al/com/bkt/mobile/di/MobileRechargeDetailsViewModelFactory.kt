/*
 * Builds MobileRechargeDetailsViewModel from five scope-resolved dependencies: the recharge and
 * transfer repositories, a StringProvider, the ScopeManager and analytics; of the factories here,
 * only this one passes a ScopeManager.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MobileRechargeDetailsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Arguments are positional, and each get call's type argument decides what is resolved, so the
     * calls must stay in the constructor's parameter order when either side changes.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MobileRechargeDetailsViewModel(
            scope.get<MobileRechargeRepository>(),
            scope.get<TransferRepository>(),
            scope.get<StringProvider>(),
            scope.get<ScopeManager>(),
            scope.get<AnalyticsManager>()
        )
}
