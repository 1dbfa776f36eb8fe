/*
 * Carries the QR validation result between navigation destinations and converts it to and from a
 * Bundle or SavedStateHandle under the single key "validationResult". Each direction checks at
 * runtime whether QrValidationResult is Parcelable and, failing that, Serializable, and stores or
 * reads it in that form. A type that is neither throws UnsupportedOperationException. Both readers
 * reject a missing key and a stored null with IllegalArgumentException, so a built instance always
 * holds a non-null result.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.scantovalidate

import al.com.bkt.mobile.data.model.smartpos.QrValidationResult
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ScanToValidateFragmentArgs(
    val validationResult: QrValidationResult,
) : NavArgs {
    /**
     * Parcelable is tested first, so a type that implements both interfaces is stored with
     * putParcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QrValidationResult::class.java)) {
            result.putParcelable("validationResult", this.validationResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrValidationResult::class.java)) {
            result.putSerializable("validationResult", this.validationResult as Serializable)
        } else {
            throw UnsupportedOperationException(QrValidationResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same Parcelable-then-Serializable order as toBundle, but writes into a new
     * SavedStateHandle with set.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QrValidationResult::class.java)) {
            result.set("validationResult", this.validationResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrValidationResult::class.java)) {
            result.set("validationResult", this.validationResult as Serializable)
        } else {
            throw UnsupportedOperationException(QrValidationResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanToValidateFragmentArgs {
            // Sets the bundle's class loader so that a Parcelable stored in it can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(ScanToValidateFragmentArgs::class.java.classLoader)
            // Has no initializer; every branch either assigns it or throws, so it is definitely
            // set at the return.
            val __qrValidationResult : QrValidationResult?
            if (bundle.containsKey("validationResult")) {
                if (Parcelable::class.java.isAssignableFrom(QrValidationResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrValidationResult::class.java)) {
                    // The nullable cast lets a stored null through, and the check below then
                    // rejects it.
                    __qrValidationResult = bundle.get("validationResult") as QrValidationResult?
                } else {
                    throw UnsupportedOperationException(QrValidationResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a missing key.
                if (__qrValidationResult == null) {
                    throw IllegalArgumentException("Argument \"validationResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"validationResult\" is missing and does not have an android:defaultValue")
            }
            return ScanToValidateFragmentArgs(__qrValidationResult)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanToValidateFragmentArgs {
            val __qrValidationResult : QrValidationResult?
            if (savedStateHandle.contains("validationResult")) {
                if (Parcelable::class.java.isAssignableFrom(QrValidationResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrValidationResult::class.java)) {
                    __qrValidationResult = savedStateHandle.get<QrValidationResult?>("validationResult")
                } else {
                    throw UnsupportedOperationException(QrValidationResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__qrValidationResult == null) {
                    throw IllegalArgumentException("Argument \"validationResult\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"validationResult\" is missing and does not have an android:defaultValue")
            }
            return ScanToValidateFragmentArgs(__qrValidationResult)
        }
    }
}
