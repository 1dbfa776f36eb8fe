/*
 * Carries the single required semiAuthType navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle. Each conversion checks by reflection whether SemiAuthType
 * implements Parcelable or Serializable. It then stores or reads the value under the key
 * "semiAuthType" and throws if the type implements neither. Reading also rejects a missing key or
 * a null value, so every instance built by fromBundle or fromSavedStateHandle holds a non-null
 * type.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoginWithSemiAuthFragmentArgs(
    val semiAuthType: SemiAuthType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SemiAuthType::class.java)) {
            result.putParcelable("semiAuthType", this.semiAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SemiAuthType::class.java)
        ) {
            result.putSerializable("semiAuthType", this.semiAuthType as Serializable)
        } else {
            // Because the check uses reflection on the class, this failure can only surface at
            // runtime.
            throw UnsupportedOperationException(SemiAuthType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SemiAuthType::class.java)) {
            result.set("semiAuthType", this.semiAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SemiAuthType::class.java)
        ) {
            result.set("semiAuthType", this.semiAuthType as Serializable)
        } else {
            throw UnsupportedOperationException(SemiAuthType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginWithSemiAuthFragmentArgs {
            // The class loader is set so that the stored SemiAuthType can be resolved when the
            // bundle is read.
            bundle.classLoader = LoginWithSemiAuthFragmentArgs::class.java.classLoader
            val __semiAuthType : SemiAuthType?
            if (bundle.containsKey("semiAuthType")) {
                if (Parcelable::class.java.isAssignableFrom(SemiAuthType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SemiAuthType::class.java)
                ) {
                    // If a value of another type is stored under this key, this cast throws
                    // ClassCastException.
                    __semiAuthType = bundle.get("semiAuthType") as SemiAuthType?
                } else {
                    throw UnsupportedOperationException(SemiAuthType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a missing key.
                if (__semiAuthType == null) {
                    throw IllegalArgumentException("Argument \"semiAuthType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"semiAuthType\" is missing and does not have an android:defaultValue")
            }
            // The earlier null check smart-casts the value, so the non-null constructor accepts
            // it.
            return LoginWithSemiAuthFragmentArgs(__semiAuthType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            LoginWithSemiAuthFragmentArgs {
            // Follows the same steps as fromBundle, using contains in place of containsKey and
            // without setting a class loader.
            val __semiAuthType : SemiAuthType?
            if (savedStateHandle.contains("semiAuthType")) {
                if (Parcelable::class.java.isAssignableFrom(SemiAuthType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SemiAuthType::class.java)
                ) {
                    __semiAuthType = savedStateHandle.get<SemiAuthType?>("semiAuthType")
                } else {
                    throw UnsupportedOperationException(SemiAuthType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__semiAuthType == null) {
                    throw IllegalArgumentException("Argument \"semiAuthType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"semiAuthType\" is missing and does not have an android:defaultValue")
            }
            return LoginWithSemiAuthFragmentArgs(__semiAuthType)
        }
    }
}
