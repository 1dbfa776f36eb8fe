/*
 * Builds the navigation action from the between-accounts screen to its review screen, packing the
 * review item and transfer flow into a Bundle under "reviewItem" and "transferFlow". The action
 * class is private, so callers obtain it only through the companion factory, typed as
 * NavDirections. A reviewItem whose type implements neither Parcelable nor Serializable throws
 * UnsupportedOperationException when the arguments are built. A transferFlow in that situation is
 * simply left out of the bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class TransferBetweenMyAccountsFragmentDirections {
  private data class ActionBetweenMyAccountsToBetweenMyAccountsReview(
    val reviewItem: TransferReviewItem,
    val transferFlow: TransferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_betweenMyAccounts_to_betweenMyAccountsReview

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
          result.putParcelable("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
          result.putSerializable("reviewItem", this.reviewItem as Serializable)
        } else {
          throw UnsupportedOperationException(TransferReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The flow defaults to BETWEEN_MY_ACCOUNTS, so callers pass only the review item unless
     * another flow applies.
     */
    fun actionBetweenMyAccountsToBetweenMyAccountsReview(reviewItem: TransferReviewItem,
        transferFlow: TransferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS): NavDirections =
        ActionBetweenMyAccountsToBetweenMyAccountsReview(reviewItem, transferFlow)
  }
}
