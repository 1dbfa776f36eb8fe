/*
 * Holds the one required navigation argument of the success fragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "successArgs". The writers store the value as
 * Parcelable if SuccessArgs implements it, otherwise as Serializable, and throw if it implements
 * neither. The readers need the key to be present with a non-null value. Writers and readers must
 * use the same key for a value to survive the round trip.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PolicePaymentSuccessFragmentArgs(
    val successArgs: al.com.bkt.mobile.framework.success.SuccessArgs,
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value, so every call takes
        // the same branch. If SuccessArgs implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(al.com.bkt.mobile.framework.success.SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type rules as toBundle but fills a SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(al.com.bkt.mobile.framework.success.SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PolicePaymentSuccessFragmentArgs {
            // Unparcelling needs the app's class loader to find SuccessArgs; the default framework
            // loader can fail to load it.
            bundle.setClassLoader(PolicePaymentSuccessFragmentArgs::class.java.classLoader)
            val __successArgs : al.com.bkt.mobile.framework.success.SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
                    // Casting to the nullable type lets a stored null reach the explicit null
                    // check below. A value of the wrong type still fails here with
                    // ClassCastException.
                    __successArgs = bundle.get("successArgs") as al.com.bkt.mobile.framework.success.SuccessArgs?
                } else {
                    throw UnsupportedOperationException(al.com.bkt.mobile.framework.success.SuccessArgs::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key,
                // because the argument is non-null.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a caller that navigates here without successArgs fails at
                // once instead of receiving an empty screen.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return PolicePaymentSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicePaymentSuccessFragmentArgs {
            val __successArgs : al.com.bkt.mobile.framework.success.SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(al.com.bkt.mobile.framework.success.SuccessArgs::class.java)) {
                    // The getter's type is inferred from the SuccessArgs? declaration. Unlike
                    // fromBundle, this path has no class-loader step.
                    __successArgs = savedStateHandle["successArgs"]
                } else {
                    throw UnsupportedOperationException(al.com.bkt.mobile.framework.success.SuccessArgs::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // The null checks above guarantee that the constructor gets a non-null value.
            return PolicePaymentSuccessFragmentArgs(__successArgs)
        }
    }
}
