/*
 * Carries the one required Insurance argument for the insurance detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "insurance". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. The writers choose
 * Parcelable or Serializable storage by checking the Insurance class at runtime. The readers
 * reject a missing key or a null value with IllegalArgumentException, so a constructed instance
 * always holds a non-null insurance.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail

import al.com.bkt.mobile.data.model.insurance.Insurance
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InsuranceDetailFragmentArgs(
    val insurance: Insurance
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. Because the check is on the class and not the value, a type implementing
        // neither makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(Insurance::class.java)) {
            result.putParcelable("insurance", this.insurance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Insurance::class.java)) {
            result.putSerializable("insurance", this.insurance as Serializable)
        } else {
            throw UnsupportedOperationException(Insurance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type choice as toBundle, so the handle holds the object under the key that
        // fromSavedStateHandle reads back.
        if (Parcelable::class.java.isAssignableFrom(Insurance::class.java)) {
            result.set("insurance", this.insurance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Insurance::class.java)) {
            result.set("insurance", this.insurance as Serializable)
        } else {
            throw UnsupportedOperationException(Insurance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceDetailFragmentArgs {
            // Sets the class loader before reading, so that a Parcelable Insurance stored in the
            // bundle can be unmarshalled with this app's classes.
            bundle.classLoader = InsuranceDetailFragmentArgs::class.java.classLoader
            val __insurance : Insurance?
            if (bundle.containsKey("insurance")) {
                if (Parcelable::class.java.isAssignableFrom(Insurance::class.java) ||
                    Serializable::class.java.isAssignableFrom(Insurance::class.java)) {
                    __insurance = bundle.get("insurance") as Insurance?
                } else {
                    throw UnsupportedOperationException(Insurance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case below, so the two failures can be told apart.
                if (__insurance == null) {
                    throw IllegalArgumentException("Argument \"insurance\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insurance\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return InsuranceDetailFragmentArgs(__insurance)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InsuranceDetailFragmentArgs {
            // Reads the value by key and applies the same type, missing-key and null checks as
            // fromBundle.
            val __insurance : Insurance?
            if (savedStateHandle.contains("insurance")) {
                if (Parcelable::class.java.isAssignableFrom(Insurance::class.java) ||
                    Serializable::class.java.isAssignableFrom(Insurance::class.java)) {
                    __insurance = savedStateHandle.get<Insurance?>("insurance")
                } else {
                    throw UnsupportedOperationException(Insurance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__insurance == null) {
                    throw IllegalArgumentException("Argument \"insurance\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insurance\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return InsuranceDetailFragmentArgs(__insurance)
        }
    }
}
