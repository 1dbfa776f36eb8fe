/*
 * Koin recipe for OverdraftApplicationSettingsViewModel that fills its three constructor
 * parameters through type-inferred get() calls.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel
import org.koin.core.definition.Definition

val OverdraftApplicationSettingsViewModelDefinition: Definition<OverdraftApplicationSettingsViewModel> = {
    OverdraftApplicationSettingsViewModel(get(), get(), get())
}
