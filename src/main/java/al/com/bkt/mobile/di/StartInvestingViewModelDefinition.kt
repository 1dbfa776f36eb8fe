/*
 * Provides Koin with a StartInvestingViewModel that receives the document repository and analytics
 * manager resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.ui.investment.onboarding.StartInvestingViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StartInvestingViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each invoke constructs a new view model; its two dependencies come from whatever the scope
     * holds at that moment.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel =
        StartInvestingViewModel(
            scope.get<DocumentRepository>(),
            scope.get<AnalyticsManager>()
        )
}
