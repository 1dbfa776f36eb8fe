/*
 * Koin recipe that creates OverdraftApplicationWorkEducationInformationViewModel from three
 * dependencies resolved from the container.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel
import org.koin.core.definition.Definition

/**
 * Adding a constructor parameter means adding a matching get() here.
 */
val OverdraftApplicationWorkEducationInformationViewModelDefinition: Definition<OverdraftApplicationWorkEducationInformationViewModel> = {
    OverdraftApplicationWorkEducationInformationViewModel(get(), get(), get())
}
