/*
 * Holds the two required arguments of the information screen, a QrScanDetails and a
 * QrInformationStatus, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "scanDetails" and "informationType". The writers choose between the Parcelable and Serializable
 * forms by checking at runtime which interface each declared type implements. They throw
 * UnsupportedOperationException when a type implements neither. The readers require both keys to
 * be present and non-null and throw IllegalArgumentException otherwise. Each writer and reader
 * pair must therefore use identical key names.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.information

import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.QrInformationStatus
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Both properties are non-null, so an instance can only be built with both values supplied.
 */
data class InvoicePaymentInformationFragmentArgs(
    val scanDetails: QrScanDetails,
    val informationType: QrInformationStatus
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable. The check is made on the declared class, not on the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
            result.putParcelable("scanDetails", this.scanDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
            result.putSerializable("scanDetails", this.scanDetails as Serializable)
        } else {
            // This is reached only if QrScanDetails implements neither interface. The exception is
            // then thrown before anything is written for informationType.
            throw UnsupportedOperationException(QrScanDetails::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The status goes through the same dispatch. If QrInformationStatus is an enum class, it
        // takes the Serializable branch, because every Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
            result.putParcelable("informationType", this.informationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
            result.putSerializable("informationType", this.informationType as Serializable)
        } else {
            throw UnsupportedOperationException(QrInformationStatus::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, using the same keys, checks and order, but stores the values in a
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
            result.set("scanDetails", this.scanDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
            result.set("scanDetails", this.scanDetails as Serializable)
        } else {
            throw UnsupportedOperationException(QrScanDetails::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
            result.set("informationType", this.informationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
            result.set("informationType", this.informationType as Serializable)
        } else {
            throw UnsupportedOperationException(QrInformationStatus::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoicePaymentInformationFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel the app's
            // own Parcelable classes. Without it, reading such a value can fail with
            // ClassNotFoundException.
            bundle.classLoader = InvoicePaymentInformationFragmentArgs::class.java.classLoader
            val __scanDetails : QrScanDetails?
            if (bundle.containsKey("scanDetails")) {
                if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
                    // The cast allows null, so a stored null gets past this point. It is then
                    // rejected by the explicit check below, with a message that differs from the
                    // missing-key case.
                    __scanDetails = bundle.get("scanDetails") as QrScanDetails?
                } else {
                    throw UnsupportedOperationException(QrScanDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scanDetails == null) {
                    throw IllegalArgumentException("Argument \"scanDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no default value to fall back on, because both arguments are
                // mandatory.
                throw IllegalArgumentException("Required argument \"scanDetails\" is missing and does not have an android:defaultValue")
            }
            val __informationType : QrInformationStatus?
            if (bundle.containsKey("informationType")) {
                if (Parcelable::class.java.isAssignableFrom(QrInformationStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
                    // The status is read with the same rules, and its presence, type and null
                    // checks are kept separate from those for scanDetails.
                    __informationType =
                            bundle.get("informationType") as QrInformationStatus?
                } else {
                    throw UnsupportedOperationException(QrInformationStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__informationType == null) {
                    throw IllegalArgumentException("Argument \"informationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"informationType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every path that leaves either
            // one null has already thrown.
            return InvoicePaymentInformationFragmentArgs(__scanDetails, __informationType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InvoicePaymentInformationFragmentArgs {
            // Applies the same rules as fromBundle. A missing key and a stored null each raise
            // their own IllegalArgumentException message. The type check fails only if
            // QrScanDetails implements neither interface.
            val __scanDetails : QrScanDetails?
            if (savedStateHandle.contains("scanDetails")) {
                if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
                    __scanDetails = savedStateHandle.get<QrScanDetails?>("scanDetails")
                } else {
                    throw UnsupportedOperationException(QrScanDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scanDetails == null) {
                    throw IllegalArgumentException("Argument \"scanDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scanDetails\" is missing and does not have an android:defaultValue")
            }
            // The status goes through the same sequence of presence, type and null checks.
            val __informationType : QrInformationStatus?
            if (savedStateHandle.contains("informationType")) {
                if (Parcelable::class.java.isAssignableFrom(QrInformationStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
                    __informationType =
                            savedStateHandle.get<QrInformationStatus?>("informationType")
                } else {
                    throw UnsupportedOperationException(QrInformationStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__informationType == null) {
                    throw IllegalArgumentException("Argument \"informationType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"informationType\" is missing and does not have an android:defaultValue")
            }
            // A handle produced by toSavedStateHandle always passes these checks, because it
            // writes both keys with non-null values.
            return InvoicePaymentInformationFragmentArgs(__scanDetails, __informationType)
        }
    }
}
