/*
 * Holds the three navigation arguments for the smart FNP screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the keys "flowMode", "remember" and
 * "tempPass", so a round trip restores the same values. Missing keys fall back to LOGIN, false and
 * an empty string. flowMode is stored through whichever of Parcelable or Serializable FlowMode
 * implements. A flowMode that is present but null is rejected with IllegalArgumentException.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SmartFnpFragmentArgs(
  val flowMode: FlowMode = FlowMode.LOGIN,
  val remember: Boolean = false,
  val tempPass: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. If FlowMode implements neither interface, no flowMode is
        // written, and reading the bundle back yields the LOGIN default.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putBoolean("remember", this.remember)
        // A null tempPass is stored as a null string under the key. fromBundle then returns null
        // rather than the empty-string default, because the key exists.
        result.putString("tempPass", this.tempPass)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        }
        result.set("remember", this.remember)
        result.set("tempPass", this.tempPass)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartFnpFragmentArgs {
            // The args class's own class loader is set so that a Parcelable FlowMode can be
            // unmarshalled from the bundle.
            bundle.classLoader = SmartFnpFragmentArgs::class.java.classLoader
            val __flowMode : FlowMode?
            if (bundle.containsKey("flowMode")) {
                // If the key exists but FlowMode implements neither interface, reading throws
                // UnsupportedOperationException instead of using the default.
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                  Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    __flowMode = bundle.get("flowMode") as FlowMode?
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.LOGIN
            }
            val __remember : Boolean
            // getBoolean yields a plain boolean, so a stored null cannot reach this path. Only an
            // absent key gives false.
            __remember = if (bundle.containsKey("remember")) {
                bundle.getBoolean("remember")
            } else {
                false
            }
            val __tempPass : String?
            __tempPass = if (bundle.containsKey("tempPass")) {
                bundle.getString("tempPass")
            } else {
                ""
            }
            return SmartFnpFragmentArgs(__flowMode, __remember, __tempPass)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmartFnpFragmentArgs {
            val __flowMode : FlowMode?
            if (savedStateHandle.contains("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                  Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // This mirrors fromBundle but needs no class loader, because SavedStateHandle
                    // holds values as objects.
                    __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.LOGIN
            }
            // remember is typed nullable because SavedStateHandle can hold null. A stored null
            // throws IllegalArgumentException, whereas the bundle path would have read it as
            // false.
            val __remember : Boolean?
            __remember = if (savedStateHandle.contains("remember")) {
                savedStateHandle["remember"]
            } else {
                false
            }
            if (__remember == null) {
                throw IllegalArgumentException("Argument \"remember\" of type boolean does not support null values")
            }
            val __tempPass : String?
            __tempPass = if (savedStateHandle.contains("tempPass")) {
                savedStateHandle["tempPass"]
            } else {
                ""
            }
            // The arguments follow constructor order: flowMode, remember, tempPass.
            return SmartFnpFragmentArgs(__flowMode, __remember, __tempPass)
        }
    }
}
