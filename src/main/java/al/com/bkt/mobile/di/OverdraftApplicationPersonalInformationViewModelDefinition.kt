/*
 * Koin recipe that builds OverdraftApplicationPersonalInformationViewModel from five dependencies
 * looked up in the container.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.overdraft.application.personalinformation.OverdraftApplicationPersonalInformationViewModel
import org.koin.core.definition.Definition

/**
 * How often this lambda runs depends on how it is registered, for example as factory or single.
 */
val OverdraftApplicationPersonalInformationViewModelDefinition: Definition<OverdraftApplicationPersonalInformationViewModel> = {
    OverdraftApplicationPersonalInformationViewModel(get(), get(), get(), get(), get())
}
