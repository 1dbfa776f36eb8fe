/*
 * Builds the single navigation action from the confirmation screen to the success screen. It wraps
 * a SuccessArgs value in a NavDirections that carries that route's action id and an arguments
 * bundle holding the value under "successArgs". Since the constructor and the action class are
 * private, the companion factory is the only way to get one.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PendingApprovalConfirmationFragmentDirections private constructor() {
    private data class PendingApprovalSuccessAction(
        private val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_pendingApprovalConfirmationFragment_to_pendingApprovalSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The checks test the SuccessArgs class rather than the instance, so the same branch
            // is taken on every read. Parcelable wins over Serializable, and a type that is
            // neither throws on every read.
            if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putParcelable("successArgs", this.successArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putSerializable("successArgs", this.successArgs as Serializable)
            } else {
                throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString(): String =
            "ActionPendingApprovalConfirmationFragmentToPendingApprovalSuccessFragment(successArgs=" + successArgs + ")"
    }

    companion object {
        fun actionPendingApprovalConfirmationFragmentToPendingApprovalSuccessFragment(successArgs: SuccessArgs): NavDirections = PendingApprovalSuccessAction(successArgs)
    }
}
