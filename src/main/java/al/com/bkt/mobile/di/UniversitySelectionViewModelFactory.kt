/*
 * Creates a UniversitySelectionViewModel from the education repository, a
 * university-to-selection-item mapper and analytics, all looked up in a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.mapper.UniversityToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.UniversitySelectionViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type, so Koin can call this object in place of a lambda.
 */
class UniversitySelectionViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Builds a new ViewModel on each call, with dependencies in constructor order; scope.get
     * throws if any type has no Koin definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        UniversitySelectionViewModel(
            scope.get<EducationRepository>(),
            scope.get<UniversityToSelectionItemMapper>(),
            scope.get<AnalyticsManager>()
        )
}
