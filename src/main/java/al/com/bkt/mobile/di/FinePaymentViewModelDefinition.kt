/*
 * Builds a FinePaymentViewModel for Koin. invoke resolves a traffic fines repository, a string
 * provider and an analytics manager from the scope, in that order, and hands them to the
 * constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FinePaymentViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val repository: TrafficFinesRepository = scope.get()
        val stringProvider: StringProvider = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()

        // The result is returned as ViewModel, matching the function type this class implements.
        return FinePaymentViewModel(
            repository,
            stringProvider,
            analyticsManager
        )
    }
}
