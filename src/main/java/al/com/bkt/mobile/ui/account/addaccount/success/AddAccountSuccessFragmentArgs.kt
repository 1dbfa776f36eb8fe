/*
 * Holds the single SuccessArgs value passed to a navigation destination and converts it to and
 * from a Bundle and a SavedStateHandle under the key "successArgs". Each writer and reader picks
 * Parcelable or Serializable storage by checking the SuccessArgs class itself, so the branch taken
 * depends on the type rather than on the instance. Both readers need the key to be present and its
 * value to be non-null, and throw otherwise.
 */
package al.com.bkt.mobile.ui.account.addaccount.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddAccountSuccessFragmentArgs(
    val successArgs : SuccessArgs
) : NavArgs {
    fun toBundle() : Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable, and the cast cannot fail because the class check has already held.
        if(Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", successArgs as Serializable)
        } else {
            // Reached only when SuccessArgs implements neither interface, in which case no Bundle
            // is returned at all.
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")  }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same type checks, so fromSavedStateHandle can
     * read back what this writes.
     */
    fun toSavedStateHandle() : SavedStateHandle {
        val result = SavedStateHandle()
        if(Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs",
            successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs",
            successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : AddAccountSuccessFragmentArgs {
            // The class loader is set before reading so that a Parcelable stored in the bundle can
            // be unmarshalled with this code's classes.
            bundle.setClassLoader(AddAccountSuccessFragmentArgs::class.java.classLoader)
            val __successArgs : SuccessArgs?
            if(bundle.containsKey("successArgs")) {
                if(Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // bundle.get returns an untyped object, and the cast to SuccessArgs? lets null
                    // through so that the next check can report it.
                    __successArgs = bundle.get("successArgs")  as SuccessArgs?
                    if(__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return AddAccountSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle) : AddAccountSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if(savedStateHandle.contains("successArgs")) {
                if(Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                    if(__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return AddAccountSuccessFragmentArgs(__successArgs)
        }
    }
}
