/*
 * Holds the single required SuccessArgs value for the tax payment success screen and converts it
 * to and from a Bundle or SavedStateHandle under the key "successArgs". Writing prefers Parcelable
 * over Serializable, and reading casts the stored value back to SuccessArgs. Both directions throw
 * when the key is absent, when the value is null, or when the type supports neither form.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class TaxPaymentSuccessFragmentArgs(val successArgs: SuccessArgs) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so the same branch runs on every
        // call; if SuccessArgs implements both interfaces it is stored as a Parcelable.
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

    /**
     * Mirrors toBundle with the same branch order and key, so fromSavedStateHandle can read the
     * value back.
     */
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
        fun fromBundle(bundle: Bundle): TaxPaymentSuccessFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes
            // instead of failing to find them.
            bundle.classLoader = TaxPaymentSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // A stored value of another type fails here with a ClassCastException rather
                    // than the IllegalArgumentException below.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, since the constructor requires
                // a non-null SuccessArgs.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return TaxPaymentSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaxPaymentSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // Unlike fromBundle, no class loader is set here, because the handle returns
                    // the object it holds.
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
            return TaxPaymentSuccessFragmentArgs(__successArgs)
        }
    }
}
