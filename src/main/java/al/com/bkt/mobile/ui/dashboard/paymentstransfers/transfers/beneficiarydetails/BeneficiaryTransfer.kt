/*
 * A sealed base for beneficiary transfer list rows, each of which carries an integer view type
 * code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

sealed class BeneficiaryTransfer(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_TRANSFER_ITEM = 2
        const val VIEW_TYPE_TRANSFER_HEADER = 3
    }
}
