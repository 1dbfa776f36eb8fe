/*
 * Carries an optional vehicle item into the register-vehicle screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "vehicleItem". Each conversion checks at runtime
 * whether VehicleItem is Parcelable or Serializable and uses the matching storage call. When the
 * key is absent, reading gives a null item. Reading throws when the key is present but the type is
 * neither kind.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The null default lets the screen open without any vehicle to prefill.
 */
data class RegisterVehicleFragmentArgs(
    val vehicleItem: VehicleItem? = null,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable; if it implements neither, nothing is stored.
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java)) {
            result.putParcelable("vehicleItem", this.vehicleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
            result.putSerializable("vehicleItem", this.vehicleItem as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java)) {
            result.set("vehicleItem", this.vehicleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
            result.set("vehicleItem", this.vehicleItem as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterVehicleFragmentArgs {
            // The class loader is set so the stored object's class can be resolved when it is read
            // back.
            bundle.classLoader = RegisterVehicleFragmentArgs::class.java.classLoader
            val __vehicleItem : VehicleItem?
            if (bundle.containsKey("vehicleItem")) {
                if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
                    // A key that is present but holds null also produces a null item.
                    __vehicleItem = bundle.get("vehicleItem") as VehicleItem?
                } else {
                    // The exception is reached only when the key exists and the type is neither
                    // Parcelable nor Serializable; a missing key never throws.
                    throw UnsupportedOperationException(VehicleItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vehicleItem = null
            }
            return RegisterVehicleFragmentArgs(__vehicleItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterVehicleFragmentArgs {
            val __vehicleItem : VehicleItem?
            if (savedStateHandle.contains("vehicleItem")) {
                if (Parcelable::class.java.isAssignableFrom(VehicleItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(VehicleItem::class.java)) {
                    __vehicleItem = savedStateHandle.get<VehicleItem?>("vehicleItem")
                } else {
                    throw UnsupportedOperationException(VehicleItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vehicleItem = null
            }
            return RegisterVehicleFragmentArgs(__vehicleItem)
        }
    }
}
