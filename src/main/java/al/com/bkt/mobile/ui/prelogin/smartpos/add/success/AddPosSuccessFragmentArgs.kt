/*
 * Carries the arguments of the add-POS success screen: a required AddPosSuccessArgs and a
 * checkPaymentStatus flag that defaults to false. toBundle and toSavedStateHandle write both
 * values under the keys "successArgs" and "checkPaymentStatus". fromBundle and
 * fromSavedStateHandle read the same keys back, so the key strings must stay identical on both
 * sides. Writing stores the value as Parcelable or Serializable according to its class. Reading
 * throws when successArgs is missing or null.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddPosSuccessFragmentArgs(
    public val successArgs: AddPosSuccessArgs,
    public val checkPaymentStatus: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            // Reached only when AddPosSuccessArgs implements neither interface, so the failure
            // shows up on the first call rather than at a later read.
            throw UnsupportedOperationException(AddPosSuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, even when false, so a reader finds the key present and does
        // not fall back to its default.
        result.putBoolean("checkPaymentStatus", this.checkPaymentStatus)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(AddPosSuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("checkPaymentStatus", this.checkPaymentStatus)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AddPosSuccessFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the app's
            // AddPosSuccessArgs class stored in it.
            bundle.setClassLoader(AddPosSuccessFragmentArgs::class.java.classLoader)
            val __successArgs : AddPosSuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
                    // The value is cast to a nullable type so that a stored null reaches the
                    // explicit check below instead of failing inside the cast.
                    __successArgs = bundle.get("successArgs") as AddPosSuccessArgs?
                } else {
                    throw UnsupportedOperationException(AddPosSuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // successArgs has no default, so a bundle without this key cannot be turned into
                // arguments.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __checkPaymentStatus : Boolean
            // A missing key yields false, matching the constructor default. For example, a bundle
            // holding only successArgs gives checkPaymentStatus = false.
            if (bundle.containsKey("checkPaymentStatus")) {
                __checkPaymentStatus = bundle.getBoolean("checkPaymentStatus")
            } else {
                __checkPaymentStatus = false
            }
            return AddPosSuccessFragmentArgs(__successArgs, __checkPaymentStatus)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPosSuccessFragmentArgs {
            val __successArgs : AddPosSuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
                    __successArgs = savedStateHandle.get<AddPosSuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(AddPosSuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, here a key that is present but holds null is rejected rather than
            // read as false.
            val __checkPaymentStatus : Boolean?
            if (savedStateHandle.contains("checkPaymentStatus")) {
                __checkPaymentStatus = savedStateHandle["checkPaymentStatus"]
                if (__checkPaymentStatus == null) {
                    throw IllegalArgumentException("Argument \"checkPaymentStatus\" of type boolean does not support null values")
                }
            } else {
                __checkPaymentStatus = false
            }
            return AddPosSuccessFragmentArgs(__successArgs, __checkPaymentStatus)
        }
    }
}
