/*
 * Holds the two navigation arguments of the exchange success screen. It converts them to and from
 * a Bundle or a SavedStateHandle under the keys "successArgs" and
 * "isFromPreferentialExchangeRate". The write methods and the read factories share those key
 * strings, so renaming a key on one side breaks the round trip. successArgs is required and must
 * be non-null on read, while the flag falls back to false when it is absent. SuccessArgs is stored
 * as Parcelable if it implements that, and as Serializable otherwise; any other type is rejected
 * with UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The default of false matches the value both readers use when the flag key is absent.
 */
data class ExchangeSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val isFromPreferentialExchangeRate: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromPreferentialExchangeRate", this.isFromPreferentialExchangeRate)
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; the check is made on the declared class, not on the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys and the same type order as toBundle, so that fromSavedStateHandle
        // reads back what this writes.
        result.set("isFromPreferentialExchangeRate", this.isFromPreferentialExchangeRate)
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ExchangeSuccessFragmentArgs {
            // Uses this class's loader so that the custom SuccessArgs type can be unparcelled from
            // the bundle.
            bundle.classLoader = ExchangeSuccessFragmentArgs::class.java.classLoader
            val __isFromPreferentialExchangeRate : Boolean
            // A missing flag reads as false; getBoolean would also return false for an absent key,
            // so this branch only makes the default explicit.
            if (bundle.containsKey("isFromPreferentialExchangeRate")) {
                __isFromPreferentialExchangeRate = bundle.getBoolean("isFromPreferentialExchangeRate")
            } else {
                __isFromPreferentialExchangeRate = false
            }
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // bundle.get is untyped, so the value is cast; a stored value of another type
                    // throws ClassCastException here.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is
                // below, because the constructor needs a non-null SuccessArgs.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return ExchangeSuccessFragmentArgs(__successArgs, __isFromPreferentialExchangeRate)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExchangeSuccessFragmentArgs {
            val __isFromPreferentialExchangeRate : Boolean?
            if (savedStateHandle.contains("isFromPreferentialExchangeRate")) {
                __isFromPreferentialExchangeRate = savedStateHandle["isFromPreferentialExchangeRate"]
                // Unlike the Bundle path, a flag that is present but null is an error here rather
                // than false, since the handle holds boxed values that can be null.
                if (__isFromPreferentialExchangeRate == null) {
                    throw IllegalArgumentException("Argument \"isFromPreferentialExchangeRate\" of type boolean does not support null values")
                }
            } else {
                __isFromPreferentialExchangeRate = false
            }
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = savedStateHandle["successArgs"]
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return ExchangeSuccessFragmentArgs(__successArgs, __isFromPreferentialExchangeRate)
        }
    }
}
