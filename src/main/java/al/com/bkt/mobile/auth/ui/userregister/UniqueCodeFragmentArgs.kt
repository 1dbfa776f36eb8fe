/*
 * Holds the arguments for UniqueCodeFragment: a required customer number and a flow mode that
 * defaults to REGISTER. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "flowMode" and "customerNumber". Writers store flowMode as Parcelable or Serializable, depending
 * on what FlowMode implements; if it implements neither, the key is left out and readers fall back
 * to REGISTER. Readers throw IllegalArgumentException when customerNumber is missing or null.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class UniqueCodeFragmentArgs(
    val customerNumber: String,
    val flowMode: FlowMode = FlowMode.REGISTER,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so the branch taken is fixed for
        // every call; an enum class passes the Serializable test through java.lang.Enum.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
    }

    /**
     * Uses the same keys and type branches as toBundle, so fromSavedStateHandle can read what this
     * writes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        }
        result.set("customerNumber", this.customerNumber)
        return result
    }

    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UniqueCodeFragmentArgs {
            // Gives the bundle this class's loader so a Parcelable FlowMode can be rebuilt when it
            // is read back.
            bundle.classLoader = UniqueCodeFragmentArgs::class.java.classLoader
            val __flowMode : FlowMode
            // A missing key falls back to REGISTER, but a key that is present with a null value
            // throws rather than using the default.
            if (bundle.containsKey("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // Uses the deprecated untyped Bundle.get because the value may have been
                    // stored as either Parcelable or Serializable; this is why DEPRECATION is
                    // suppressed.
                    __flowMode = bundle.get("flowMode") as FlowMode?
                        ?: throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __flowMode = FlowMode.REGISTER
            }
            // Presence is checked before the value, so a missing key and a key mapped to null give
            // different error messages.
            if (!bundle.containsKey("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String?
            __customerNumber = bundle.getString("customerNumber")
            if (__customerNumber == null) {
                throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
            }
            return UniqueCodeFragmentArgs(__customerNumber, __flowMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UniqueCodeFragmentArgs {
            val __flowMode : FlowMode
            // Follows the same rules as fromBundle: an absent flowMode means REGISTER, and a null
            // flowMode throws.
            if (savedStateHandle.contains("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    __flowMode = savedStateHandle.get("flowMode") as FlowMode?
                        ?: throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __flowMode = FlowMode.REGISTER
            }
            // customerNumber has no default, so a handle without it cannot produce arguments.
            if (!savedStateHandle.contains("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String?
            __customerNumber = savedStateHandle.get("customerNumber")
            if (__customerNumber == null) {
                throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
            }
            return UniqueCodeFragmentArgs(__customerNumber, __flowMode)
        }
    }
}
