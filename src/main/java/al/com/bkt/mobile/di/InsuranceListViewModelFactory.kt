/*
 * Builds InsuranceListViewModel for Koin, taking the insurance repository and analytics manager
 * from the scope passed to invoke. The same two dependencies also feed the insurance categories
 * view model.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceListViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsuranceListViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val insuranceRepository = scope.get<InsuranceRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()
        return InsuranceListViewModel(insuranceRepository, analyticsManager)
    }
}
