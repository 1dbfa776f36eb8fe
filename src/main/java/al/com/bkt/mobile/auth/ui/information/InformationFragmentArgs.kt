/*
 * Holds the information screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle. customerNumber is required and non-null, and loginType falls back to RETAIL
 * when absent. The two writers store the same two keys that the two readers expect, so a key
 * renamed in one method must be renamed in all four. The readers raise IllegalArgumentException
 * for a missing customerNumber and for a null value under either key.
 */
package al.com.bkt.mobile.auth.ui.information

import al.com.bkt.mobile.data.authentication.CustomerType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InformationFragmentArgs(
    val customerNumber: String,
    val loginType: CustomerType = CustomerType.RETAIL
) : NavArgs {
    /**
     * Parcelable is tested before Serializable. If CustomerType were neither, loginType would be
     * left out of the Bundle, and fromBundle would then quietly read it back as RETAIL.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
            result.putParcelable("loginType", this.loginType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
            result.putSerializable("loginType", this.loginType as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
            result.set("loginType", this.loginType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
            result.set("loginType", this.loginType as Serializable)
        }
        result.set("customerNumber", this.customerNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationFragmentArgs {
            // Points the Bundle at this class's loader before any read, so a Parcelable loginType
            // can be unmarshalled.
            bundle.classLoader = InformationFragmentArgs::class.java.classLoader
            val __loginType : CustomerType
            // There are three outcomes here: an absent key gives RETAIL, a present null value
            // throws, and a CustomerType that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            if (bundle.containsKey("loginType")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
                    // A value of another type fails the cast with ClassCastException, while null
                    // reaches the elvis and throws.
                    __loginType = bundle.get("loginType") as CustomerType? ?:
                            throw IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CustomerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __loginType = CustomerType.RETAIL
            }
            // The key is checked before the value is read, so a missing key and an explicit null
            // value give different error messages.
            if (!bundle.containsKey("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String?
            __customerNumber = bundle.getString("customerNumber")
            if (__customerNumber == null) {
                throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
            }
            return InformationFragmentArgs(
                    __customerNumber,
                    __loginType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InformationFragmentArgs {
            // Follows fromBundle step for step, but reads through the handle and needs no class
            // loader.
            val __loginType : CustomerType?
            if (savedStateHandle.contains("loginType")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
                    __loginType = savedStateHandle["loginType"] as CustomerType?
                    if (__loginType == null) {
                        throw IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CustomerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __loginType = CustomerType.RETAIL
            }
            if (!savedStateHandle.contains("customerNumber")) {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String?
            __customerNumber = savedStateHandle["customerNumber"]
            if (__customerNumber == null) {
                throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
            }
            return InformationFragmentArgs(
                    __customerNumber,
                    __loginType
            )
        }
    }
}
