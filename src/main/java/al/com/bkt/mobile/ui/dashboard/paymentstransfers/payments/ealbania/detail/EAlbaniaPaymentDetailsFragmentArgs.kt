/*
 * Carries the two arguments of the payment details screen, an ssn string and an OrderModel, and
 * converts them to and from a Bundle or a SavedStateHandle. Writing and reading use the same keys,
 * "ssn" and "order", so each to* method pairs with its matching from* factory. The order is stored
 * as Parcelable when OrderModel implements it, otherwise as Serializable, and reading accepts
 * either. Reading throws IllegalArgumentException when a key is missing or holds null. If
 * OrderModel implements neither interface, every conversion throws UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null, and the from* factories reject absent or null values, so an
 * instance always holds a usable ssn and order.
 */
data class EAlbaniaPaymentDetailsFragmentArgs(
        val ssn: String,
        val order: OrderModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ssn", this.ssn)
        // Parcelable is tested first, so a type implementing both interfaces is written as
        // Parcelable. The test depends only on OrderModel's class, so the same branch runs on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
            result.putSerializable("order", this.order as Serializable)
        } else {
            // This is a runtime check, so an unsupported OrderModel only fails when the arguments
            // are first converted.
            throw UnsupportedOperationException(OrderModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): EAlbaniaPaymentDetailsFragmentArgs {
            // The class loader is set before any read so the stored order can be rebuilt from this
            // app's classes rather than the framework's.
            bundle.classLoader = EAlbaniaPaymentDetailsFragmentArgs::class.java.classLoader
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
                    // The cast is to the nullable type so a stored null reaches the check below. A
                    // value of another type would fail here with ClassCastException.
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
            return EAlbaniaPaymentDetailsFragmentArgs(
                    ssn = __ssn,
                    order = __order
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EAlbaniaPaymentDetailsFragmentArgs {
            val __ssn : String?
            if (savedStateHandle.contains("ssn")) {
                // The handle's getter is generic, and the type is taken from the declared String?
                // variable without a runtime check.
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
                    // The value is read as stored, whichever of Parcelable or Serializable was
                    // used to write it.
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
            return EAlbaniaPaymentDetailsFragmentArgs(
                    ssn = __ssn,
                    order = __order
            )
        }
    }
}
