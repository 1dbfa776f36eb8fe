/*
 * Creates an InvestmentsOnboardingViewModel for Koin; it takes no dependencies, so the scope is
 * not consulted and each call simply returns a new instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentsOnboardingViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel = InvestmentsOnboardingViewModel()
}
