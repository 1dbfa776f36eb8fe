/*
 * Carries the two arguments for the new-password screen, flowMode and currentPass, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "flowMode" and "currentPass". The
 * instance methods write both values out. The companion's fromBundle and fromSavedStateHandle read
 * them back, using the constructor defaults REGISTER and "" when a key is absent and throwing
 * IllegalArgumentException when a key is present but holds null. Runtime checks against Parcelable
 * and Serializable pick which call stores flowMode.
 */
package al.com.bkt.mobile.auth.ui.newpassword

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewPasswordFragmentArgs(
    val flowMode: FlowMode = FlowMode.REGISTER,
    val currentPass: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Which put call is used depends on FlowMode's class at runtime; each cast to Parcelable
        // or Serializable runs only after the matching check passes, so it cannot throw
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("currentPass", this.currentPass)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        }
        result.set("currentPass", this.currentPass)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild a parcelled
            // FlowMode using this module's classes.
            bundle.classLoader = NewPasswordFragmentArgs::class.java.classLoader
            val __flowMode : FlowMode
            if (bundle.containsKey("flowMode")) {
                if (!Parcelable::class.java.isAssignableFrom(FlowMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected rather than replaced by the default: a
                // Bundle with flowMode mapped to null throws, while a Bundle without that key
                // yields REGISTER.
                __flowMode = bundle.get("flowMode") as FlowMode? ?:
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
            } else {
                __flowMode = FlowMode.REGISTER
            }
            val __currentPass : String
            if (bundle.containsKey("currentPass")) {
                __currentPass = bundle.getString("currentPass") ?:
                        throw IllegalArgumentException("Argument \"currentPass\" is marked as non-null but was passed a null value.")
            } else {
                __currentPass = ""
            }
            return NewPasswordFragmentArgs(__flowMode, __currentPass)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewPasswordFragmentArgs {
            val __flowMode : FlowMode?
            if (savedStateHandle.contains("flowMode")) {
                if (!Parcelable::class.java.isAssignableFrom(FlowMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The stored value is read back typed by the declared FlowMode? variable, and a
                // stored null throws just as it does in fromBundle.
                __flowMode = savedStateHandle["flowMode"] ?:
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
            } else {
                __flowMode = FlowMode.REGISTER
            }
            val __currentPass : String?
            if (savedStateHandle.contains("currentPass")) {
                __currentPass = savedStateHandle["currentPass"] ?:
                        throw IllegalArgumentException("Argument \"currentPass\" is marked as non-null but was passed a null value")
            } else {
                __currentPass = ""
            }
            return NewPasswordFragmentArgs(__flowMode, __currentPass)
        }
    }
}
