/*
 * Builds the navigation action from the uniref payment detail screen to its confirmation screen,
 * carrying one review item. The companion factory is the only entry point. It returns a private
 * NavDirections whose actionId names the destination and whose arguments Bundle is built afresh on
 * every read, holding the item under the key "unirefReviewItem".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class UnirefPaymentDetailFragmentDirections {
  private data class NavigateToUnirefPaymentConfirmationAction(
    val unirefReviewItem: UnirefReviewItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_unirefPaymentDetailFragment_to_unirefPaymentConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable. A review item type that is neither makes
        // every read of arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UnirefReviewItem::class.java)) {
          result.putParcelable("unirefReviewItem", this.unirefReviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnirefReviewItem::class.java)) {
          result.putSerializable("unirefReviewItem", this.unirefReviewItem as Serializable)
        } else {
          throw UnsupportedOperationException(UnirefReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionUnirefPaymentDetailFragmentToUnirefPaymentConfirmationFragment(unirefReviewItem=" + unirefReviewItem + ")"
  }

  companion object {
    fun actionUnirefPaymentDetailFragmentToUnirefPaymentConfirmationFragment(
      unirefReviewItem: UnirefReviewItem
    ): NavDirections = NavigateToUnirefPaymentConfirmationAction(unirefReviewItem)
  }
}
