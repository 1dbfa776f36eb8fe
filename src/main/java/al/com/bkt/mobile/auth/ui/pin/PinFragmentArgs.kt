/*
 * Carries the PIN screen's arguments and converts them to and from a Bundle or a SavedStateHandle,
 * using each property name as its key. The three card and customer strings are required and
 * non-null, while flowMode and registrationType fall back to REGISTER and UNKNOWN when their key
 * is absent. When writing, the class chooses Parcelable or Serializable storage for those two
 * values by checking at runtime which interface their classes implement, and reading applies the
 * same checks before casting back. Both readers throw IllegalArgumentException for a missing
 * required key or a stored null. So a value written by toBundle or toSavedStateHandle reads back
 * as an equal instance whenever one of those checks holds.
 */
package al.com.bkt.mobile.auth.ui.pin

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Defaulted parameters come last, so callers may pass just the three strings positionally; as a
 * data class, two instances with the same five values are equal.
 */
data class PinFragmentArgs(
    val cardType: String,
    val cardNumber: String,
    val customerID: String,
    val flowMode: FlowMode = FlowMode.REGISTER,
    val registrationType: RegistrationType = RegistrationType.UNKNOWN
) : NavArgs {
    /**
     * The casts below run only after isAssignableFrom has confirmed the interface at runtime, so
     * the static never-succeeds warning is silenced rather than acted on.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored with
        // putParcelable; if neither matches, no flowMode entry is written and any reader falls
        // back to REGISTER.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // Strings go in unconditionally, so a Bundle from this method always has the three
        // required keys.
        result.putString("cardType", this.cardType)
        result.putString("cardNumber", this.cardNumber)
        result.putString("customerID", this.customerID)
        // Same choice as for flowMode; with no matching interface the key is left out, and reading
        // then yields UNKNOWN.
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
        result.set("cardType", this.cardType)
        result.set("cardNumber", this.cardNumber)
        result.set("customerID", this.customerID)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.set("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.set("registrationType", this.registrationType as Serializable)
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinFragmentArgs {
            // Gives the Bundle this class's loader before any read, so custom Parcelable values
            // can be unparcelled; without it, reading them may fail to find their classes.
            bundle.setClassLoader(PinFragmentArgs::class.java.classLoader)
            val __flowMode : FlowMode?
            if (bundle.containsKey("flowMode")) {
                // Reached only when the key exists: a present value whose class fits neither
                // interface raises UnsupportedOperationException, whereas an absent key takes the
                // default below.
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) || Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // The stored value is cast back to FlowMode; a key that is present with a null
                    // value is rejected rather than replaced by the default, so only an absent key
                    // yields REGISTER.
                    __flowMode = bundle.get("flowMode") as FlowMode?
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.REGISTER
            }
            val __cardType : String?
            if (bundle.containsKey("cardType")) {
                // Unlike flowMode, a required string has no fallback: absence and a null value
                // both throw, each with its own message.
                __cardType = bundle.getString("cardType")
                if (__cardType == null) {
                    throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerID : String?
            if (bundle.containsKey("customerID")) {
                __customerID = bundle.getString("customerID")
                if (__customerID == null) {
                    throw IllegalArgumentException("Argument \"customerID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue")
            }
            val __registrationType : RegistrationType?
            if (bundle.containsKey("registrationType")) {
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) || Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    __registrationType = bundle.get("registrationType") as RegistrationType?
                    if (__registrationType == null) {
                        throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __registrationType = RegistrationType.UNKNOWN
            }
            // Values were read in key order but are passed positionally in constructor order, with
            // the three strings first and the two defaulted values last.
            return PinFragmentArgs(__cardType, __cardNumber, __customerID, __flowMode, __registrationType)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinFragmentArgs {
            // Follows fromBundle step for step but reads with the handle's contains and typed get,
            // so the same defaults and exceptions apply; no class loader is set here.
            val __flowMode : FlowMode?
            if (savedStateHandle.contains("flowMode")) {
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) || Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // The expected type comes from the declared variable, so the stored value is
                    // returned as FlowMode without an explicit cast.
                    __flowMode = savedStateHandle["flowMode"]
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __flowMode = FlowMode.REGISTER
            }
            val __cardType : String?
            if (savedStateHandle.contains("cardType")) {
                // As with the Bundle reader, each required string must be present and non-null, so
                // a handle built by toSavedStateHandle always passes these three checks.
                __cardType = savedStateHandle["cardType"]
                if (__cardType == null) {
                    throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                __cardNumber = savedStateHandle["cardNumber"]
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerID : String?
            if (savedStateHandle.contains("customerID")) {
                __customerID = savedStateHandle["customerID"]
                if (__customerID == null) {
                    throw IllegalArgumentException("Argument \"customerID\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue")
            }
            val __registrationType : RegistrationType?
            if (savedStateHandle.contains("registrationType")) {
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) || Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    __registrationType = savedStateHandle["registrationType"]
                    if (__registrationType == null) {
                        throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __registrationType = RegistrationType.UNKNOWN
            }
            // Uses the same positional order as fromBundle, so both readers produce an equal
            // instance from equivalent contents.
            return PinFragmentArgs(__cardType, __cardNumber, __customerID, __flowMode, __registrationType)
        }
    }
}
