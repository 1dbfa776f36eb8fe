/*
 * Carries the three arguments of the OTP screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys flowMode, tempPass and registrationType. The writers and readers
 * use the same key strings, so fromBundle reads back what toBundle writes, and
 * fromSavedStateHandle reads back what toSavedStateHandle writes; renaming a key on one side
 * breaks that round trip. Each reader falls back to the constructor default when a key is absent.
 * Each reader throws IllegalArgumentException when flowMode or registrationType is present but
 * null. Those two type-valued arguments are stored as Parcelable when their class implements it,
 * otherwise as Serializable.
 */
package al.com.bkt.mobile.auth.ui.otp

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults equal the readers' fallbacks, so OtpFragmentArgs() is equal to what fromBundle
 * returns for an empty Bundle.
 */
data class OtpFragmentArgs(
    val flowMode: FlowMode = FlowMode.REGISTER,
    val tempPass: String? = "",
    val registrationType: RegistrationType = RegistrationType.UNKNOWN
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is written as
        // Parcelable; if it implements neither, no flowMode entry is written and the readers then
        // use the REGISTER default.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // A null tempPass is still stored under its key, so fromBundle finds the key present and
        // returns null rather than the empty-string default.
        result.putString("tempPass", this.tempPass)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        }
        // As in toBundle, a null tempPass is stored under its key, so fromSavedStateHandle keeps
        // it null instead of substituting the empty string.
        result.set("tempPass", this.tempPass)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.set(
                "registrationType",
                this.registrationType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.set(
                "registrationType",
                this.registrationType as Serializable
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            // Setting this class's loader before any read lets the Bundle unmarshal Parcelable or
            // Serializable argument types from this package's class path.
            bundle.classLoader = OtpFragmentArgs::class.java.classLoader
            val __flowMode: FlowMode?
            if (bundle.containsKey("flowMode")) {
                // The type check comes before the read, so a class that is neither Parcelable nor
                // Serializable makes the method throw UnsupportedOperationException whenever the
                // key is present.
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowMode::class.java)
                ) {
                    // The untyped bundle.get is deprecated, hence the DEPRECATION suppression; a
                    // stored value of another type makes the cast throw ClassCastException.
                    __flowMode =
                        bundle.get("flowMode") as FlowMode?
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only an absent key reaches this default; a key mapped to null was rejected
                // above.
                __flowMode = FlowMode.REGISTER
            }
            val __tempPass: String?
            if (bundle.containsKey("tempPass")) {
                __tempPass = bundle.getString("tempPass")
            } else {
                // Only an absent key yields the empty string, so a Bundle with tempPass mapped to
                // null gives null, while an empty Bundle gives "".
                __tempPass = ""
            }
            val __registrationType: RegistrationType?
            if (bundle.containsKey("registrationType")) {
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegistrationType::class.java)
                ) {
                    __registrationType =
                        bundle.get("registrationType") as RegistrationType?
                    if (__registrationType == null) {
                        throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __registrationType = RegistrationType.UNKNOWN
            }
            return OtpFragmentArgs(__flowMode, __tempPass, __registrationType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpFragmentArgs {
            val __flowMode: FlowMode?
            if (savedStateHandle.contains("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowMode::class.java)
                ) {
                    __flowMode =
                        savedStateHandle.get<FlowMode?>("flowMode")
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.REGISTER
            }
            val __tempPass: String?
            if (savedStateHandle.contains("tempPass")) {
                // As in fromBundle, a key mapped to null yields null here, not the empty default.
                __tempPass = savedStateHandle["tempPass"]
            } else {
                __tempPass = ""
            }
            val __registrationType: RegistrationType?
            if (savedStateHandle.contains("registrationType")) {
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegistrationType::class.java)
                ) {
                    __registrationType =
                        savedStateHandle.get<RegistrationType?>("registrationType")
                    if (__registrationType == null) {
                        throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __registrationType = RegistrationType.UNKNOWN
            }
            return OtpFragmentArgs(__flowMode, __tempPass, __registrationType)
        }
    }
}
