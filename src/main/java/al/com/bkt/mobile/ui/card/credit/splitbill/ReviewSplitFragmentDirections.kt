/*
 * Builds the navigation action from the review screen to the split success screen. It carries
 * SuccessArgs in a Bundle under the key "successArgs". The private class is reachable only through
 * the companion factory, which returns it as NavDirections.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class ReviewSplitFragmentDirections private constructor() {
    private data class ActionReviewSplitFragmentToSplitBillSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_reviewSplitFragment_to_splitBillSuccessFragment

        /**
         * A new Bundle is built on every read, so changes to a returned Bundle do not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    // This is thrown when the arguments are read, not when the action is created,
                    // if SuccessArgs is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * ReviewSplitFragment passes the result straight to findNavController().navigate.
         */
        fun actionReviewSplitFragmentToSplitBillSuccessFragment(successArgs: SuccessArgs): NavDirections = ActionReviewSplitFragmentToSplitBillSuccessFragment(successArgs)
    }
}
