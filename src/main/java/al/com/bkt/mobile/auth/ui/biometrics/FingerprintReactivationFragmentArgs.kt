/*
 * Carries the two arguments of the fingerprint reactivation screen, a password string and a
 * FlowMode, and converts them to and from a Bundle or a SavedStateHandle under the keys "password"
 * and "flowMode". The to-methods write both keys, and the from-methods read the same keys back and
 * rebuild the data class. Each call checks by reflection which of Parcelable or Serializable
 * FlowMode implements and stores it that way. Either direction throws
 * UnsupportedOperationException when FlowMode implements neither. Both readers reject a missing
 * key or a null value with IllegalArgumentException, so neither argument has a default.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null, which is why the readers below throw instead of building an
 * instance with nulls.
 */
data class FingerprintReactivationFragmentArgs(
    val password: String,
    val flowMode: FlowMode
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("password", this.password)
        // Parcelable is tested first, so a FlowMode that implements both interfaces is written
        // with putParcelable; any Java or Kotlin enum lands in the Serializable branch, since
        // enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        } else {
            throw UnsupportedOperationException(FlowMode::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }


    /**
     * Uses the same keys and the same branch order as toBundle, so fromSavedStateHandle reads back
     * exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("password", this.password)
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        } else {
            throw UnsupportedOperationException(FlowMode::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FingerprintReactivationFragmentArgs {
            // Setting the class loader first lets a Parcelable FlowMode be unmarshalled with this
            // class's loader when the bundle is read.
            bundle.classLoader = FingerprintReactivationFragmentArgs::class.java.classLoader
            val __password : String?
            if (bundle.containsKey("password")) {
                // A key that is present but holds null still fails below, so an absent password
                // and a null password are both rejected.
                __password = bundle.getString("password")
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            val __flowMode : FlowMode?
            if (bundle.containsKey("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // The value is read untyped and cast, so a value of another type under
                    // "flowMode" fails here with ClassCastException rather than
                    // IllegalArgumentException.
                    __flowMode = bundle.get("flowMode") as FlowMode?
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flowMode == null) {
                    throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowMode\" is missing and does not have an android:defaultValue")
            }
            return FingerprintReactivationFragmentArgs(__password, __flowMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FingerprintReactivationFragmentArgs {
            val __password : String?
            if (savedStateHandle.contains("password")) {
                __password = savedStateHandle["password"]
                if (__password == null) {
                    throw
                            IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            val __flowMode : FlowMode?
            if (savedStateHandle.contains("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    __flowMode = savedStateHandle["flowMode"]
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flowMode == null) {
                    throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowMode\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means both locals passed their null checks, so the smart cast to
            // non-null types holds.
            return FingerprintReactivationFragmentArgs(__password, __flowMode)
        }
    }
}
