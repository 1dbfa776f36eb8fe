/*
 * Moves the single required SuccessArgs value in and out of the success screen's arguments, either
 * as a Bundle or as a SavedStateHandle, always under the key "successArgs". Writers choose the
 * Parcelable or Serializable form by checking at runtime which interface SuccessArgs implements,
 * and readers repeat the same check. A missing key or a stored null makes either reader throw
 * IllegalArgumentException. A type implementing neither interface makes all four conversions throw
 * UnsupportedOperationException once they reach the type check.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VisaPlusTransferSuccessFragmentArgs(val successArgs: SuccessArgs) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        when {
            // Parcelable is tested first, so a SuccessArgs that implements both interfaces is
            // stored as a Parcelable.
            Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) -> {
                result.putParcelable("successArgs", this.successArgs as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java) -> {
                result.putSerializable("successArgs", this.successArgs as Serializable)
            }
            else -> throw UnsupportedOperationException(
                SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        when {
            Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) -> {
                // Both branches store the same object under the same key; the casts only confirm
                // that SavedStateHandle can persist it.
                result.set("successArgs", this.successArgs as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java) -> {
                result.set("successArgs", this.successArgs as Serializable)
            }
            else -> throw UnsupportedOperationException(
                SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisaPlusTransferSuccessFragmentArgs {
            // The Bundle uses this class loader to rebuild Parcelable or Serializable app classes
            // when the value is read, so it must be set before the get below.
            bundle.classLoader = VisaPlusTransferSuccessFragmentArgs::class.java.classLoader
            // This check runs before the type check, so a missing key is reported as
            // IllegalArgumentException even when SuccessArgs could not be stored at all.
            if (!bundle.containsKey("successArgs")) {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val successArgs = when {
                Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) -> {
                    // The cast is nullable so that a key holding null reaches the elvis below and
                    // gets its own error message.
                    bundle.get("successArgs") as SuccessArgs?
                }
                Serializable::class.java.isAssignableFrom(SuccessArgs::class.java) -> {
                    bundle.get("successArgs") as SuccessArgs?
                }
                else -> throw UnsupportedOperationException(
                    SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } ?: throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
            return VisaPlusTransferSuccessFragmentArgs(successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisaPlusTransferSuccessFragmentArgs {
            // This mirrors the Bundle check. No class loader is set here because SavedStateHandle
            // keeps values as objects.
            if (!savedStateHandle.contains("successArgs")) {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val successArgs = when {
                Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) -> {
                    // Both branches read the value the same way; they differ only in which
                    // interface check let them through.
                    savedStateHandle.get<SuccessArgs>("successArgs")
                }
                Serializable::class.java.isAssignableFrom(SuccessArgs::class.java) -> {
                    savedStateHandle.get<SuccessArgs>("successArgs")
                }
                else -> throw UnsupportedOperationException(
                    SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } ?: throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
            return VisaPlusTransferSuccessFragmentArgs(successArgs)
        }
    }
}
