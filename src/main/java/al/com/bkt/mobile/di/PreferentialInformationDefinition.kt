/*
 * Creates PreferentialInformationViewModel for Koin, resolving four constructor dependencies from
 * the scope, each typed by its parameter.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential.PreferentialInformationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferentialInformationDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * If any of the four types has no Koin binding, creation fails when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        PreferentialInformationViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
