/*
 * Koin recipe that constructs MobileRechargePhoneNumberViewModel, taking all three constructor
 * arguments from the container.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel
import org.koin.core.definition.Definition

val MobileRechargePhoneNumberViewModelDefinition: Definition<MobileRechargePhoneNumberViewModel> = {
    MobileRechargePhoneNumberViewModel(get(), get(), get())
}
