/*
 * Hands Koin an InvestmentsRegisterViewModel built with a string provider and analytics manager
 * taken from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentsRegisterViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * If either type has no definition in the scope, Koin throws before the view model is created.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel =
        InvestmentsRegisterViewModel(
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>(),
        )
}
