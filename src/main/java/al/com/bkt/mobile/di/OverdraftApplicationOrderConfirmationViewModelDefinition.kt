/*
 * Koin recipe that assembles OverdraftApplicationOrderConfirmationViewModel from six dependencies
 * resolved from the container.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel
import org.koin.core.definition.Definition

/**
 * Creation throws if any of the six parameter types has no Koin definition.
 */
val OverdraftApplicationOrderConfirmationViewModelDefinition: Definition<OverdraftApplicationOrderConfirmationViewModel> = {
    OverdraftApplicationOrderConfirmationViewModel(get(), get(), get(), get(), get(), get())
}
