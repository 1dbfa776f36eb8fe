/*
 * Holds the one required reviewItem argument for the confirmation screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "reviewItem". Each direction checks at runtime
 * whether QrBillPaymentReviewItem is Parcelable, then Serializable, and throws
 * UnsupportedOperationException if it is neither. The reading side also throws
 * IllegalArgumentException when the key is absent or holds null. The fragment obtains it through
 * navArgs, which reads the fragment's arguments via fromBundle.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation

import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QrBillConfirmationFragmentArgs(
    val reviewItem: QrBillPaymentReviewItem
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type implementing both is written with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java)) {
            result.putParcelable("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java)) {
            result.putSerializable("reviewItem", this.reviewItem as Serializable)
        } else {
            throw UnsupportedOperationException(QrBillPaymentReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same key with the same type checks as toBundle, so fromSavedStateHandle can read
     * the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java)) {
            result.set("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java)) {
            result.set("reviewItem", this.reviewItem as Serializable)
        } else {
            throw UnsupportedOperationException(QrBillPaymentReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrBillConfirmationFragmentArgs {
            // The class loader is set before reading so that the stored Parcelable can be rebuilt
            // into QrBillPaymentReviewItem.
            bundle.classLoader = QrBillConfirmationFragmentArgs::class.java.classLoader
            val __reviewItem : QrBillPaymentReviewItem?
            if (bundle.containsKey("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java)) {
                    // The stored object is cast directly. A value of another type under this key
                    // would fail with ClassCastException rather than the exceptions below.
                    __reviewItem = bundle.get("reviewItem") as QrBillPaymentReviewItem?
                } else {
                    throw UnsupportedOperationException(QrBillPaymentReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor's
                // reviewItem cannot be null.
                if (__reviewItem == null) {
                    throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so an absent key always fails instead of producing an
                // empty argument.
                throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
            }
            return QrBillConfirmationFragmentArgs(__reviewItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QrBillConfirmationFragmentArgs {
            val __reviewItem : QrBillPaymentReviewItem?
            if (savedStateHandle.contains("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java)) {
                    // Reads with the same type check as fromBundle, but without setting any class
                    // loader.
                    __reviewItem = savedStateHandle.get<QrBillPaymentReviewItem?>("reviewItem")
                } else {
                    throw UnsupportedOperationException(QrBillPaymentReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reviewItem == null) {
                    throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
            }
            // Both checks above have passed, so __reviewItem is known to be non-null here and can
            // be passed directly.
            return QrBillConfirmationFragmentArgs(__reviewItem)
        }
    }
}
