/*
 * Describes the single navigation action from the giro confirmation screen to its success screen,
 * carrying a SuccessArgs under the key "successArgs". Callers get it only through the companion
 * factory, since the action class is private. navigate reads the action id and builds the argument
 * bundle when it is called.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class GiroPaymentConfirmationFragmentDirections {
    private data class ActionGiroPaymentConfirmationFragmentToGiroPaymentSuccessFragment(
        val successArgs: SuccessArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.action_giroPaymentConfirmationFragment_to_giroPaymentSuccessFragment
        /**
         * A new Bundle is built on every read, storing SuccessArgs as Parcelable if possible,
         * otherwise as Serializable. Otherwise it throws UnsupportedOperationException when
         * navigation is attempted, not when the action is created.
         */
        override val arguments: Bundle
            @Suppress("DEPRECATION")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object {
        fun actionGiroPaymentConfirmationFragmentToGiroPaymentSuccessFragment(successArgs: SuccessArgs):
            NavDirections = ActionGiroPaymentConfirmationFragmentToGiroPaymentSuccessFragment(successArgs)
    }
}
