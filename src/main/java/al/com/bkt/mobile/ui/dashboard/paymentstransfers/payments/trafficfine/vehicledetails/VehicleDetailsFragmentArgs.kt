/*
 * Holds the single required vehicleItem argument for the vehicle details screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle, always under the key "vehicleItem". The
 * write methods check VehicleItem's class at runtime, and Parcelable is tested before
 * Serializable. The read methods accept either kind, but they throw IllegalArgumentException when
 * the key is absent or its value is null. The navArgs delegate builds this class through
 * fromBundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances are equal when their vehicleItem values are equal.
 */
data class VehicleDetailsFragmentArgs(
  val vehicleItem: VehicleItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable, and a type that implements neither throws.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): VehicleDetailsFragmentArgs {
      // Sets the class loader so the Bundle can rebuild VehicleItem from the app's own classes.
      bundle.classLoader = VehicleDetailsFragmentArgs::class.java.classLoader
      val __vehicleItem : VehicleItem?
      if (bundle.containsKey("vehicleItem")) {
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java) ||
            Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          // Casting to a nullable type lets a stored null reach the explicit check below instead
          // of failing the cast.
          __vehicleItem = bundle.get("vehicleItem") as VehicleItem?
        } else {
          throw UnsupportedOperationException(VehicleItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vehicleItem == null) {
          throw IllegalArgumentException("Argument \"vehicleItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error rather than a fallback value.
        throw IllegalArgumentException("Required argument \"vehicleItem\" is missing and does not have an android:defaultValue")
      }
      return VehicleDetailsFragmentArgs(__vehicleItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehicleDetailsFragmentArgs {
      val __vehicleItem : VehicleItem?
      if (savedStateHandle.contains("vehicleItem")) {
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java) ||
            Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
          // The indexed get is typed by the VehicleItem? declaration, so a null value passes
          // through to the check below.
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
      return VehicleDetailsFragmentArgs(__vehicleItem)
    }
  }
}
