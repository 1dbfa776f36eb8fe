/*
 * Holds the two required arguments of the service-selection screen, a University and a Faculty,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "selectedUniversity"
 * and "selectedFaculty". The two writers store each value as Parcelable when its class implements
 * Parcelable, otherwise as Serializable. They throw UnsupportedOperationException when the class
 * is neither. The two companion readers look up the same keys in a fixed order, University then
 * Faculty, and throw IllegalArgumentException if a key is absent or holds null. The write and read
 * sides must therefore keep the key strings identical.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service

import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.University

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * As a data class, equality, hashCode and copy cover both fields.
 */
data class ServiceSelectionFragmentArgs(
    val selectedUniversity: University,
    val selectedFaculty: Faculty
) : NavArgs {
    /**
     * Builds a new Bundle on each call; the keys written here are the ones fromBundle expects.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime instance, so every call takes the
        // same branch; Parcelable wins if a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(University::class.java)) {
            result.putParcelable("selectedUniversity", this.selectedUniversity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(University::class.java)) {
            result.putSerializable("selectedUniversity", this.selectedUniversity as Serializable)
        } else {
            // Enum classes implement Serializable, so they take the branch above and never reach
            // this throw.
            throw UnsupportedOperationException(University::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Faculty::class.java)) {
            result.putParcelable("selectedFaculty", this.selectedFaculty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Faculty::class.java)) {
            result.putSerializable("selectedFaculty", this.selectedFaculty as Serializable)
        } else {
            throw UnsupportedOperationException(Faculty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same branching and keys as toBundle, but the values go into a fresh SavedStateHandle through
     * set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(University::class.java)) {
            result.set("selectedUniversity", this.selectedUniversity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(University::class.java)) {
            result.set("selectedUniversity", this.selectedUniversity as Serializable)
        } else {
            throw UnsupportedOperationException(University::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Faculty::class.java)) {
            result.set("selectedFaculty", this.selectedFaculty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Faculty::class.java)) {
            result.set("selectedFaculty", this.selectedFaculty as Serializable)
        } else {
            throw UnsupportedOperationException(Faculty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Lets Java callers write ServiceSelectionFragmentArgs.fromBundle(bundle) without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceSelectionFragmentArgs {
            // Set before any read so that Parcelable values are unmarshalled with this class's
            // loader rather than the Bundle's default one.
            bundle.classLoader = ServiceSelectionFragmentArgs::class.java.classLoader
            val __selectedUniversity : University?
            if (bundle.containsKey("selectedUniversity")) {
                if (Parcelable::class.java.isAssignableFrom(University::class.java) ||
                        Serializable::class.java.isAssignableFrom(University::class.java)) {
                    // bundle.get returns Any?, so a value of another type under this key fails
                    // here with ClassCastException, before the null check below.
                    __selectedUniversity = bundle.get("selectedUniversity") as University?
                } else {
                    throw UnsupportedOperationException(University::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedUniversity == null) {
                    throw IllegalArgumentException("Argument \"selectedUniversity\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null are separate cases: null reaches the check
                // above, while absence lands here.
                throw IllegalArgumentException("Required argument \"selectedUniversity\" is missing and does not have an android:defaultValue")
            }
            // Faculty is read only after University passes, so when both keys are missing the
            // exception names selectedUniversity.
            val __selectedFaculty : Faculty?
            if (bundle.containsKey("selectedFaculty")) {
                if (Parcelable::class.java.isAssignableFrom(Faculty::class.java) ||
                        Serializable::class.java.isAssignableFrom(Faculty::class.java)) {
                    __selectedFaculty = bundle.get("selectedFaculty") as Faculty?
                } else {
                    throw UnsupportedOperationException(Faculty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedFaculty == null) {
                    throw IllegalArgumentException("Argument \"selectedFaculty\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedFaculty\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, since every null or missing path above
            // has thrown.
            return ServiceSelectionFragmentArgs(__selectedUniversity, __selectedFaculty)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ServiceSelectionFragmentArgs {
            val __selectedUniversity : University?
            if (savedStateHandle.contains("selectedUniversity")) {
                if (Parcelable::class.java.isAssignableFrom(University::class.java) ||
                        Serializable::class.java.isAssignableFrom(University::class.java)) {
                    // No class loader is set on this path; the handle returns whatever object was
                    // stored under the key, and the typed get casts it.
                    __selectedUniversity = savedStateHandle.get<University?>("selectedUniversity")
                } else {
                    throw UnsupportedOperationException(University::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedUniversity == null) {
                    throw IllegalArgumentException("Argument \"selectedUniversity\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same rule as fromBundle: a missing key throws, and there is no fallback default.
                throw IllegalArgumentException("Required argument \"selectedUniversity\" is missing and does not have an android:defaultValue")
            }
            val __selectedFaculty : Faculty?
            if (savedStateHandle.contains("selectedFaculty")) {
                if (Parcelable::class.java.isAssignableFrom(Faculty::class.java) ||
                        Serializable::class.java.isAssignableFrom(Faculty::class.java)) {
                    __selectedFaculty = savedStateHandle.get<Faculty?>("selectedFaculty")
                } else {
                    throw UnsupportedOperationException(Faculty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedFaculty == null) {
                    throw IllegalArgumentException("Argument \"selectedFaculty\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedFaculty\" is missing and does not have an android:defaultValue")
            }
            return ServiceSelectionFragmentArgs(__selectedUniversity, __selectedFaculty)
        }
    }
}
