/*
 * Holds the one required transferFlow argument of the beneficiary list screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "transferFlow". Writing stores it as
 * Parcelable first, else as Serializable, chosen by checking TransferFlow's class, and throws for
 * any other type. Reading accepts either form and casts back. Both readers throw
 * IllegalArgumentException for a missing key or a stored null, so writers and readers must use the
 * same key string.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class BeneficiaryListFragmentArgs(
    val transferFlow: TransferFlow
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the value, so every call takes the same
        // branch, and Parcelable wins when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putSerializable("transferFlow", this.transferFlow as Serializable)
        } else {
            throw UnsupportedOperationException(TransferFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read its
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Serializable)
        } else {
            throw UnsupportedOperationException(TransferFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeneficiaryListFragmentArgs {
            // Setting the class loader before reading lets the Bundle rebuild a Parcelable
            // TransferFlow from this app's classes.
            bundle.classLoader = BeneficiaryListFragmentArgs::class.java.classLoader
            val __transferFlow : TransferFlow?
            if (bundle.containsKey("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    // Bundle.get returns whichever object was stored, so one cast covers both the
                    // Parcelable and the Serializable form.
                    __transferFlow = bundle.get("transferFlow") as TransferFlow?
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null still fails, because the constructor takes a non-null
                // TransferFlow.
                if (__transferFlow == null) {
                    throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so callers must always supply the argument, for
                // example through toBundle.
                throw IllegalArgumentException("Required argument \"transferFlow\" is missing and does not have an android:defaultValue")
            }
            return BeneficiaryListFragmentArgs(__transferFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BeneficiaryListFragmentArgs {
            val __transferFlow : TransferFlow?
            if (savedStateHandle.contains("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    __transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transferFlow == null) {
                    throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"transferFlow\" is missing and does not have an android:defaultValue")
            }
            return BeneficiaryListFragmentArgs(__transferFlow)
        }
    }
}
