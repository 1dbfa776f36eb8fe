/*
 * Builds InsuranceCategoriesViewModel for Koin from the insurance repository and analytics manager
 * found in the scope given to invoke. The parameters holder is not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsuranceCategoriesViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val insuranceRepository = scope.get<InsuranceRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()
        return InsuranceCategoriesViewModel(insuranceRepository, analyticsManager)
    }
}
