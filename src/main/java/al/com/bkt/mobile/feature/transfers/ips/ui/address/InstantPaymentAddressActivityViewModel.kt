/*
 * Empty view model for the address activity, adding nothing beyond BaseViewModel.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address

import al.com.bkt.mobile.framework.BaseViewModel

class InstantPaymentAddressActivityViewModel : BaseViewModel()
