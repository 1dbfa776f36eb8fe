/*
 * Wraps the single required successArgs navigation argument and moves it into and out of a Bundle
 * or a SavedStateHandle under the key "successArgs". Writing stores the value as Parcelable if
 * SuccessArgs implements it, otherwise as Serializable, and throws if it implements neither.
 * Reading applies the same type rule and then requires the key to be present with a non-null
 * value. The value written by toBundle is read back by fromBundle, and likewise for the
 * SavedStateHandle pair.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DeleteVehicleSuccessFragmentArgs(
    val successArgs: al.com.bkt.mobile.framework.success.SuccessArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a SuccessArgs implementing both is stored
        // as Parcelable. The test is on the declared class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(al.com.bkt.mobile.framework.success.SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, so both targets hold the value under the same key
     * and in the same form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(al.com.bkt.mobile.framework.success.SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteVehicleSuccessFragmentArgs {
            // The bundle needs the app's class loader to unparcel an app-defined Parcelable;
            // without it, reading can fail with a ClassNotFoundException.
            bundle.classLoader = DeleteVehicleSuccessFragmentArgs::class.java.classLoader
            val __successArgs : al.com.bkt.mobile.framework.success.SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
                    // Whatever is stored under the key is cast here; a value of an unrelated type
                    // would raise a ClassCastException rather than the IllegalArgumentException
                    // below.
                    __successArgs = bundle.get("successArgs") as al.com.bkt.mobile.framework.success.SuccessArgs?
                } else {
                    throw UnsupportedOperationException(al.com.bkt.mobile.framework.success.SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two messages tell the cases apart.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return DeleteVehicleSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteVehicleSuccessFragmentArgs {
            val __successArgs : al.com.bkt.mobile.framework.success.SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
                    // The type parameter is not checked at runtime, so a wrong stored type only
                    // fails when the value is later used as SuccessArgs.
                    __successArgs = savedStateHandle.get<al.com.bkt.mobile.framework.success.SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(al.com.bkt.mobile.framework.success.SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return DeleteVehicleSuccessFragmentArgs(__successArgs)
        }
    }
}
