/*
 * Holds no state; it gives the payment activity its required BaseViewModel.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment

import al.com.bkt.mobile.framework.BaseViewModel

class InstantPaymentActivityViewModel : BaseViewModel() {
}
