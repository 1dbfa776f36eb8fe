/*
 * Builds an InsuranceOffersViewModel by resolving a repository, a string provider and an analytics
 * manager from the supplied Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsuranceOffersViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Dependencies are resolved on each invocation, so they come from whichever scope is passed
     * in.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = InsuranceOffersViewModel(
        repository = scope.get(),
        stringProvider = scope.get(),
        analyticsManager = scope.get()
    )
}
