/*
 * Carries the single required VehicleItem argument for the vehicle configurations screen. It
 * converts that item to and from a Bundle or a SavedStateHandle under the key "vehicleItem". The
 * to-methods write the item and the companion's from-methods read it back, so the key string must
 * stay identical in all four. Each path tries Parcelable before Serializable and throws if
 * VehicleItem is neither. The from-methods also throw when the key is absent or holds null, so a
 * built instance always has a non-null item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VehicleConfigurationsFragmentArgs(
  val vehicleItem: VehicleItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the instance, so every call takes the same
    // branch. A type that is both Parcelable and Serializable is stored as Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java)) {
      result.set("vehicleItem", this.vehicleItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
      result.set("vehicleItem", this.vehicleItem as Serializable)
    } else {
      throw UnsupportedOperationException(VehicleItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VehicleConfigurationsFragmentArgs {
      // The class loader is set before reading so a Parcelable VehicleItem can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(VehicleConfigurationsFragmentArgs::class.java.classLoader)
      val __vehicleItem : VehicleItem?
      if (bundle.containsKey("vehicleItem")) {
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java) ||
            Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          __vehicleItem = bundle.get("vehicleItem") as VehicleItem?
        } else {
          throw UnsupportedOperationException(VehicleItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case, which gives the two different IllegalArgumentException messages.
        if (__vehicleItem == null) {
          throw IllegalArgumentException("Argument \"vehicleItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleItem\" is missing and does not have an android:defaultValue")
      }
      return VehicleConfigurationsFragmentArgs(__vehicleItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VehicleConfigurationsFragmentArgs {
      val __vehicleItem : VehicleItem?
      if (savedStateHandle.contains("vehicleItem")) {
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java) ||
            Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          // The value is read back as VehicleItem? whichever of the two forms toSavedStateHandle
          // stored.
          __vehicleItem = savedStateHandle["vehicleItem"]
        } else {
          throw UnsupportedOperationException(VehicleItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vehicleItem == null) {
          throw IllegalArgumentException("Argument \"vehicleItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleItem\" is missing and does not have an android:defaultValue")
      }
      return VehicleConfigurationsFragmentArgs(__vehicleItem)
    }
  }
}
