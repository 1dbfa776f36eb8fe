/*
 * Koin recipe for OverdraftApplicationLandingViewModel, whose two constructor arguments come from
 * container lookups matched by parameter type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import org.koin.core.definition.Definition

val OverdraftApplicationLandingViewModelDefinition: Definition<OverdraftApplicationLandingViewModel> = {
    OverdraftApplicationLandingViewModel(get(), get())
}
