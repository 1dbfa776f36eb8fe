/*
 * Builds TvRechargeSelectProviderViewModel, the largest constructor among these factories, with
 * six dependencies resolved from the Koin scope: the TV and mobile recharge repositories, three
 * mappers and analytics.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.mapper.SubscriptionRechargeToLastRechargedNumberMapper
import al.com.bkt.mobile.mapper.SubscriptionRechargeToRechargeDateItemMapper
import al.com.bkt.mobile.mapper.TopUpInstitutionToMobileRechargeInstitutionMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection.TvRechargeSelectProviderViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TvRechargeSelectProviderViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The six get calls resolve in order, so a missing definition for any mapper throws before the
     * view model exists; the ParametersHolder contributes nothing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        TvRechargeSelectProviderViewModel(
            scope.get<TvRechargeRepository>(),
            scope.get<MobileRechargeRepository>(),
            scope.get<TopUpInstitutionToMobileRechargeInstitutionMapper>(),
            scope.get<SubscriptionRechargeToLastRechargedNumberMapper>(),
            scope.get<SubscriptionRechargeToRechargeDateItemMapper>(),
            scope.get<AnalyticsManager>()
        )
}
