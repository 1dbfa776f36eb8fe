/*
 * Defines the single navigation action from this screen to the bill confirmation destination,
 * carrying a BillDetail. The companion factory returns the action as NavDirections, which supplies
 * the destination action id and a freshly built argument Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class OfflineBillDetailFragmentDirections {
  private data class ActionBillDetailToConfirmation(
    public val billDetail: BillDetail,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bill_detail_to_confirmation

    /**
     * Rebuilt on each access under the key "billDetail", which the receiving screen must read. If
     * BillDetail is neither Parcelable nor Serializable, the exception is thrown here on access,
     * not when the action is created.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java)) {
          result.putParcelable("billDetail", this.billDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
          result.putSerializable("billDetail", this.billDetail as Serializable)
        } else {
          throw UnsupportedOperationException(BillDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never see the private action class.
     */
    public fun actionBillDetailToConfirmation(billDetail: BillDetail): NavDirections =
        ActionBillDetailToConfirmation(billDetail)
  }
}
