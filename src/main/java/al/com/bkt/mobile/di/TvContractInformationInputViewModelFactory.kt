/*
 * Creates TvContractInformationInputViewModel, passing it the mobile recharge repository, a
 * StringProvider and analytics, all taken from the Koin scope it receives.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TvContractInformationInputViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * This TV view model is given MobileRechargeRepository rather than TvRechargeRepository; the
     * ParametersHolder is left unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        TvContractInformationInputViewModel(
            scope.get<MobileRechargeRepository>(),
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
}
