/*
 * Creates ExchangeConfirmationViewModel for Koin by looking up its three collaborators in the
 * scope passed to invoke and handing them to the constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation.ExchangeConfirmationViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExchangeConfirmationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val exchangeRepository = scope.get<ExchangeRepository>()
        val publicExchangeRateRepository = scope.get<PublicExchangeRateRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()
        // These arguments are positional, so their order must match the constructor: exchange
        // repository, then public exchange rate repository, then analytics manager.
        return ExchangeConfirmationViewModel(exchangeRepository, publicExchangeRateRepository, analyticsManager)
    }
}
