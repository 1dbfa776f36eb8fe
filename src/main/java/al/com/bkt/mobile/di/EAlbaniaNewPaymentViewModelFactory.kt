/*
 * Creates an EAlbaniaNewPaymentViewModel from three dependencies looked up in the given Koin
 * scope: the e-Albania payment repository, the order mapper and analytics, passed in constructor
 * order; call-site parameters are not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.mapper.EAlbaniaPaymentOrderToOrderModelMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.EAlbaniaNewPaymentViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EAlbaniaNewPaymentViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The lookups run top to bottom, so a missing mapper definition stops construction before
     * analytics is resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        EAlbaniaNewPaymentViewModel(
            scope.get<EAlbaniaPaymentRepository>(),
            scope.get<EAlbaniaPaymentOrderToOrderModelMapper>(),
            scope.get<AnalyticsManager>()
        )
}
