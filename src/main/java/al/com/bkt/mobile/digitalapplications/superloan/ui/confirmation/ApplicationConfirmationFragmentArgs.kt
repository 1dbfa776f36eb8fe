/*
 * Holds the one required application-domain argument of the confirmation screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "applicationValues". In each direction it
 * checks at runtime whether SuperLoanApplicationDomain is Parcelable, then Serializable, and
 * stores or reads the value to match. It throws UnsupportedOperationException when the type is
 * neither. Reading throws IllegalArgumentException if the key is absent or holds null, so any
 * instance built this way holds a non-null value. The fragment gets it through navArgs, which
 * builds it from the fragment's arguments Bundle.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.confirmation

import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class ApplicationConfirmationFragmentArgs(
    val applicationValues: SuperLoanApplicationDomain
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable. The key must match the one fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
            result.putParcelable("applicationValues", this.applicationValues as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
            result.putSerializable("applicationValues", this.applicationValues as Serializable)
        } else {
            throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type checks and key as toBundle, but puts the value into a new
     * SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
            result.set("applicationValues", this.applicationValues as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
            result.set("applicationValues", this.applicationValues as Serializable)
        } else {
            throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationConfirmationFragmentArgs {
            // The bundle uses this class's loader when unparcelling, so the domain class can be
            // found while its contents are read back.
            bundle.classLoader = ApplicationConfirmationFragmentArgs::class.java.classLoader
            val __applicationValues : SuperLoanApplicationDomain?
            if (bundle.containsKey("applicationValues")) {
                // This check only decides whether reading is allowed. Either way, the value is
                // cast back to the domain type, so a stored value of any other type makes the cast
                // throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
                    __applicationValues = bundle.get("applicationValues") as SuperLoanApplicationDomain?
                } else {
                    throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applicationValues\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is handled separately from a missing key. Both
            // throw IllegalArgumentException, each with its own message.
            if (__applicationValues == null) {
                throw IllegalArgumentException("Argument \"applicationValues\" is marked as non-null but was passed a null value.")
            }
            return ApplicationConfirmationFragmentArgs(__applicationValues)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ApplicationConfirmationFragmentArgs {
            // Applies the same key, type and null checks as fromBundle, reading from the handle
            // instead of a Bundle.
            val __applicationValues : SuperLoanApplicationDomain?
            if (savedStateHandle.contains("applicationValues")) {
                if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
                    __applicationValues = savedStateHandle.get<SuperLoanApplicationDomain?>("applicationValues")
                } else {
                    throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applicationValues\" is missing and does not have an android:defaultValue")
            }
            if (__applicationValues == null) {
                throw IllegalArgumentException("Argument \"applicationValues\" is marked as non-null but was passed a null value")
            }
            return ApplicationConfirmationFragmentArgs(__applicationValues)
        }
    }
}
