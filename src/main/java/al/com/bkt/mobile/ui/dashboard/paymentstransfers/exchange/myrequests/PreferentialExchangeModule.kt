/*
 * Registers with Koin the view models behind the preferential exchange request screens, plus their
 * list adapter, so screens receive them by injection instead of building them. Each viewModel
 * block resolves its repository, mapper, string provider and analytics dependencies from the
 * container when a screen first asks for that view model. Each of those types must be declared in
 * a loaded module, or resolution fails at runtime.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.mapper.RateResponseToRateObjectMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation.PreferentialRateConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details.PreferentialRateDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.MyPrefRequestAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.history.RequestsHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val preferentialExchangeModule = module {
    viewModel {
        MyRequestsViewModel(
            repository = get<PreferentialExchangeRateRepository>(),
            rateObjectMapper = get<RateResponseToRateObjectMapper>(),
            stringProvider = get<StringProvider>(),
            analyticsManager = get<AnalyticsManager>()
        )
    }
    viewModel {
        RequestsHistoryViewModel(
            stringProvider = get<StringProvider>(),
            preferentialExchangeRateRepository = get<PreferentialExchangeRateRepository>(),
            rateObjectMapper = get<RateResponseToRateObjectMapper>(),
        )
    }
    viewModel {
            PreferentialRateDetailsViewModel(
            accountRepository = get<AccountRepository>(),
            preferentialExchangeRateRepository = get<PreferentialExchangeRateRepository>(),
            rateObjectMapper = get<RateResponseToRateObjectMapper>(),
            stringProvider = get<StringProvider>(),
            analyticsManager = get<AnalyticsManager>()
            )
    }
    viewModel {
        // Arguments are positional here, so their order must match the constructor's parameter
        // order.
        PreferentialRateConfirmationViewModel(get<PreferentialExchangeRateRepository>(), get<AnalyticsManager>())
    }
    // A factory builds a new adapter on every injection, so two lists never share one adapter
    // instance.
    factory {
        MyPrefRequestAdapter()
    }
}
