/*
 * Builds the navigation action from the transfer-to-mobile information screen to its review
 * screen, packing a TransferFlow and a TransferToMobileReviewItem into the action's argument
 * Bundle under the keys "transferFlow" and "reviewItem". Callers go through the companion factory,
 * which returns the private data class typed only as NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class TransferToMobileInformationFragmentDirections {
    private data class ActionTransferMobileToTransferMobileReview(
        val transferFlow: TransferFlow,
        val reviewItem: TransferToMobileReviewItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_transferMobile_to_transferMobileReview

        /**
         * The Bundle is rebuilt on every read of arguments. Both values are required here, so a
         * class implementing neither interface throws UnsupportedOperationException rather than
         * yielding a partial Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putParcelable("transferFlow", this.transferFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putSerializable("transferFlow", this.transferFlow as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)) {
                    // There is no cast here, so this line compiles only while
                    // TransferToMobileReviewItem is itself a Parcelable type.
                    result.putParcelable("reviewItem", this.reviewItem)
                } else if (Serializable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)) {
                    result.putSerializable("reviewItem", this.reviewItem as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferToMobileReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionTransferMobileToTransferMobileReview(transferFlow: TransferFlow,
                reviewItem: TransferToMobileReviewItem): NavDirections =
                ActionTransferMobileToTransferMobileReview(transferFlow, reviewItem)
    }
}
