/*
 * Holds the one required SuccessArgs argument of the success screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "successArgs". Writers pick the Parcelable or
 * Serializable form by checking the declared SuccessArgs class, trying Parcelable first. Readers
 * accept either form and cast it back. A missing key or a stored null fails with
 * IllegalArgumentException, and a SuccessArgs type that is neither form fails with
 * UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class InvitationSuccessFragmentArgs(
    val successArgs: SuccessArgs
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If SuccessArgs implements Parcelable, this branch is taken every time and the
        // Serializable branch is never reached.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, so a handle built here can be read by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvitationSuccessFragmentArgs {
            // Unparcelling uses this loader, which knows the app's classes, so SuccessArgs can be
            // rebuilt from the bundle.
            bundle.classLoader = InvitationSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // get returns whichever form toBundle stored, and both cast to SuccessArgs, so
                    // the reader does not need to know which branch the writer took.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (__successArgs == null) {
                        // Here the key is present but holds null, which differs from the
                        // missing-key case below.
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a caller must always supply successArgs when navigating
                // here.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return InvitationSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InvitationSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The same rules as fromBundle apply, except that no class loader is set
                    // before the read.
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means both the key check and the null check passed, so the value
            // is non-null.
            return InvitationSuccessFragmentArgs(__successArgs)
        }
    }
}
