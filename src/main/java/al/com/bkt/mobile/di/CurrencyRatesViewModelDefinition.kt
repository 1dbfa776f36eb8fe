/*
 * Creates a CurrencyRatesViewModel from six dependencies found by type in the given Koin scope,
 * returning it typed as a plain ViewModel for the caller.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel
import al.com.bkt.mobile.util.currencyRatesProvider.SecureCurrencyRatesProvider
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CurrencyRatesViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Every invoke builds a new view model; whether the six dependencies are shared between
     * instances depends on how each is declared in the scope.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel = CurrencyRatesViewModel(
        scope.get<PublicExchangeRateRepository>(),
        scope.get<HeaderProvider>(),
        scope.get<StringProvider>(),
        scope.get<NetworkProvider>(),
        scope.get<SecureCurrencyRatesProvider>(),
        scope.get<AnalyticsManager>(),
    )
}
