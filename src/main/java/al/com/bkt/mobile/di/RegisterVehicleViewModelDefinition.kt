/*
 * Creates a RegisterVehicleViewModel for Koin, resolving a traffic fines repository, a string
 * provider and an analytics manager from the scope and passing them, in that order, to the
 * constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle.RegisterVehicleViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterVehicleViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The declared TrafficFinesRepository type selects the definition, so changing it changes
        // which registered instance is fetched.
        val repository: TrafficFinesRepository = scope.get()
        val stringProvider: StringProvider = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()

        return RegisterVehicleViewModel(
            repository,
            stringProvider,
            analyticsManager
        )
    }
}
