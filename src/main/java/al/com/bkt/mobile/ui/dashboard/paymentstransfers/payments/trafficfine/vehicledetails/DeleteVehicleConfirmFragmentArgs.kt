/*
 * Carries the confirmation screen's single required argument, plate, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "plate". The to* methods write the value, and the
 * companion's from* methods read it back. Both readers throw IllegalArgumentException when the key
 * is absent or holds null, so any instance they build has a non-null plate. The key string must
 * stay the same in all four methods, or a round trip fails on the "missing" branch.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteVehicleConfirmFragmentArgs(
    val plate: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("plate", this.plate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("plate", this.plate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteVehicleConfirmFragmentArgs {
            // The class loader is set before any read, so parcelled values in the bundle resolve
            // against this class's loader.
            bundle.setClassLoader(DeleteVehicleConfirmFragmentArgs::class.java.classLoader)
            val __plate : String?
            if (bundle.containsKey("plate")) {
                __plate = bundle.getString("plate")
                if (__plate == null) {
                    throw IllegalArgumentException("Argument \"plate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plate\" is missing and does not have an android:defaultValue")
            }
            return DeleteVehicleConfirmFragmentArgs(__plate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteVehicleConfirmFragmentArgs {
            val __plate : String?
            if (savedStateHandle.contains("plate")) {
                // The untyped get is inferred as String? from the declaration, so a non-String
                // value stored under "plate" would fail at the cast, not here.
                __plate = savedStateHandle["plate"]
                if (__plate == null) {
                    throw IllegalArgumentException("Argument \"plate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plate\" is missing and does not have an android:defaultValue")
            }
            return DeleteVehicleConfirmFragmentArgs(__plate)
        }
    }
}
