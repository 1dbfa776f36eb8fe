/*
 * Supplies Koin with an InsuranceInformationViewModel whose only dependency, the analytics
 * manager, is fetched from the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsuranceInformationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * A new instance is created on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = InsuranceInformationViewModel(
        analyticsManager = scope.get()
    )
}
