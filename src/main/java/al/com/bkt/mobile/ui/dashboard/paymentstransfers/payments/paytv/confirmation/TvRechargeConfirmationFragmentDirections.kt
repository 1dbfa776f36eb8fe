/*
 * Builds the navigation action from the TV recharge confirmation screen to the TV recharge success
 * screen, passing a SuccessArgs under the key "successArgs". Callers get a NavDirections from the
 * companion factory, and a NavController reads actionId to choose the destination and arguments
 * for the payload.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class TvRechargeConfirmationFragmentDirections {
        private data class ActionToTvRechargeSuccessFragment(val successArgs: SuccessArgs) :
                NavDirections {
        /**
         * actionId is the id of the action declared in the navigation resources.
         */
        override val actionId: Int =
                R.id.action_tvRechargeConfirmationFragment_to_tvRechargeSuccessFragment

        override val arguments: Bundle
        get() {
            // The Bundle is rebuilt on every read of arguments, so each caller gets a new copy and
            // changes to it do not affect the action.
            val result = Bundle()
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

        /**
         * The text uses the full action name and prints only successArgs, which is the class's one
         * field.
         */
        override fun toString(): String =
                "ActionTvRechargeConfirmationFragmentToTvRechargeSuccessFragment(successArgs=$successArgs)"
    }

    companion object {
        /**
         * The declared return type is NavDirections, so callers can reach the action only through
         * this factory.
         */
        public fun actionTvRechargeConfirmationFragmentToTvRechargeSuccessFragment(successArgs: SuccessArgs): NavDirections = ActionToTvRechargeSuccessFragment(successArgs)
    }
}
