/*
 * Carries the single required addressInformation argument for the edit-profile screen. toBundle
 * and toSavedStateHandle write it under the key "addressInformation", and fromBundle and
 * fromSavedStateHandle read it back under the same key. Each path checks at runtime whether
 * AddressInformation is Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException when it is neither. The readers reject a missing key or a null
 * value with IllegalArgumentException, so every instance they return holds a non-null address.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.data.authentication.customerinformation.AddressInformation
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EditProfileInformationFragmentArgs(
    val addressInformation: AddressInformation
) : NavArgs {
    /**
     * When the type is both Parcelable and Serializable, putParcelable is chosen. The readers
     * accept either storage form because they cast whatever is stored.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressInformation::class.java)) {
            result.putParcelable("addressInformation", this.addressInformation)
        } else if (Serializable::class.java.isAssignableFrom(AddressInformation::class.java)) {
            result.putSerializable("addressInformation",
                this.addressInformation as Serializable)
        } else {
            throw UnsupportedOperationException(AddressInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * SavedStateHandle.set takes the value as it is. The branch only decides whether to cast it to
     * Serializable first, and still rejects a type that is neither.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressInformation::class.java)) {
            result.set("addressInformation", this.addressInformation)
        } else if (Serializable::class.java.isAssignableFrom(AddressInformation::class.java)) {
            result.set("addressInformation", this.addressInformation as Serializable)
        } else {
            throw UnsupportedOperationException(AddressInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileInformationFragmentArgs {
            // The class loader is set before reading so that Parcelable values of this app's
            // classes can be unmarshalled. Without it, the bundle may not find the classes it
            // needs.
            bundle.classLoader = EditProfileInformationFragmentArgs::class.java.classLoader
            val __addressInformation : AddressInformation?
            if (bundle.containsKey("addressInformation")) {
                if (Parcelable::class.java.isAssignableFrom(AddressInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressInformation::class.java)) {
                    // A stored object of some other type fails this cast with ClassCastException
                    // rather than reaching the null check.
                    __addressInformation = bundle.get("addressInformation") as AddressInformation?
                } else {
                    throw UnsupportedOperationException(AddressInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below. Both cases throw IllegalArgumentException.
                if (__addressInformation == null) {
                    throw IllegalArgumentException("Argument \"addressInformation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressInformation\" is missing and does not have an android:defaultValue")
            }
            return EditProfileInformationFragmentArgs(__addressInformation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditProfileInformationFragmentArgs {
            val __addressInformation : AddressInformation?
            if (savedStateHandle.contains("addressInformation")) {
                if (Parcelable::class.java.isAssignableFrom(AddressInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressInformation::class.java)) {
                    __addressInformation = savedStateHandle.get<AddressInformation?>("addressInformation")
                } else {
                    throw UnsupportedOperationException(AddressInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__addressInformation == null) {
                    throw IllegalArgumentException("Argument \"addressInformation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressInformation\" is missing and does not have an android:defaultValue")
            }
            return EditProfileInformationFragmentArgs(__addressInformation)
        }
    }
}
