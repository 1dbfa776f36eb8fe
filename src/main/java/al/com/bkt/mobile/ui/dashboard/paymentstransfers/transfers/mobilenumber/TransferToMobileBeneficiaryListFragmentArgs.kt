/*
 * Holds the one navigation argument, transferFlow, for the mobile beneficiary list screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "transferFlow". Writers
 * check TransferFlow's class at runtime and prefer Parcelable over Serializable. Readers accept
 * either form because they cast the stored value back to TransferFlow. A missing key yields
 * TO_PHONE_NUMBER, the same default as the constructor, while a key that is present but holds null
 * throws IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransferToMobileBeneficiaryListFragmentArgs(
    val transferFlow: TransferFlow = TransferFlow.TO_PHONE_NUMBER,
) : NavArgs {
    /**
     * The check is made on TransferFlow's class, not on the value, so every call takes the same
     * branch, and the cast is reached only after the check has shown that the type implements that
     * interface. If TransferFlow is an enum, java.lang.Enum makes it Serializable, so the second
     * branch applies.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same key and the same Parcelable-first order as toBundle, so
        // fromSavedStateHandle reads back what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferToMobileBeneficiaryListFragmentArgs {
            // The bundle must use the app's class loader to rebuild app classes stored as
            // Parcelable or Serializable; without it, reading the value can fail to find
            // TransferFlow's class.
            bundle.classLoader = TransferToMobileBeneficiaryListFragmentArgs::class.java.classLoader
            val __transferFlow : TransferFlow
            if (bundle.containsKey("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    // The cast throws ClassCastException if some other type was stored under the
                    // key. An explicit null throws instead of falling back to the default.
                    __transferFlow = bundle.get("transferFlow") as TransferFlow?
                            ?:
                            throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error; for example, an empty Bundle produces args with
                // TO_PHONE_NUMBER.
                __transferFlow = TransferFlow.TO_PHONE_NUMBER
            }
            return TransferToMobileBeneficiaryListFragmentArgs(__transferFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransferToMobileBeneficiaryListFragmentArgs {
            val __transferFlow : TransferFlow?
            if (savedStateHandle.contains("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    // The typed get performs the same cast as fromBundle. A stored null is
                    // rejected rather than replaced by the default.
                    __transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
                            ?:
                            throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, a handle without the key gives TO_PHONE_NUMBER.
                __transferFlow = TransferFlow.TO_PHONE_NUMBER
            }
            return TransferToMobileBeneficiaryListFragmentArgs(__transferFlow)
        }
    }
}
