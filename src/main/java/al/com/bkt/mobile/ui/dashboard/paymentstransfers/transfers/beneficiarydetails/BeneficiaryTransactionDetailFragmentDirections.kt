/*
 * Builds the navigation action from the beneficiary transaction detail screen to the
 * transfer-to-bank-account graph. The public factory in the companion object wraps both items in a
 * private NavDirections. That object's actionId names the destination, and its arguments getter
 * packs both items into a fresh Bundle under "beneficiaryItem" and "transferItem" every time it is
 * read. Unlike the detail screen's own arguments, both items are required here, so callers must
 * already hold a beneficiary.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain a direction.
 */
class BeneficiaryTransactionDetailFragmentDirections private
    constructor() {
    private data class ActionToGraphTransferToBankAccount(
        val beneficiaryItem: BeneficiaryItem,
        val transferItem: TransferItem
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_to_graph_transfer_to_bank_account

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle

            get() {
            val result = Bundle()
            // Uses the same Parcelable-then-Serializable choice as the args class. A type that
            // supports neither interface throws when arguments is read, not when the action is
            // created.
            if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                        BeneficiaryItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
                result.putParcelable("transferItem", this.transferItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
                result.putSerializable("transferItem", this.transferItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                        TransferItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers see only actionId and arguments and
         * cannot depend on the private class.
         */
        fun actionToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem,
                transferItem: TransferItem): NavDirections =
                ActionToGraphTransferToBankAccount(beneficiaryItem, transferItem)
    }
}
