/*
 * Builds the navigation action from the add-POS success screen to the payment success screen. The
 * companion factory wraps a SuccessArgs in a private NavDirections, whose actionId names the graph
 * action. Its arguments bundle stores the SuccessArgs under "successArgs", the key the destination
 * reads. The private constructor leaves the factory as the only way to obtain the action.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddPosSuccessFragmentDirections private constructor() {
    private data class ActionAddPosSuccessFragmentToPaymentSuccessFragment2(
        public val successArgs: SuccessArgs,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_addPosSuccessFragment_to_paymentSuccessFragment2

        /**
         * The bundle is rebuilt on every read. SuccessArgs is stored as Parcelable if its class
         * implements it, otherwise as Serializable, and an exception is thrown if it implements
         * neither.
         */
        public override val arguments: Bundle
            get() {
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
    }

    public companion object {
        public fun actionAddPosSuccessFragmentToPaymentSuccessFragment2(successArgs: SuccessArgs):
                NavDirections = ActionAddPosSuccessFragmentToPaymentSuccessFragment2(successArgs)
    }
}
