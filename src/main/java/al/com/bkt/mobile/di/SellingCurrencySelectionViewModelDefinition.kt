/*
 * Koin definition for SellingCurrencySelectionViewModel, mirroring the buying side with the same
 * two dependencies: an exchange repository and analytics.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.sell.SellingCurrencySelectionViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SellingCurrencySelectionViewModelDefinition : Function2<Scope, ParametersHolder, SellingCurrencySelectionViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SellingCurrencySelectionViewModel {
        // The parameters holder goes unused, so every instance is built from scope lookups alone.
        return SellingCurrencySelectionViewModel(
            scope.get<ExchangeRepository>(),
            scope.get<AnalyticsManager>()
        )
    }
}
