/*
 * Koin factory for the settings view model that supplies a repository, string provider and
 * analytics manager from the scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.application.settings.CardApplicationSettingsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardApplicationSettingsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each call builds a new instance, and nothing here caches it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        CardApplicationSettingsViewModel(
            repository = scope.get(),
            stringProvider = scope.get(),
            analyticsManager = scope.get(),
        )
}
