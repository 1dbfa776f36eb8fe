/*
 * Builds the navigation requests that leave the traffic fine list screen, each pairing an action
 * id from R.id with a Bundle of arguments. Callers reach them only through the companion factory
 * functions, since the action types are private. Each arguments getter builds a fresh Bundle on
 * every read. For each argument type it decides whether the value is stored as Parcelable or
 * Serializable under a fixed string key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class TrafficFineListFragmentDirections {
  /**
   * As a data class, two instances holding equal fines compare equal and share a hash code.
   */
  private data class ActionTrafficFineListToFineDetails(
    val fine: TrafficFineItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_trafficFineList_to_fineDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class, not the runtime object, so every fine takes
        // the same branch; Parcelable wins if the type implements both.
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putParcelable("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putSerializable("fine", this.fine as Serializable)
        } else {
          // Reached only when TrafficFineItem implements neither interface, and then on each read
          // of arguments rather than when the action is created.
          throw UnsupportedOperationException(TrafficFineItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries two required arguments, each stored under its own key in one Bundle.
   */
  private data class ActionTrafficFineListToDiscount(
    val fine: TrafficFineItem,
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_trafficFineList_to_discount

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putParcelable("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putSerializable("fine", this.fine as Serializable)
        } else {
          throw UnsupportedOperationException(TrafficFineItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // SuccessArgs goes through the same choice independently of the fine; if it throws here,
        // the Bundle with the fine already in it is discarded.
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

  private data class ActionTrafficFineListToRegisterVehicle(
    val vehicleItem: VehicleItem?
  ) : NavDirections {
    override val actionId: Int = R.id.action_trafficFineList_to_registerVehicle

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The nullable cast lets a null vehicleItem be stored as an explicit null under the key
        // rather than being left out.
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          result.putParcelable("vehicleItem", this.vehicleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          result.putSerializable("vehicleItem", this.vehicleItem as Serializable?)
        }
        return result
      }
  }

  /**
   * Same single-argument scheme as the fine details action, but the VehicleItem must be non-null.
   */
  private data class ActionToVehicleDetailsFragment(
    val vehicleItem: VehicleItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_vehicleDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  companion object {
    fun actionTrafficFineListToFineDetails(fine: TrafficFineItem): NavDirections =
        ActionTrafficFineListToFineDetails(fine)

    /**
     * Takes no arguments; ActionOnlyNavDirections wraps just the action id and reports an empty
     * Bundle.
     */
    fun actionTrafficFineListToFinePayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trafficFineList_to_finePayment)

    fun actionTrafficFineListToDiscount(fine: TrafficFineItem, successArgs: SuccessArgs):
        NavDirections = ActionTrafficFineListToDiscount(fine, successArgs)

    /**
     * The null default allows a call with no arguments, which still puts a null vehicleItem entry
     * in the Bundle.
     */
    fun actionTrafficFineListToRegisterVehicle(vehicleItem: VehicleItem? = null): NavDirections =
        ActionTrafficFineListToRegisterVehicle(vehicleItem)

    fun actionToVehicleDetailsFragment(vehicleItem: VehicleItem): NavDirections =
        ActionToVehicleDetailsFragment(vehicleItem)
  }
}
