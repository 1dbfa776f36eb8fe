/*
 * Builds a TrafficFineListViewModel from a traffic fines repository, a string provider and an
 * analytics manager, each fetched from the Koin scope it is handed.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineListViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrafficFineListViewModelDefinition : Function2<Scope, ParametersHolder, TrafficFineListViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TrafficFineListViewModel {
        // Arguments resolve left to right in constructor order. If any type has no definition in
        // the scope, the call fails before construction.
        return TrafficFineListViewModel(
            scope.get<TrafficFinesRepository>(),
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
    }
}
