/*
 * Creates an InsuranceOfferFilterViewModel whose only dependency, the analytics manager, comes
 * from a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOfferFilterViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsuranceOfferFilterViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Returns a new ViewModel on each call, built from the AnalyticsManager that the scope gives
     * back.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        InsuranceOfferFilterViewModel(
            scope.get<AnalyticsManager>(),
        )
}
