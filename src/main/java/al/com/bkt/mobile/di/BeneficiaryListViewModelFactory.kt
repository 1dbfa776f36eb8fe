/*
 * Builds a BeneficiaryListViewModel for Koin. The class is itself the (Scope, ParametersHolder) ->
 * ViewModel definition type Koin calls, and invoke returns a new view model on each call.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BeneficiaryListViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Both lookups go through the scope passed in, so the repository and analytics manager
        // must be resolvable from it.
        val beneficiaryRepository = scope.get<BeneficiaryRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()
        return BeneficiaryListViewModel(beneficiaryRepository, analyticsManager)
    }
}
