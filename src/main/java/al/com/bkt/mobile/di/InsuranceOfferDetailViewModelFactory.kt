/*
 * Creates an InsuranceOfferDetailViewModel, pulling its insurance repository and analytics manager
 * from the Koin scope it is handed when invoked.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches the (Scope, ParametersHolder) shape of a Koin definition, so an instance can be passed
 * where a definition is expected.
 */
class InsuranceOfferDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = InsuranceOfferDetailViewModel(
        insuranceRepository = scope.get(),
        analyticsManager = scope.get()
    )
}
