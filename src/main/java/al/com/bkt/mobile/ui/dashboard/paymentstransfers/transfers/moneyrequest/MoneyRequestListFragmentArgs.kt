/*
 * Carries the one required TransferFlow argument of the money request list screen between a Bundle
 * or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write the value under
 * the key "transferFlow", and fromBundle and fromSavedStateHandle read it back from that same key,
 * so the key string must match in all four places. Each path checks at run time whether
 * TransferFlow is Parcelable or Serializable and picks the matching storage call; if it is
 * neither, the method throws UnsupportedOperationException. Reading rejects a missing key or a
 * null value with IllegalArgumentException, because the argument has no default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class MoneyRequestListFragmentArgs(
    val transferFlow: TransferFlow
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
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

    @CheckResult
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
        fun fromBundle(bundle: Bundle): MoneyRequestListFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel a TransferFlow
            // value with this app's classes.
            bundle.classLoader = MoneyRequestListFragmentArgs::class.java.classLoader
            val __transferFlow : TransferFlow?
            if (bundle.containsKey("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type,
                    // and gives null if the stored value is null.
                    __transferFlow = bundle.get("transferFlow") as TransferFlow?
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so a null never reaches
                // the non-null constructor parameter.
                if (__transferFlow == null) {
                    throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferFlow\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return MoneyRequestListFragmentArgs(__transferFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoneyRequestListFragmentArgs {
            // Unlike fromBundle, this path sets no class loader and reads the value straight from
            // the handle.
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
                    throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferFlow\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return MoneyRequestListFragmentArgs(__transferFlow)
        }
    }
}
