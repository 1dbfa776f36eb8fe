/*
 * Holds the two required arguments of the confirmation screen and moves them to and from a Bundle
 * or a SavedStateHandle under the keys "scanDetails" and "selectedAccount". For each value, the
 * code checks at runtime whether its class implements Parcelable, and failing that Serializable,
 * and stores it that way. If neither fits, it throws UnsupportedOperationException. The readers
 * throw IllegalArgumentException when a key is missing or holds null, so a built instance always
 * has both values. The writers and readers must use the same key strings, or reading fails as a
 * missing argument.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation

import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InvoicePaymentConfirmationFragmentArgs(
    val scanDetails: QrScanDetails,
    val selectedAccount: QrGenerateAccount
) : NavArgs {
    /**
     * Builds a new Bundle each call, one entry per argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
            result.putParcelable("scanDetails", this.scanDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
            result.putSerializable("scanDetails", this.scanDetails as Serializable)
        } else {
            throw UnsupportedOperationException(QrScanDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QrGenerateAccount::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrGenerateAccount::class.java)) {
            result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(QrGenerateAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Makes the same Parcelable-then-Serializable choice as toBundle, but stores the values by key
     * assignment into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
            result["scanDetails"] = this.scanDetails as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
            result["scanDetails"] = this.scanDetails as Serializable
        } else {
            throw UnsupportedOperationException(QrScanDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QrGenerateAccount::class.java)) {
            result["selectedAccount"] = this.selectedAccount as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(QrGenerateAccount::class.java)) {
            result["selectedAccount"] = this.selectedAccount as Serializable
        } else {
            throw UnsupportedOperationException(QrGenerateAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation.InvoicePaymentConfirmationFragmentArgs {
            // The bundle's class loader is set to this class's loader, so Android can rebuild the
            // custom Parcelable classes when it unparcels the stored values.
            bundle.classLoader = InvoicePaymentConfirmationFragmentArgs::class.java.classLoader
            val __scanDetails : QrScanDetails?
            if (bundle.containsKey("scanDetails")) {
                if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
                    // bundle.get returns an untyped object that is cast here. A value of another
                    // type stored under this key throws ClassCastException.
                    __scanDetails = bundle.get("scanDetails") as QrScanDetails?
                } else {
                    throw UnsupportedOperationException(QrScanDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported with its own message, apart
                // from the missing-key case below.
                if (__scanDetails == null) {
                    throw IllegalArgumentException("Argument \"scanDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for this argument, so a bundle without the key cannot be read
                // at all.
                throw IllegalArgumentException("Required argument \"scanDetails\" is missing and does not have an android:defaultValue")
            }
            val __selectedAccount : QrGenerateAccount?
            if (bundle.containsKey("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(QrGenerateAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(QrGenerateAccount::class.java)) {
                    // Same read as for scanDetails. The key must exist and hold a non-null
                    // QrGenerateAccount.
                    __selectedAccount = bundle.get("selectedAccount") as QrGenerateAccount?
                } else {
                    throw UnsupportedOperationException(QrGenerateAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null path above has
            // already thrown.
            return InvoicePaymentConfirmationFragmentArgs(__scanDetails, __selectedAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation.InvoicePaymentConfirmationFragmentArgs {
            val __scanDetails : QrScanDetails?
            if (savedStateHandle.contains("scanDetails")) {
                if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
                    // The expected type comes from the declared QrScanDetails? variable, so a
                    // value of another type fails only when it is used as that type.
                    __scanDetails = savedStateHandle["scanDetails"]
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
            val __selectedAccount : QrGenerateAccount?
            if (savedStateHandle.contains("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(QrGenerateAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(QrGenerateAccount::class.java)) {
                    // Read the same way as scanDetails, with the type taken from the
                    // QrGenerateAccount? variable.
                    __selectedAccount = savedStateHandle["selectedAccount"]
                } else {
                    throw UnsupportedOperationException(QrGenerateAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys exist and hold non-null values.
            return InvoicePaymentConfirmationFragmentArgs(__scanDetails, __selectedAccount)
        }
    }
}
