/*
 * Builds a PolicePaymentConfirmationViewModel from a repository and an analytics manager, both
 * resolved by parameter type from the provided Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PolicePaymentConfirmationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PolicePaymentConfirmationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each invocation returns a fresh instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = PolicePaymentConfirmationViewModel(
        repository = scope.get(),
        analyticsManager = scope.get()
    )
}
