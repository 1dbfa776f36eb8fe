/*
 * Holds the three selections (university, faculty and service) that the payment information screen
 * needs, and converts them to and from the two containers Android navigation uses for arguments.
 * toBundle and toSavedStateHandle write each value under a fixed key. fromBundle and
 * fromSavedStateHandle read those same keys back, so the key strings must stay identical across
 * all four methods. A value is stored as Parcelable when its class implements that interface,
 * otherwise as Serializable, and every method throws when neither applies. Both readers reject a
 * missing key or a null value, so all three arguments are required and non-null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment

import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.data.model.payment.education.University

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * As a data class, equality and copy cover all three selections, so two instances with equal
 * university, faculty and service compare equal.
 */
data class PaymentInformationFragmentArgs(
    val selectedUniversity: University,
    val selectedFaculty: Faculty,
    val selectedService: Service
) : NavArgs {
    /**
     * Both casts are written for every type even though at most one branch can run, so the warning
     * for a cast the checker thinks impossible is silenced; the runtime class check decides which
     * cast actually executes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the declared class, not on the instance, so the same branch is taken
        // on every call; a class implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(University::class.java)) {
            result.putParcelable("selectedUniversity", this.selectedUniversity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(University::class.java)) {
            // Reached only when University is not Parcelable; the value is then written through
            // the Serializable path.
            result.putSerializable("selectedUniversity", this.selectedUniversity as Serializable)
        } else {
            // Throwing here discards the partly filled local Bundle, so a caller never receives a
            // Bundle missing a key.
            throw UnsupportedOperationException(University::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Faculty goes through the same Parcelable-then-Serializable choice as University, under
        // its own key.
        if (Parcelable::class.java.isAssignableFrom(Faculty::class.java)) {
            result.putParcelable("selectedFaculty", this.selectedFaculty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Faculty::class.java)) {
            result.putSerializable("selectedFaculty", this.selectedFaculty as Serializable)
        } else {
            throw UnsupportedOperationException(Faculty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Service is handled the same way; the three keys are distinct, so no entry overwrites
        // another.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
            result.putParcelable("selectedService", this.selectedService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
            result.putSerializable("selectedService", this.selectedService as Serializable)
        } else {
            throw UnsupportedOperationException(Service::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // On success the Bundle holds exactly three entries, the set that fromBundle requires.
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle but writes into a SavedStateHandle with the same keys, so
        // fromSavedStateHandle can read the result back.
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
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
            result.set("selectedService", this.selectedService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
            result.set("selectedService", this.selectedService as Serializable)
        } else {
            throw UnsupportedOperationException(Service::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentInformationFragmentArgs {
            // The class loader is set before any read so the custom Parcelable or Serializable
            // types can be resolved while the Bundle is unpacked.
            bundle.classLoader = PaymentInformationFragmentArgs::class.java.classLoader
            val __selectedUniversity : University?
            if (bundle.containsKey("selectedUniversity")) {
                if (Parcelable::class.java.isAssignableFrom(University::class.java) ||
                        Serializable::class.java.isAssignableFrom(University::class.java)) {
                    // get returns an untyped value; the cast targets the nullable type so a stored
                    // null reaches the explicit check below, while a value of another type fails
                    // the cast.
                    __selectedUniversity = bundle.get("selectedUniversity") as University?
                } else {
                    throw UnsupportedOperationException(University::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as firmly as a missing key.
                if (__selectedUniversity == null) {
                    throw IllegalArgumentException("Argument \"selectedUniversity\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback default, so a Bundle lacking this key cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"selectedUniversity\" is missing and does not have an android:defaultValue")
            }
            // Arguments are read in a fixed order (university, faculty, service), so the first
            // problem found is the one reported.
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
            val __selectedService : Service?
            if (bundle.containsKey("selectedService")) {
                if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
                        Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    __selectedService = bundle.get("selectedService") as Service?
                } else {
                    throw UnsupportedOperationException(Service::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedService == null) {
                    throw IllegalArgumentException("Argument \"selectedService\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedService\" is missing and does not have an android:defaultValue")
            }
            // Each local has passed its null check by this point, so all three are non-null here.
            return PaymentInformationFragmentArgs(__selectedUniversity, __selectedFaculty,
                    __selectedService)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentInformationFragmentArgs {
            // Same reading rules as fromBundle, applied to a SavedStateHandle; contains tests for
            // the key before the value is fetched.
            val __selectedUniversity : University?
            if (savedStateHandle.contains("selectedUniversity")) {
                if (Parcelable::class.java.isAssignableFrom(University::class.java) ||
                        Serializable::class.java.isAssignableFrom(University::class.java)) {
                    // The type argument only sets the expected type; a stored value of another
                    // class is not rejected at this point.
                    __selectedUniversity = savedStateHandle.get<University?>("selectedUniversity")
                } else {
                    throw UnsupportedOperationException(University::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null is rejected here too, so an entry set to null in the handle fails just as a
                // missing key does.
                if (__selectedUniversity == null) {
                    throw IllegalArgumentException("Argument \"selectedUniversity\" is marked as non-null but was passed a null value")
                }
            } else {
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
            val __selectedService : Service?
            if (savedStateHandle.contains("selectedService")) {
                if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
                        Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    // Service is read last; every earlier failure has already thrown before this
                    // line runs.
                    __selectedService = savedStateHandle.get<Service?>("selectedService")
                } else {
                    throw UnsupportedOperationException(Service::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedService == null) {
                    throw IllegalArgumentException("Argument \"selectedService\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedService\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three values were present and non-null.
            return PaymentInformationFragmentArgs(__selectedUniversity, __selectedFaculty,
                    __selectedService)
        }
    }
}
