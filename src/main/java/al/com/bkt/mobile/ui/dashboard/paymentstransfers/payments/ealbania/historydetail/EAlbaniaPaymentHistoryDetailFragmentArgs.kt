/*
 * Carries one OrderModel to the payment history detail screen, stored under the key "order" in
 * either a Bundle or a SavedStateHandle. Writing and reading both decide at runtime whether
 * OrderModel implements Parcelable or Serializable, preferring Parcelable, and throw
 * UnsupportedOperationException if it implements neither. Reading also rejects a missing key or a
 * stored null with IllegalArgumentException, so a constructed instance always holds a non-null
 * order. All four methods use the same "order" key, so data written by toBundle or
 * toSavedStateHandle can be read back by fromBundle or fromSavedStateHandle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Args passed to the Detailed Order Payment History Screen
 * @param order order data
 */
data class EAlbaniaPaymentHistoryDetailFragmentArgs(
    val order: OrderModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, and Parcelable is tried
        // first, so a type implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.putParcelable("order", order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.putSerializable("order", order as Serializable)
        } else {
            throw UnsupportedOperationException(OrderModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
            // SavedStateHandle only accepts values it can persist, which is why the same
            // Parcelable or Serializable split is applied here as for the Bundle.
            result.set("order", order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.set("order", order as Serializable)
        } else {
            throw UnsupportedOperationException(OrderModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EAlbaniaPaymentHistoryDetailFragmentArgs {
            // The class loader is set before any read so that unparcelling the custom OrderModel
            // class uses the app's loader rather than the framework default.
            bundle.setClassLoader(EAlbaniaPaymentHistoryDetailFragmentArgs::class.java.classLoader)
            val __order : OrderModel?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    // bundle.get returns both Parcelable and Serializable values, and casting to
                    // the nullable type lets a stored null reach the explicit null check below
                    // instead of failing inside the cast.
                    __order = bundle.get("order") as OrderModel?
                } else {
                    throw UnsupportedOperationException(OrderModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but" +
                            " was passed a null value.")
                }
            } else {
                // An absent key and a key holding null are reported with different messages, so a
                // crash log shows which of the two happened.
                throw IllegalArgumentException("Required argument \"order\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return EAlbaniaPaymentHistoryDetailFragmentArgs(__order)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EAlbaniaPaymentHistoryDetailFragmentArgs {
            val __order : OrderModel?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    // Unlike fromBundle, no class loader setup is done here because the handle
                    // returns values that are already objects.
                    __order = savedStateHandle.get<OrderModel?>("order")
                } else {
                    throw UnsupportedOperationException(OrderModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but" +
                            " was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return EAlbaniaPaymentHistoryDetailFragmentArgs(__order)
        }
    }
}
