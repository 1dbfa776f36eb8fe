/*
 * Koin factory that creates CorpDepositLandingViewModel, resolving its one constructor argument
 * from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.CorpDepositLandingViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CorpDepositLandingDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * If that type has no Koin binding, scope.get() throws when the view model is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        CorpDepositLandingViewModel(scope.get())
}
