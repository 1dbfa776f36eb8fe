/*
 * Builds the navigation action from the delete confirmation screen to the delete-success screen.
 * The companion factory returns the action only as NavDirections, keeping the data class private,
 * and a NavController reads actionId and arguments from it. The arguments Bundle stores
 * SuccessArgs under "successArgs". Whether it uses putParcelable or putSerializable is decided at
 * runtime from the interfaces that SuccessArgs implements.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class DeleteVehicleConfirmFragmentDirections private constructor() {
    private data class ActionToDeleteVehicleSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_deleteVehicleSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read of arguments.
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both is parcelled. A type
                // implementing neither throws only when arguments is read, at navigate time, not
                // when the action is created.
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

    companion object {
        fun actionToDeleteVehicleSuccessFragment(successArgs: SuccessArgs):
                NavDirections = ActionToDeleteVehicleSuccessFragment(successArgs)
    }
}
