/*
 * Builds the navigation action that leads from the add-funds screen to its review screen and
 * carries one nullable AddFundReviewItem. Callers get a NavDirections from the companion factory.
 * The private data class supplies the action id and builds a fresh argument Bundle each time
 * arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddFundsFragmentDirections private constructor() {
    private data class ActionAddFundsFragmentToAddFundsReviewFragment(
        val addFundReviewItem: AddFundReviewItem?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_addFundsFragment_to_addFundsReviewFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The item is stored under "addFundReviewItem": as a Parcelable if the class
                // implements Parcelable, otherwise as a Serializable.
                if (Parcelable::class.java.isAssignableFrom(AddFundReviewItem::class.java)) {
                    result.putParcelable("addFundReviewItem",
                            this.addFundReviewItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddFundReviewItem::class.java)) {
                    result.putSerializable("addFundReviewItem",
                            this.addFundReviewItem as Serializable?)
                } else {
                    // This depends on the class, not the value, so even a null item fails if the
                    // type implements neither interface.
                    throw UnsupportedOperationException(AddFundReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factory returns the private class typed as NavDirections, so callers depend only on
         * actionId and arguments.
         */
        fun actionAddFundsFragmentToAddFundsReviewFragment(addFundReviewItem: AddFundReviewItem?):
                NavDirections = ActionAddFundsFragmentToAddFundsReviewFragment(addFundReviewItem)
    }
}
