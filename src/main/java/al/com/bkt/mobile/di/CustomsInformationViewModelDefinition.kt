/*
 * Produces a CustomsInformationViewModel for Koin, wiring in the customs repository and analytics
 * manager resolved from the scope passed to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information.CustomsInformationViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CustomsInformationViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * A new view model is constructed on every call; the two lookups run in argument order.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel = CustomsInformationViewModel(
        scope.get<CustomsRepository>(),
        scope.get<AnalyticsManager>(),
    )
}
