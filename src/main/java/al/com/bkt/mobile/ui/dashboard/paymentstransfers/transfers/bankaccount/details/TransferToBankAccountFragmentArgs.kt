/*
 * Holds the one required successArgs navigation argument for the bank-account transfer details
 * screen and converts it to and from a Bundle or a SavedStateHandle. Both writers and both readers
 * use the same "successArgs" key, so a value written by toBundle or toSavedStateHandle is read
 * back by the matching companion factory. Each path checks at run time whether SuccessArgs is
 * Parcelable or Serializable and throws UnsupportedOperationException if it is neither. The
 * readers also throw IllegalArgumentException when the key is absent or maps to null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TransferToBankAccountFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            // Uses the same Parcelable-before-Serializable order as toBundle, so both containers
            // hold the value under the same key in the same form.
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferToBankAccountFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled with this app's classes; without it, bundle.get could fail to find the
            // class.
            bundle.classLoader = TransferToBankAccountFragmentArgs::class.java.classLoader
            if (!(bundle.containsKey("successArgs"))) {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            } else {
                val successArgs: SuccessArgs?
                if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) && !Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present but maps to null passes the containsKey check and is
                    // rejected just below, so the factory never returns a null argument.
                    successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (successArgs != null) {
                        return TransferToBankAccountFragmentArgs(successArgs)
                    } else {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferToBankAccountFragmentArgs {
            if (!savedStateHandle.contains("successArgs")) {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            } else {
                val successArgs: SuccessArgs?
                if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) && !Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                    // As in fromBundle, a stored null is rejected rather than replaced, because
                    // this argument has no default value.
                    if (successArgs != null) {
                        return TransferToBankAccountFragmentArgs(successArgs)
                    } else {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                }
            }
        }
    }
}
