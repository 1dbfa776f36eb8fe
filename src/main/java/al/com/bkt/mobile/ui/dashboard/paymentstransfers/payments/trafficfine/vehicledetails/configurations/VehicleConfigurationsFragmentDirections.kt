/*
 * Supplies the navigation action from the vehicle configurations screen to its success screen. It
 * packs a SuccessArgs into the action's arguments under "successArgs", the same key that
 * VehicleConfigurationsSuccessFragmentArgs.fromBundle reads.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class VehicleConfigurationsFragmentDirections private constructor() {
  /**
   * Kept private so callers can obtain it only as NavDirections, through the companion factory.
   */
  private data class ActionVehicleConfigurationsFragmentToVehicleConfigurationsSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_vehicleConfigurationsFragment_to_vehicleConfigurationsSuccessFragment

    /**
     * A new Bundle is built on each read. SuccessArgs goes in as Parcelable if it is one,
     * otherwise as Serializable, and any other type throws.
     */
    override val arguments: Bundle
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

  companion object {
    fun actionVehicleConfigurationsFragmentToVehicleConfigurationsSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionVehicleConfigurationsFragmentToVehicleConfigurationsSuccessFragment(successArgs)
  }
}
