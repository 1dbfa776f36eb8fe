/*
 * Supplies the navigation action from the discount screen to the fine details screen. The
 * companion factory wraps a fine in a private NavDirections. That object pairs the action id
 * R.id.action_discount_to_fineDetails with a Bundle holding the fine under the key "fine".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.discount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class DiscountFragmentDirections {
    /**
     * Private, so callers get it only through actionDiscountToFineDetails, typed as NavDirections.
     * As a data class, two actions with equal fines compare equal.
     */
    private data class ActionDiscountToFineDetails(val fine: TrafficFineItem) : NavDirections {
        override val actionId: Int = R.id.action_discount_to_fineDetails

        /**
         * Builds a new Bundle on every read of the property. It uses Parcelable when the declared
         * class implements it, otherwise Serializable, and throws if TrafficFineItem implements
         * neither.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
                    result.putParcelable("fine", this.fine as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
                    result.putSerializable("fine", this.fine as Serializable)
                } else {
                    throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionDiscountToFineDetails(fine: TrafficFineItem): NavDirections =
                ActionDiscountToFineDetails(fine)
    }
}
