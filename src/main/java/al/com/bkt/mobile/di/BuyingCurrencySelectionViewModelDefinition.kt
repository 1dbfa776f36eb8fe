/*
 * Supplies Koin with a BuyingCurrencySelectionViewModel. It first resolves an exchange repository
 * and an analytics manager into locals, then passes them to the constructor in that order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.buy.BuyingCurrencySelectionViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BuyingCurrencySelectionViewModelDefinition : Function2<Scope, ParametersHolder, BuyingCurrencySelectionViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuyingCurrencySelectionViewModel {
        // The lookup type is inferred from the declared local type rather than written on the
        // call, so changing the declaration changes what is fetched.
        val exchangeRepository: ExchangeRepository = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()
        return BuyingCurrencySelectionViewModel(
            exchangeRepository,
            analyticsManager
        )
    }
}
