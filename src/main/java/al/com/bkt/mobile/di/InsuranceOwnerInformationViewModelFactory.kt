/*
 * Produces an InsuranceOwnerInformationViewModel for Koin, wiring in a string provider, a
 * repository and an analytics manager taken from the scope argument.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation.InsuranceOwnerInformationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsuranceOwnerInformationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The expression body returns the new view model directly, and a missing definition makes
     * scope.get() throw before construction.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel =
        InsuranceOwnerInformationViewModel(
            stringProvider = scope.get(),
            repository = scope.get(),
            analyticsManager = scope.get()
        )
}
