/*
 * Registers the consent feature's view models and helpers with Koin, so screens get them from the
 * container instead of building them. Each get() resolves a constructor argument by type from
 * definitions in any loaded module. View models are kept by their owning screen, while factory
 * entries build a new instance on every request.
 */
package al.com.bkt.mobile.consent

import al.com.bkt.mobile.consent.common.MandatoryEventInfoUseCase
import al.com.bkt.mobile.consent.ui.ConsentActivityViewModel
import al.com.bkt.mobile.consent.ui.detail.ConsentDetailViewModel
import al.com.bkt.mobile.consent.ui.list.ConsentListAdapter
import al.com.bkt.mobile.consent.ui.list.ConsentListDecider
import al.com.bkt.mobile.consent.ui.list.ConsentListViewModel
import al.com.bkt.mobile.consent.ui.overview.ConsentOverviewAdapter
import al.com.bkt.mobile.consent.ui.overview.ConsentOverviewViewModel
import al.com.bkt.mobile.consent.ui.qesotp.ConsentQESOtpViewModel
import al.com.bkt.mobile.consent.ui.qesotp.ConsentQESWaitSigningViewModel
import al.com.bkt.mobile.consent.ui.success.EventActionSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val consentModule: Module = module {
    viewModel { ConsentActivityViewModel() }
    viewModel { ConsentListViewModel(get(), get(), get()) }
    viewModel { ConsentOverviewViewModel(get(), get(), get()) }
    viewModel { ConsentDetailViewModel(get(), get(), get(),  get()) }
    viewModel { ConsentQESOtpViewModel(get(), get()) }
    viewModel { EventActionSuccessViewModel() }
    viewModel { ConsentQESWaitSigningViewModel() }
    factory { ConsentListAdapter() }
    // The String argument is looked up by type among the definition parameters
    factory { params -> ConsentOverviewAdapter(get(), params.get()) }
    factory { ConsentListDecider(get()) }
    // Being a factory, each consumer gets its own use case rather than a shared one.
    factory { MandatoryEventInfoUseCase(get()) }
}
