/*
 * Builds the navigation requests for the three screens reached from vehicle details: delete-plate
 * confirmation, vehicle registration and vehicle configurations. Callers use the companion factory
 * functions, which wrap each argument in a private data class. Each class pairs a fixed action id
 * with a Bundle that it rebuilds every time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class VehicleDetailsFragmentDirections {
  /**
   * Carries only the plate text, stored under the key "plate", so the destination has to read that
   * same key to get it.
   */
  private data class ActionToDeleteVehicleConfirmFragment(
    public val plate: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_deleteVehicleConfirmFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is made on every read of arguments, so edits to a returned bundle never
        // reach later reads.
        val result = Bundle()
        result.putString("plate", this.plate)
        return result
      }
  }

  private data class ActionVehicleDetailsFragmentToRegisterVehicleFragment(
    public val vehicleItem: VehicleItem? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vehicleDetailsFragment_to_registerVehicleFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The storage form is chosen at runtime from VehicleItem's interfaces, with Parcelable
        // tried first. If VehicleItem is neither Parcelable nor Serializable, no vehicleItem key
        // is written and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          // A null vehicleItem is still written under the key as a null value, and the bundle is
          // not left empty.
          result.putParcelable("vehicleItem", this.vehicleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          result.putSerializable("vehicleItem", this.vehicleItem as Serializable?)
        }
        return result
      }
  }

  private data class ActionVehicleDetailsFragmentToVehicleConfigurationsFragment(
    public val vehicleItem: VehicleItem
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_vehicleDetailsFragment_to_vehicleConfigurationsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Here the item is non-null. If VehicleItem matches neither interface, reading arguments
        // throws UnsupportedOperationException instead of returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          result.putParcelable("vehicleItem", this.vehicleItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          result.putSerializable("vehicleItem", this.vehicleItem as Serializable)
        } else {
          throw UnsupportedOperationException(VehicleItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToDeleteVehicleConfirmFragment(plate: String): NavDirections =
        ActionToDeleteVehicleConfirmFragment(plate)

    /**
     * vehicleItem defaults to null, so the register screen can be opened without passing an
     * existing vehicle.
     */
    public fun actionVehicleDetailsFragmentToRegisterVehicleFragment(vehicleItem: VehicleItem?
        = null): NavDirections = ActionVehicleDetailsFragmentToRegisterVehicleFragment(vehicleItem)

    public fun
        actionVehicleDetailsFragmentToVehicleConfigurationsFragment(vehicleItem: VehicleItem):
        NavDirections = ActionVehicleDetailsFragmentToVehicleConfigurationsFragment(vehicleItem)
  }
}
