/*
 * Koin recipe that builds EAlbaniaOrderPaymentsViewModel from five dependencies resolved from the
 * container.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.EAlbaniaOrderPaymentsViewModel
import org.koin.core.definition.Definition

/**
 * Each get() takes its type from the constructor parameter it fills.
 */
val EAlbaniaOrderPaymentsViewModelDefinition: Definition<EAlbaniaOrderPaymentsViewModel> = {
    EAlbaniaOrderPaymentsViewModel(get(), get(), get(), get(), get())
}
