/*
 * Builds the navigation action from the bill detail screen to confirmation and carries a
 * BillDetail as its single argument. The companion factory wraps the bill in a private
 * NavDirections data class. That class builds a fresh Bundle under the key "billDetail" each time
 * its arguments are read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BillDetailFragmentDirections {
    private data class ActionBillDetailToConfirmation(
        val billDetail: BillDetail
    ) : NavDirections {
        override val actionId = R.id.action_bill_detail_to_confirmation

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a BillDetail implementing both is
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java)) {
                    result.putParcelable("billDetail", this.billDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
                    result.putSerializable("billDetail", this.billDetail as Serializable)
                } else {
                    // Neither interface is implemented, so reading the arguments fails at
                    // navigation time rather than when the directions object is created.
                    throw UnsupportedOperationException(BillDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionBillDetailToConfirmation(
            billDetail: BillDetail
        ): NavDirections = ActionBillDetailToConfirmation(billDetail)
    }
}
