/*
 * Creates a FineDetailsViewModel for Koin, pulling a traffic fines repository and an analytics
 * manager out of the scope passed to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FineDetailsViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // If no TrafficFinesRepository definition exists, scope.get() throws here, before the
        // ViewModel is built.
        val repository: TrafficFinesRepository = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()

        return FineDetailsViewModel(
            repository,
            analyticsManager
        )
    }
}
