/*
 * Creates a CardlessMenuViewModel for Koin from three scope lookups: the string provider, the
 * scope manager and the analytics manager, passed to the constructor in that order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.ui.dashboard.cardless.menu.CardlessMenuViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardlessMenuViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // A null qualifier and null parameters select the default binding for each type, so a
        // binding registered only under a qualifier would not be found.
        val stringProvider: StringProvider =
            scope.get(StringProvider::class, null, null)
        val scopeManager: ScopeManager =
            scope.get(ScopeManager::class, null, null)
        val analyticsManager: AnalyticsManager =
            scope.get(AnalyticsManager::class, null, null)
        return CardlessMenuViewModel(
            stringProvider,
            scopeManager,
            analyticsManager
        )
    }
}
