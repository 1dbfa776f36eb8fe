/*
 * Creates a PolicePaymentDetailViewModel, drawing a unirefRepository, a transfer repository and an
 * analytics manager from the Koin scope passed in.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PolicePaymentDetailViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PolicePaymentDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Named arguments bind each resolved dependency to its parameter whatever the line order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = PolicePaymentDetailViewModel(
        unirefRepository = scope.get(),
        transferRepository = scope.get(),
        analyticsManager = scope.get()
    )
}
