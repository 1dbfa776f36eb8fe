/*
 * Creates a fresh EAlbaniaNewPaymentDetailViewModel on each call, taking its StringProvider and
 * AnalyticsManager from the Koin scope it is given; the ParametersHolder argument is never read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EAlbaniaNewPaymentDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * If the scope has no definition for either requested type, Koin throws and no view model is
     * built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        EAlbaniaNewPaymentDetailViewModel(
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
}
