/*
 * Builds the navigation action from the details screen to the confirmation screen, carrying one
 * PreferentialRateReviewItem. Callers get a NavDirections only through the companion factory. The
 * private data class supplies the action id and packs the item into a new Bundle under
 * "reviewItem" each time arguments is read, so the destination must read that same key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.PreferentialRateReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PreferentialRateDetailsFragmentDirections private constructor() {
    private data class ActionPreferentialRateDetailsToPreferentialRateConfirmation(
        val reviewItem: PreferentialRateReviewItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_preferentialRateDetails_to_preferentialRateConfirmation

        override val arguments: Bundle

            get() {
            val result = Bundle()
            // Parcelable is checked first. PreferentialRateReviewItem is @Parcelize and implements
            // Parcelable, so putParcelable is the branch taken today.
            if (Parcelable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java)) {
                result.putParcelable("reviewItem", this.reviewItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java)) {
                result.putSerializable("reviewItem", this.reviewItem as Serializable)
            } else {
                throw UnsupportedOperationException(PreferentialRateReviewItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionPreferentialRateDetailsToPreferentialRateConfirmation(reviewItem:
                PreferentialRateReviewItem): NavDirections =
                ActionPreferentialRateDetailsToPreferentialRateConfirmation(reviewItem)
    }
}
