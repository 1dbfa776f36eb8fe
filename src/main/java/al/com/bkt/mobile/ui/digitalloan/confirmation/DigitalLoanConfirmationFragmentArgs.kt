/*
 * Carries the one required DigitalLoanDomainData argument for the confirmation screen and moves it
 * into and out of the two containers navigation uses, a Bundle and a SavedStateHandle. Writing
 * chooses Parcelable or Serializable storage by testing at run time which interface the class
 * implements, and throws UnsupportedOperationException if it implements neither. Reading first
 * checks that the key exists, then applies the same interface test, then rejects null. A missing
 * key and a stored null both end in IllegalArgumentException. All four methods share the key
 * "digitalLoanDomainData", so each to- method pairs with its matching from- method.
 */
package al.com.bkt.mobile.ui.digitalloan.confirmation

import al.com.bkt.mobile.ui.digitalloan.DigitalLoanDomainData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The property is non-null, so every instance holds a value; the companion readers enforce this
 * before calling the constructor.
 */
data class DigitalLoanConfirmationFragmentArgs(
    val digitalLoanDomainData: DigitalLoanDomainData,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test runs on the declared class, not on the instance, so every call takes the same
        // branch. Parcelable is tried first, so a class that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java)) {
            result.putParcelable("digitalLoanDomainData", this.digitalLoanDomainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java)) {
            result.putSerializable("digitalLoanDomainData", this.digitalLoanDomainData as Serializable)
        } else {
            throw UnsupportedOperationException(DigitalLoanDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching as toBundle. Here both branches call the same set method, so the
     * casts only confirm the type before the value is stored.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java)) {
            result.set("digitalLoanDomainData", this.digitalLoanDomainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java)) {
            result.set("digitalLoanDomainData", this.digitalLoanDomainData as Serializable)
        } else {
            throw UnsupportedOperationException(DigitalLoanDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalLoanConfirmationFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a Parcelable whose class belongs
            // to this app rather than to the platform.
            bundle.setClassLoader(DigitalLoanConfirmationFragmentArgs::class.java.classLoader)
            val __digitalLoanDomainData : DigitalLoanDomainData?
            if (bundle.containsKey("digitalLoanDomainData")) {
                if (Parcelable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java) || Serializable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java)) {
                    // If a value of another type is stored under this key, this cast fails with
                    // ClassCastException rather than the IllegalArgumentException thrown below.
                    __digitalLoanDomainData = bundle.get("digitalLoanDomainData") as DigitalLoanDomainData?
                } else {
                    throw UnsupportedOperationException(DigitalLoanDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key. This
                // keeps the non-null property of the data class valid.
                if (__digitalLoanDomainData == null) {
                    throw IllegalArgumentException("Argument \"digitalLoanDomainData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"digitalLoanDomainData\" is missing and does not have an android:defaultValue")
            }
            return DigitalLoanConfirmationFragmentArgs(__digitalLoanDomainData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DigitalLoanConfirmationFragmentArgs {
            val __digitalLoanDomainData : DigitalLoanDomainData?
            if (savedStateHandle.contains("digitalLoanDomainData")) {
                if (Parcelable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java) || Serializable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java)) {
                    // The stored value is read through the handle's generic get, typed to the
                    // nullable domain class; the null check below then narrows it.
                    __digitalLoanDomainData =
                        savedStateHandle.get<DigitalLoanDomainData?>("digitalLoanDomainData")
                } else {
                    throw UnsupportedOperationException(DigitalLoanDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__digitalLoanDomainData == null) {
                    throw IllegalArgumentException("Argument \"digitalLoanDomainData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"digitalLoanDomainData\" is missing and does not have an android:defaultValue")
            }
            return DigitalLoanConfirmationFragmentArgs(__digitalLoanDomainData)
        }
    }
}
