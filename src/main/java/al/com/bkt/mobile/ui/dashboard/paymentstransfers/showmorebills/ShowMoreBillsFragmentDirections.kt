/*
 * Builds the navigation action from this screen to the bill detail screen, carrying one BillDetail
 * under the "unpaidBill" key. The arguments getter checks at runtime whether BillDetail is
 * Parcelable or Serializable and picks the matching Bundle put call. If it is neither, it throws.
 * Callers can only obtain the action through the companion factory, because the data class is
 * private.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.showmorebills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class ShowMoreBillsFragmentDirections {
  private data class ActionShowMoreBillsFragmentToBillDetailFragment(
    val unpaidBill: BillDetail
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph for navigate to find the
     * destination.
     */
    override val actionId: Int = R.id.action_showMoreBillsFragment_to_billDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
          val result = Bundle()
          // Parcelable is tested first, so a class implementing both interfaces is stored as a
          // Parcelable.
          if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java)) {
            result.putParcelable("unpaidBill", this.unpaidBill as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
            result.putSerializable("unpaidBill", this.unpaidBill as Serializable)
          } else {
            throw UnsupportedOperationException(BillDetail::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers see only the action id and the arguments
     * bundle.
     */
    fun actionShowMoreBillsFragmentToBillDetailFragment(unpaidBill: BillDetail): NavDirections =
        ActionShowMoreBillsFragmentToBillDetailFragment(unpaidBill)
  }
}
