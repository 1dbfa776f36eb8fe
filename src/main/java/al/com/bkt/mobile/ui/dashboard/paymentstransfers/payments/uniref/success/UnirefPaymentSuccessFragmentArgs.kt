/*
 * Holds the SuccessArgs for the success screen and converts it to and from a Bundle or
 * SavedStateHandle under the single key "successArgs". Writing uses the Parcelable form when
 * SuccessArgs implements Parcelable, falls back to Serializable, and otherwise throws. Reading
 * checks the same capability and then casts the stored value back. Both readers reject a missing
 * key or a null value with IllegalArgumentException, so a read only succeeds after a non-null
 * value was stored under that key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class UnirefPaymentSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    /**
     * The checks look at the SuccessArgs class, not the instance, so every call takes the same
     * branch. Parcelable is tried first, so a type implementing both interfaces is stored as
     * Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            // Thrown when toBundle is called, not when the object is built, so constructing these
            // args still succeeds for such a type.
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        fun fromBundle(bundle: Bundle): UnirefPaymentSuccessFragmentArgs {
            // The class loader is set before reading so that the stored value can be resolved to
            // this app's SuccessArgs class.
            bundle.classLoader = UnirefPaymentSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                // Only the class's capability is checked. The stored value is then cast directly,
                // so a value of another type under this key fails with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with null and a missing key both fail, but with different
                // messages, which tells the two cases apart.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // The checks above leave __successArgs non-null here, so it is smart-cast for the
            // constructor.
            return UnirefPaymentSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UnirefPaymentSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The typed get reads the value back with no class loader setup, unlike the
                    // Bundle path.
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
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
            return UnirefPaymentSuccessFragmentArgs(__successArgs)
        }
    }
}
