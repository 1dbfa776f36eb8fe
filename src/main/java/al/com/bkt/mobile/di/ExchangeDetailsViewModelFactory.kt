/*
 * Wires ExchangeDetailsViewModel by pulling eight dependencies from the Koin scope: four exchange
 * and rate repositories, a header provider, account and currency mappers, and analytics. Each
 * invoke resolves them from the given scope and returns a new view model, and the parameters
 * holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExchangeDetailsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Koin's get throws when a type has no definition visible from this scope, so every
        // dependency listed here must be registered before the view model is requested.
        val exchangeRepository = scope.get<ExchangeRepository>()
        val preferentialExchangeRateRepository = scope.get<PreferentialExchangeRateRepository>()
        val publicExchangeRepository = scope.get<PublicExchangeRepository>()
        val publicExchangeRateRepository = scope.get<PublicExchangeRateRepository>()
        val headerProvider = scope.get<HeaderProvider>()
        val mapper = scope.get<AccountMapper>()
        val currencyMapper = scope.get<CurrencyMapper>()
        val analyticsManager = scope.get<AnalyticsManager>()
        // Named arguments keep the mapping explicit, so reordering the constructor's parameters
        // does not send a value to the wrong slot.
        return ExchangeDetailsViewModel(
            exchangeRepository = exchangeRepository,
            preferentialExchangeRateRepository = preferentialExchangeRateRepository,
            publicExchangeRepository = publicExchangeRepository,
            publicExchangeRateRepository = publicExchangeRateRepository,
            headerProvider = headerProvider,
            mapper = mapper,
            currencyMapper = currencyMapper,
            analyticsManager = analyticsManager
        )
    }
}
