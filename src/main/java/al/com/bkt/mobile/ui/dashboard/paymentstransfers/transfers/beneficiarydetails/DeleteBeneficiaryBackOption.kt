/*
 * Pairs each screen that deleting a beneficiary can return to with the string resource for its
 * back button label.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.R

enum class DeleteBeneficiaryBackOption(val backButtonTextId: Int) {
    PAYMENT_AND_TRANSFERS(R.string.return_to_payments_transfers),
    MY_NETWORK(R.string.return_to_my_network)
}
