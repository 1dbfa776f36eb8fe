/*
 * Builds an InsuranceDetailViewModel for Koin by resolving its four dependencies, a download
 * notification manager among them, from the scope the caller supplies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail.InsuranceDetailViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsuranceDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Named arguments tie each resolved object to its parameter, so reordering these lines changes
     * nothing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = InsuranceDetailViewModel(
        insuranceRepository = scope.get(),
        downloadNotificationManager = scope.get(),
        stringProvider = scope.get(),
        analyticsManager = scope.get()
    )
}
