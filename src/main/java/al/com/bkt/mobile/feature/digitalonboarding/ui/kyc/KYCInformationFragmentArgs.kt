/*
 * Holds the one required DomainStepData argument for the KYC information screen and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "domainData". When writing, a runtime
 * type check stores the value as Parcelable if DomainStepData implements it, else as Serializable,
 * and throws UnsupportedOperationException for any other type. When reading, the key must be
 * present and must not map to null, or IllegalArgumentException is thrown. The Bundle pair and the
 * SavedStateHandle pair use the same key, so either pair can be used for a round trip.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.kyc

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class KYCInformationFragmentArgs(
    val domainData: DomainStepData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
            result.putParcelable("domainData", this.domainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
            result.putSerializable("domainData", this.domainData as Serializable)
        } else {
            throw UnsupportedOperationException(DomainStepData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
            result.set("domainData", this.domainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
            result.set("domainData", this.domainData as Serializable)
        } else {
            throw UnsupportedOperationException(DomainStepData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KYCInformationFragmentArgs {
            // Without this class loader, the Bundle may be unable to rebuild the stored object's
            // class when it is unparcelled after process death.
            bundle.classLoader = KYCInformationFragmentArgs::class.java.classLoader
            val __domainData : DomainStepData?
            if (bundle.containsKey("domainData")) {
                if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
                    Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // by the check below; a value of another type fails with ClassCastException.
                    __domainData = bundle.get("domainData") as DomainStepData?
                } else {
                    throw UnsupportedOperationException(DomainStepData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case below.
                if (__domainData == null) {
                    throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
            }
            return KYCInformationFragmentArgs(__domainData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KYCInformationFragmentArgs {
            val __domainData : DomainStepData?
            if (savedStateHandle.contains("domainData")) {
                if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
                    Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
                    __domainData = savedStateHandle.get<DomainStepData>("domainData")
                } else {
                    throw UnsupportedOperationException(DomainStepData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__domainData == null) {
                    throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
            }
            return KYCInformationFragmentArgs(__domainData)
        }
    }
}
