/*
 * Builds the navigation action from the add-funds review screen to the success screen. The
 * companion factory wraps a non-null SuccessArgs in a private NavDirections whose actionId names
 * the graph action. Its arguments Bundle packs the args under "successArgs", using Parcelable or
 * Serializable storage according to the SuccessArgs class.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a holder for
 * its companion factory.
 */
class AddFundsReviewFragmentDirections private constructor() {
    private data class ActionAddFundsReviewFragmentToAddFundSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = al.com.bkt.mobile.R.id.action_addFundsReviewFragment_to_addFundSuccessFragment

        /**
         * Recomputed on every access, so each read gives a fresh Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    // Thrown when the arguments are read, not when the action is created.
                    throw UnsupportedOperationException(SuccessArgs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returning the NavDirections interface keeps the private data class hidden, and equal
         * SuccessArgs give equal directions.
         */
        fun actionAddFundsReviewFragmentToAddFundSuccessFragment(successArgs: SuccessArgs):
                NavDirections = ActionAddFundsReviewFragmentToAddFundSuccessFragment(successArgs)
    }
}
