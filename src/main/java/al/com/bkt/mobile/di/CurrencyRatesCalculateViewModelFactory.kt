/*
 * Creates a CurrencyRatesCalculateViewModel from six dependencies that it looks up in a Koin scope
 * at the moment the ViewModel is requested.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.account.common.GetPreLoginCurrenciesUseCase
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.ui.prelogin.currencyrates.calculate.CurrencyRatesCalculateViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because the class is a function type, Koin can call it the same way it calls an inline factory
 * lambda.
 */
class CurrencyRatesCalculateViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The argument order must match the constructor order, since the ViewModel takes them by
     * position. Several of these types are interfaces or providers, so the order matters even
     * where the types differ. A missing definition makes scope.get throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        CurrencyRatesCalculateViewModel(
            scope.get<PublicExchangeRepository>(),
            scope.get<GetPreLoginCurrenciesUseCase>(),
            scope.get<HeaderProvider>(),
            scope.get<AnalyticsManager>(),
            scope.get<StringProvider>(),
            scope.get<NetworkProvider>(),
        )
}
