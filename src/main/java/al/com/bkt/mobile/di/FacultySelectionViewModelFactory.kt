/*
 * Creates a FacultySelectionViewModel from an education repository, a faculty-to-selection-item
 * mapper and analytics, all looked up in a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.mapper.FacultyToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty.FacultySelectionViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so one factory object can serve every request for this ViewModel.
 */
class FacultySelectionViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each call resolves the three dependencies anew and returns a new ViewModel, which is typed
     * as the base ViewModel.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        FacultySelectionViewModel(
            scope.get<EducationRepository>(),
            scope.get<FacultyToSelectionItemMapper>(),
            scope.get<AnalyticsManager>()
        )
}
