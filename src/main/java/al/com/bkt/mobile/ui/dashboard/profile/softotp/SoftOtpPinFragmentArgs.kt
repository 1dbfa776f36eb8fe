/*
 * Carries the single required flow argument for the soft OTP PIN screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "flow". toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, so writer and reader must agree on that key
 * string. Every conversion checks Parcelable first, then Serializable, and throws
 * UnsupportedOperationException when SoftOtpFlow's class implements neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, because the argument has no
 * default.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SoftOtpPinFragmentArgs(
    val flow: SoftOtpFlow
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime value, so every instance takes
        // the same branch. When the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.putSerializable("flow", this.flow as Serializable)
        } else {
            throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.set("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.set("flow", this.flow as Serializable)
        } else {
            throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoftOtpPinFragmentArgs {
            // Setting the class loader lets the bundle unmarshal a Parcelable flow with this app's
            // classes rather than the bundle's default loader.
            bundle.classLoader = SoftOtpPinFragmentArgs::class.java.classLoader
            // Key presence is tested apart from the value, so a missing argument and an explicitly
            // stored null give different error messages.
            if (bundle.containsKey("flow")) {
                if (!Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
                    throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If the key holds a value of another type, this cast throws ClassCastException
                // rather than yielding null.
                val flow = bundle.get("flow") as SoftOtpFlow?
                if (flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
                return SoftOtpPinFragmentArgs(flow)
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoftOtpPinFragmentArgs {
            // No class loader is set here, because the handle holds objects rather than parcelled
            // data.
            if (savedStateHandle.contains("flow")) {
                if (!Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
                    throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                val flow = savedStateHandle.get<Any?>("flow") as SoftOtpFlow?
                if (flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
                }
                return SoftOtpPinFragmentArgs(flow)
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
