/*
 * Converts the two arguments of the new-payment detail screen, an ssn string and an OrderModel,
 * between a typed value and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write both values under the keys "ssn" and "order", and fromBundle and fromSavedStateHandle read
 * those same keys back, so the key strings must stay identical across all four methods. The order
 * is stored as Parcelable when OrderModel implements it, and as Serializable otherwise. Any other
 * type throws UnsupportedOperationException, and the readers throw IllegalArgumentException when
 * either argument is absent or null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EAlbaniaNewPaymentDetailFragmentArgs(
    val ssn: String,
    val order: OrderModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ssn", this.ssn)
        // Parcelable is checked first, so a type implementing both interfaces is written as
        // Parcelable. The cast below cannot fail once this check passes.
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.putSerializable("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(OrderModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle, with the same keys and the same Parcelable-then-Serializable choice,
     * so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ssn", this.ssn)
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.set("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.set("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(OrderModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EAlbaniaNewPaymentDetailFragmentArgs {
            // The bundle's class loader is set to the app's loader so that a Parcelable OrderModel
            // can be unmarshalled when it is read below.
            bundle.classLoader = EAlbaniaNewPaymentDetailFragmentArgs::class.java.classLoader
            val __ssn : String?
            if (bundle.containsKey("ssn")) {
                __ssn = bundle.getString("ssn")
                if (__ssn == null) {
                    throw IllegalArgumentException("Argument \"ssn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ssn\" is missing and does not have an android:defaultValue")
            }
            val __order : OrderModel?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    // The stored object is cast straight to OrderModel, which works for both the
                    // Parcelable and the Serializable form written by toBundle.
                    __order = bundle.get("order") as OrderModel?
                } else {
                    throw UnsupportedOperationException(OrderModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return EAlbaniaNewPaymentDetailFragmentArgs(__ssn, __order)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EAlbaniaNewPaymentDetailFragmentArgs {
            val __ssn : String?
            if (savedStateHandle.contains("ssn")) {
                __ssn = savedStateHandle["ssn"]
                if (__ssn == null) {
                    throw IllegalArgumentException("Argument \"ssn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ssn\" is missing and does not have an android:defaultValue")
            }
            val __order : OrderModel?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    // The generic get is inferred as OrderModel? from the declared type of
                    // __order, so no explicit cast is written here.
                    __order = savedStateHandle["order"]
                } else {
                    throw UnsupportedOperationException(OrderModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return EAlbaniaNewPaymentDetailFragmentArgs(__ssn, __order)
        }
    }
}
