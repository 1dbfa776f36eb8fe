/*
 * Carries the single required navigation argument, a BillDetail, to and from a Bundle or a
 * SavedStateHandle under the key "billDetail". Writing checks whether BillDetail is Parcelable
 * first, then Serializable, and throws UnsupportedOperationException if it is neither. Reading
 * requires the key to be present with a non-null value and throws IllegalArgumentException
 * otherwise. All four methods must use the same key string, or values written by one will not be
 * found by another.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BillConfirmationFragmentArgs(
    val billDetail: BillDetail,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java)) {
            result.putParcelable("billDetail", this.billDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
            result.putSerializable("billDetail", this.billDetail as Serializable)
        } else {
            throw UnsupportedOperationException(BillDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle under the same key, with the same
     * type checks and failure.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java)) {
            result.set("billDetail", this.billDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
            result.set("billDetail", this.billDetail as Serializable)
        } else {
            throw UnsupportedOperationException(BillDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillConfirmationFragmentArgs {
            // The class loader is set before reading so that the bundle can rebuild the BillDetail
            // instance it holds.
            bundle.classLoader = BillConfirmationFragmentArgs::class.java.classLoader
            val __billDetail : BillDetail?
            if (bundle.containsKey("billDetail")) {
                if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
                    // Either storage form is read back with a plain get and cast, because the type
                    // check above has already ensured that one of the two was used.
                    __billDetail = bundle.get("billDetail") as BillDetail?
                } else {
                    throw UnsupportedOperationException(BillDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key, so
                // the constructor only ever receives a non-null BillDetail.
                if (__billDetail == null) {
                    throw IllegalArgumentException("Argument \"billDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billDetail\" is missing and does not have an android:defaultValue")
            }
            return BillConfirmationFragmentArgs(__billDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillConfirmationFragmentArgs {
            val __billDetail : BillDetail?
            if (savedStateHandle.contains("billDetail")) {
                if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
                    __billDetail = savedStateHandle.get<BillDetail?>("billDetail")
                } else {
                    throw UnsupportedOperationException(BillDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__billDetail == null) {
                    throw IllegalArgumentException("Argument \"billDetail\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billDetail\" is missing and does not have an android:defaultValue")
            }
            return BillConfirmationFragmentArgs(__billDetail)
        }
    }
}
