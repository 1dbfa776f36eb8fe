/*
 * Holds the single required SuccessArgs navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "successArgs". Each direction checks at runtime whether
 * SuccessArgs is Parcelable or Serializable, and throws UnsupportedOperationException when it is
 * neither. When reading, fromBundle and fromSavedStateHandle throw IllegalArgumentException if the
 * key is absent or maps to null. So every instance built by them holds a non-null value. The key
 * string must stay identical across all four methods.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VisaPlusSetupSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): VisaPlusSetupSuccessFragmentArgs {
            // Setting the class loader lets the bundle unmarshal SuccessArgs, an app class, when
            // the value is read.
            bundle.classLoader = VisaPlusSetupSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // bundle.get returns whatever object was stored, and the cast fails with
                    // ClassCastException if some other type sits under the key.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, with its own message.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a caller that navigates here without the argument
                // fails at this point.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return VisaPlusSetupSuccessFragmentArgs(__successArgs)
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisaPlusSetupSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The typed get still casts unchecked, so a wrongly typed stored value
                    // surfaces later, at first use of the field.
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // At this point __successArgs is smart-cast to non-null by the earlier null check.
            return VisaPlusSetupSuccessFragmentArgs(__successArgs)
        }
    }
}
