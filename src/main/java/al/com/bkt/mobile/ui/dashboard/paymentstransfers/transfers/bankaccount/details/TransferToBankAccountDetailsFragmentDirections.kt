/*
 * Builds the navigation request from the bank-account transfer details destination to the review
 * destination, carrying one TransferReviewItem. Callers get it only through the companion factory,
 * which returns the private action class typed as NavDirections. A navigate call can then read its
 * actionId and arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class TransferToBankAccountDetailsFragmentDirections {
  private data class ToPaymentTransferReviewAction(
    val transferItem: TransferReviewItem
  ) : NavDirections {
    /**
     * A fixed action id from the app's resource table, identical for every instance.
     */
    override val actionId: Int =
        R.id.action_paymentTransferToBankAccountDetailsFragment_to_paymentTransferToBankAccountReviewFragment

    /**
     * Builds a new Bundle on each access and stores the item under "transferItem". A type that is
     * neither Parcelable nor Serializable throws when arguments is read, not when the action is
     * created.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
          result.putParcelable("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
          result.putSerializable("transferItem", this.transferItem as Serializable)
        } else {
          throw UnsupportedOperationException(TransferReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Overrides the data-class toString so it reports the full action name together with the item.
     */
    override fun toString(): String =
        "ActionPaymentTransferToBankAccountDetailsFragmentToPaymentTransferToBankAccountReviewFragment(transferItem=" +
            transferItem + ")"
  }

  companion object {
    fun actionPaymentTransferToBankAccountDetailsFragmentToPaymentTransferToBankAccountReviewFragment(
      transferItem: TransferReviewItem
    ): NavDirections = ToPaymentTransferReviewAction(transferItem)
  }
}
