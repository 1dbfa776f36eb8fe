/*
 * Builds a CustomsSummaryViewModel for Koin from the customs repository, string provider and
 * analytics manager it resolves by type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary.CustomsSummaryViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CustomsSummaryViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Constructor arguments are positional, so adding or reordering a view model parameter means
     * updating this call to match.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel = CustomsSummaryViewModel(
        scope.get<CustomsRepository>(),
        scope.get<StringProvider>(),
        scope.get<AnalyticsManager>(),
    )
}
