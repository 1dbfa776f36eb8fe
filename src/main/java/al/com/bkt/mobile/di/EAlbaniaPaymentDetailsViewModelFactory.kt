/*
 * Wires EAlbaniaPaymentDetailsViewModel with the e-Albania payment repository, the AccountMapper
 * and analytics, each fetched from the Koin scope at call time.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EAlbaniaPaymentDetailsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * A new view model is returned on each call; whether the three dependencies are shared objects
     * depends on how they are declared in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        EAlbaniaPaymentDetailsViewModel(
            scope.get<EAlbaniaPaymentRepository>(),
            scope.get<AccountMapper>(),
            scope.get<AnalyticsManager>()
        )
}
