/*
 * Builds the navigation step from the fine payment confirmation screen to the success screen. The
 * companion factory wraps a SuccessArgs in a private NavDirections implementation. The navigation
 * component reads its actionId and a freshly built Bundle from it. Two instances compare equal
 * when they carry equal args.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class FinePaymentConfirmationFragmentDirections private constructor() {
    companion object {
        public fun actionPaymentConfirmationToPaymentSuccess(successArgs: SuccessArgs): NavDirections =
            ActionPaymentConfirmationToPaymentSuccess(successArgs)
    }

    private class ActionPaymentConfirmationToPaymentSuccess(
        private val args: SuccessArgs
    ) : NavDirections {
        public override val actionId: Int = R.id.action_paymentConfirmation_to_paymentSuccess

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made against the declared SuccessArgs class, not the runtime
                // instance, so every call takes the same branch. Parcelable is tested first, so a
                // type implementing both interfaces is stored as Parcelable under the
                // "successArgs" key.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.args as Serializable)
                } else {
                    // This fails only when arguments is read, not when the directions object is
                    // created.
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionPaymentConfirmationToPaymentSuccess) {
                return false
            }
            // Equality depends only on args, which matches hashCode below, so equal directions
            // hash alike.
            if (args != other.args) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int = args.hashCode()

        public override fun toString(): String =
            "ActionPaymentConfirmationToPaymentSuccess(successArgs=$args)"
    }
}
