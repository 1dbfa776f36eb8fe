/*
 * Produces an AddAccountMenuViewModel for Koin from just two scope lookups: strings and analytics.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.ui.account.addaccount.menu.AddAccountMenuViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddAccountMenuViewModelDefinition : Function2<Scope, ParametersHolder, AddAccountMenuViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddAccountMenuViewModel {
        // Nothing is taken from the parameters holder; both dependencies come from the scope.
        return AddAccountMenuViewModel(
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
    }
}
