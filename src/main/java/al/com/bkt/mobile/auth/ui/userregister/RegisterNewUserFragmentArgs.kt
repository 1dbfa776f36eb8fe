/*
 * Carries the four navigation arguments of the register-new-user screen and converts them between
 * a typed object, an Android Bundle and a SavedStateHandle. toBundle and fromBundle form one pair
 * and toSavedStateHandle and fromSavedStateHandle the other; both pairs use the same key names,
 * the same defaults and the same failures. An object written with one pair's writer can be read
 * back with that pair's reader. customerNumber is the only required argument. flowMode,
 * registrationType and customerType fall back to REGISTER, UNKNOWN and RETAIL when their key is
 * absent.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import al.com.bkt.mobile.data.authentication.CustomerType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances holding the same four values are equal, so a value rebuilt by
 * fromBundle or fromSavedStateHandle can be compared with the one that was written.
 */
data class RegisterNewUserFragmentArgs(
    val customerNumber: String,
    val flowMode: FlowMode = FlowMode.REGISTER,
    val registrationType: RegistrationType = RegistrationType.UNKNOWN,
    val customerType: CustomerType = CustomerType.RETAIL,
) : NavArgs {

    /**
     * Builds a fresh Bundle on each call. Each typed value is stored with putParcelable if its
     * class implements Parcelable, otherwise with putSerializable. A type implementing neither has
     * its key left out, and fromBundle then reads the default in its place.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // customerNumber is a plain String and needs no type check. Every key written here must
        // match the one fromBundle looks up, or the reader falls back to a default or throws.
        result.putString("customerNumber", this.customerNumber)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
            result.putParcelable("customerType", this.customerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
            result.putSerializable("customerType", this.customerType as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, with the same Parcelable-then-Serializable choice and the same
     * omission when neither applies, but writes into a new SavedStateHandle for
     * fromSavedStateHandle to read.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.set("flowMode", this.flowMode as Serializable)
        }
        result["customerNumber"] = this.customerNumber
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.set("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.set("registrationType", this.registrationType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
            result.set("customerType", this.customerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
            result.set("customerType", this.customerType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterNewUserFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable values whose classes
            // belong to this app rather than to the framework.
            bundle.classLoader = RegisterNewUserFragmentArgs::class.java.classLoader
            val __flowMode : FlowMode
            // An absent key yields REGISTER, but a key present with a null value throws
            // IllegalArgumentException instead of falling back to the default.
            if (bundle.containsKey("flowMode")) {
                // This check depends only on the class FlowMode, so whenever the key is present it
                // either always passes or always throws UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(FlowMode::class.java) &&
                        !Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns Any?, and the cast to the nullable FlowMode? keeps a null so
                // the elvis can turn it into the error.
                __flowMode = bundle.get("flowMode") as FlowMode? ?:
                        throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
            } else {
                __flowMode = FlowMode.REGISTER
            }
            // customerNumber has no default: a missing key and a present null each throw
            // IllegalArgumentException, with different messages.
            if (!bundle.containsKey("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String? = bundle.getString("customerNumber")
            if(__customerNumber == null) {
                throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
            }
            val __registrationType : RegistrationType
            // Same rule as flowMode: absent gives UNKNOWN, present but null throws.
            if (bundle.containsKey("registrationType")) {
                if (!Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    throw UnsupportedOperationException(RegistrationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __registrationType = bundle.get("registrationType") as RegistrationType? ?:
                        throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value.")
            } else {
                __registrationType = RegistrationType.UNKNOWN
            }
            val __customerType: CustomerType
            // Same rule again, with RETAIL as the default when the key is absent.
            if (bundle.containsKey("customerType")) {
                if (!Parcelable::class.java.isAssignableFrom(CustomerType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
                    throw UnsupportedOperationException(CustomerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __customerType = bundle.get("customerType") as CustomerType? ?:
                        throw IllegalArgumentException("Argument \"customerType\" is marked as non-null but was passed a null value.")
            } else {
                __customerType = CustomerType.RETAIL
            }
            // For example, a Bundle holding only customerNumber yields that number with REGISTER,
            // UNKNOWN and RETAIL.
            return RegisterNewUserFragmentArgs(__customerNumber, __flowMode, __registrationType, __customerType)
        }

        /**
         * Applies the same presence, type and null rules as fromBundle, but reads from a
         * SavedStateHandle and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterNewUserFragmentArgs {
            val __flowMode : FlowMode?
            if (savedStateHandle.contains("flowMode")) {
                if (!Parcelable::class.java.isAssignableFrom(FlowMode::class.java) &&
                        !Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null is rejected just below; an absent key goes to the else branch and
                // takes the default.
                __flowMode = savedStateHandle["flowMode"]
                if (__flowMode == null) {
                    throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
                }
            } else {
                __flowMode = FlowMode.REGISTER
            }
            if (!savedStateHandle.contains("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, a missing customerNumber key and a stored null are reported
            // separately.
            val __customerNumber : String? = savedStateHandle["customerNumber"]
            if(__customerNumber == null) {
               throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
            }
            val __registrationType : RegistrationType?
            if (savedStateHandle.contains("registrationType")) {
                if (!Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    throw UnsupportedOperationException(RegistrationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __registrationType = savedStateHandle["registrationType"]
                if (__registrationType == null) {
                    throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value")
                }
            } else {
                __registrationType = RegistrationType.UNKNOWN
            }
            val __customerType: CustomerType?
            if (savedStateHandle.contains("customerType")) {
                if (!Parcelable::class.java.isAssignableFrom(CustomerType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
                    throw UnsupportedOperationException(CustomerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __customerType = savedStateHandle["customerType"]
                if (__customerType == null) {
                    throw IllegalArgumentException("Argument \"customerType\" is marked as non-null but was passed a null value")
                }
            } else {
                __customerType = CustomerType.RETAIL
            }
            return RegisterNewUserFragmentArgs(__customerNumber, __flowMode, __registrationType, __customerType)
        }
    }
}
