/*
 * Wraps one required SuccessArgs value and moves it into and out of a Bundle or a SavedStateHandle
 * under the key "successArgs". toBundle and toSavedStateHandle store it as Parcelable when
 * SuccessArgs implements Parcelable, otherwise as Serializable, and throw
 * UnsupportedOperationException if it implements neither. fromBundle and fromSavedStateHandle read
 * the same key back. Before building an instance they check three things in this order: the key is
 * present, the type is supported, and the value is not null.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InvestmentsRegisterSuccessFragmentArgs(
    val successArgs: SuccessArgs,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class SuccessArgs, not on the runtime value, so every
        // instance takes the same branch. Parcelable wins when both interfaces apply.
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
        fun fromBundle(bundle: Bundle): InvestmentsRegisterSuccessFragmentArgs {
            // The class loader is set before any read so that a Bundle restored from a parcel can
            // rebuild the app's SuccessArgs class.
            bundle.classLoader = InvestmentsRegisterSuccessFragmentArgs::class.java.classLoader
            // There is no default value, so a missing key throws instead of falling back.
            if (!bundle.containsKey("successArgs")) {
                throw IllegalArgumentException(
                        "Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check above and is
            // rejected below. A value of a different type fails this cast with ClassCastException.
            val successArgs = bundle.get("successArgs") as SuccessArgs?
            if (successArgs == null) {
                throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
            }
            return InvestmentsRegisterSuccessFragmentArgs(successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InvestmentsRegisterSuccessFragmentArgs {
            // These are the same checks in the same order as fromBundle, but no class loader is
            // set on this path.
            if (!savedStateHandle.contains("successArgs")) {
                throw IllegalArgumentException(
                        "Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
            if (successArgs == null) {
                throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
            }
            return InvestmentsRegisterSuccessFragmentArgs(successArgs)
        }
    }
}
