/*
 * Creates a PoliceCodeValidationViewModel, resolving its unirefRepository and analytics manager
 * from the Koin scope given at creation time.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PoliceCodeValidationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fits the two-argument function type of a Koin definition, so Koin can call it to obtain each
 * view model.
 */
class PoliceCodeValidationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * params is never read, so arguments passed at injection are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = PoliceCodeValidationViewModel(
        unirefRepository = scope.get(),
        analyticsManager = scope.get()
    )
}
