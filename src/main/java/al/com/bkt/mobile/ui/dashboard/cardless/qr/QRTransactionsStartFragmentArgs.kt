/*
 * Carries the chosen QRTransactionsFlow into the QR transactions start screen and reads it back
 * out. The value travels under the single key "flowType". It is written by toBundle or
 * toSavedStateHandle and read by the matching fromBundle or fromSavedStateHandle, so both sides
 * must keep that key identical. QRTransactionsFlow is an enum, and Java enums implement
 * Serializable but not Parcelable, so every path stores and restores it as a Serializable. Readers
 * fail fast with IllegalArgumentException when the key is absent or holds null, since the argument
 * has no default.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QRTransactionsStartFragmentArgs(
    val flowType: QRTransactionsFlow
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check is false for this enum, so control falls to the Serializable
        // branch; for example, flowType = DEPOSIT is stored with putSerializable("flowType",
        // DEPOSIT).
        if (Parcelable::class.java.isAssignableFrom(QRTransactionsFlow::class.java)) {
            result.putParcelable("flowType", this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QRTransactionsFlow::class.java)) {
            result.putSerializable("flowType", this.flowType as Serializable)
        } else {
            throw UnsupportedOperationException(QRTransactionsFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QRTransactionsFlow::class.java)) {
            result.set("flowType", this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QRTransactionsFlow::class.java)) {
            result.set("flowType", this.flowType as Serializable)
        } else {
            throw UnsupportedOperationException(QRTransactionsFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QRTransactionsStartFragmentArgs {
            // Points the bundle at this app's class loader so the serialized enum can be resolved
            // when the value is unpacked.
            bundle.classLoader = QRTransactionsStartFragmentArgs::class.java.classLoader
            val __flowType : QRTransactionsFlow?
            if (bundle.containsKey("flowType")) {
                if (Parcelable::class.java.isAssignableFrom(QRTransactionsFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(QRTransactionsFlow::class.java)) {
                    // bundle.get returns an untyped value; the nullable cast lets a stored null
                    // through, so the explicit check below can reject it with its own message,
                    // while a value of another type would fail the cast.
                    __flowType = bundle.get("flowType") as QRTransactionsFlow?
                    if (__flowType == null) {
                        throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(QRTransactionsFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return QRTransactionsStartFragmentArgs(__flowType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QRTransactionsStartFragmentArgs {
            val __flowType : QRTransactionsFlow?
            if (savedStateHandle.contains("flowType")) {
                if (Parcelable::class.java.isAssignableFrom(QRTransactionsFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(QRTransactionsFlow::class.java)
                ) {
                    __flowType = savedStateHandle.get<QRTransactionsFlow?>("flowType")
                    if (__flowType == null) {
                        throw
                            IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw
                        UnsupportedOperationException(QRTransactionsFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw
                    IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return QRTransactionsStartFragmentArgs(__flowType)
        }
    }
}
