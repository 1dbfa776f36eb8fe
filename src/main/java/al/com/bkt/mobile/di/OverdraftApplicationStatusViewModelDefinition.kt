/*
 * Koin recipe that constructs OverdraftApplicationStatusViewModel with four dependencies, each
 * resolved by its constructor parameter type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.applications.overdraft.OverdraftApplicationStatusViewModel
import org.koin.core.definition.Definition

val OverdraftApplicationStatusViewModelDefinition: Definition<OverdraftApplicationStatusViewModel> = {
    OverdraftApplicationStatusViewModel(get(), get(), get(), get())
}
