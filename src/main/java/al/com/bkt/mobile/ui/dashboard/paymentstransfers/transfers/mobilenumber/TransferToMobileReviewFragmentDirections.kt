/*
 * Builds the navigation action from the transfer-to-mobile review screen to the transfer success
 * screen. The action carries SuccessArgs, a TransferFlow and an isTransferMobile flag. Callers use
 * the companion factory, which returns the private action class typed as NavDirections. The
 * action's arguments getter writes its three fields into a Bundle under the keys "successArgs",
 * "transferFlow" and "isTransferMobile".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

@Suppress("NAME_SHADOWING", "LocalVariableName")
class TransferToMobileReviewFragmentDirections {
    companion object {
        /**
         * Only successArgs is required. A call that passes just that argument gets transferFlow
         * TO_PHONE_NUMBER and isTransferMobile true.
         */
        fun actionTransferMobileReviewFragmentToTransferSuccessFragment(
            successArgs: SuccessArgs,
            transferFlow:
            TransferFlow
            = TransferFlow.TO_PHONE_NUMBER,
            isTransferMobile:
            Boolean = true
        ):
                NavDirections =
            ActionTransferMobileReviewFragmentToTransferSuccessFragment(successArgs, transferFlow, isTransferMobile)
    }

    private class ActionTransferMobileReviewFragmentToTransferSuccessFragment(
        private val successArgs: SuccessArgs,
        private val transferFlow: TransferFlow,
        private val isTransferMobile: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_transferMobileReviewFragment_to_transferSuccessFragment

        /**
         * Builds a new Bundle on every read instead of caching one, so the Bundle always reflects
         * the stored fields.
         */
        override val arguments: Bundle

            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                result.putParcelable("transferFlow", this.transferFlow as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                result.putSerializable("transferFlow", this.transferFlow as Serializable)
            }
            // SuccessArgs must be Parcelable or Serializable. If it is neither, reading the
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putParcelable("successArgs", this.successArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putSerializable("successArgs", this.successArgs as Serializable)
            } else {
                throw UnsupportedOperationException("${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isTransferMobile", this.isTransferMobile)
            return result
        }

        /**
         * Two actions are equal when all three fields match, which keeps equals consistent with
         * hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionTransferMobileReviewFragmentToTransferSuccessFragment) return false
            if (successArgs != other.successArgs) return false
            if (transferFlow != other.transferFlow) return false
            if (isTransferMobile != other.isTransferMobile) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with the multiplier 31. With isTransferMobile true, whose hash
            // is 1231, the result is (31 * h(successArgs) + h(transferFlow)) * 31 + 1231.
            var result = successArgs.hashCode()
            result = 31 * result + transferFlow.hashCode()
            result = 31 * result + isTransferMobile.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionTransferMobileReviewFragmentToTransferSuccessFragment(successArgs=$successArgs, transferFlow=$transferFlow, isTransferMobile=$isTransferMobile)"
        }
    }

}
