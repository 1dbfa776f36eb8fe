/*
 * Creates a ServiceSelectionViewModel from the education repository, a service-to-selection-item
 * mapper and analytics, all resolved from a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.mapper.ServiceToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service.ServiceSelectionViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so repeated calls build separate ViewModels from whatever instances the scope
 * returns.
 */
class ServiceSelectionViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Arguments resolve left to right in constructor order; if any one is missing, scope.get
     * throws and no ViewModel is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        ServiceSelectionViewModel(
            scope.get<EducationRepository>(),
            scope.get<ServiceToSelectionItemMapper>(),
            scope.get<AnalyticsManager>()
        )
}
