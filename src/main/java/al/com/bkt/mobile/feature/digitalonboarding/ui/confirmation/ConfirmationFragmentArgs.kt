/*
 * Holds the confirmation screen's one required argument, a DomainStepData, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "domainData". Writing checks Parcelable before
 * Serializable. Reading succeeds only when the key is present and its value is non-null; otherwise
 * it throws. The key string must match on both the write side and the read side.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.confirmation

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConfirmationFragmentArgs(
    val domainData: DomainStepData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the DomainStepData class, not on the instance, so every call takes
        // the same branch. A type that is both Parcelable and Serializable is always stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
            result.putParcelable("domainData", this.domainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
            result.putSerializable("domainData", this.domainData as Serializable)
        } else {
            // Reached only when DomainStepData implements neither Parcelable nor Serializable.
            throw UnsupportedOperationException(DomainStepData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
            // The Parcelable-first order is the same as in toBundle, so both containers hold the
            // value under the same key.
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
        fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
            // The class loader is set before any read, so the Bundle can resolve the
            // DomainStepData class when it reads the stored value.
            bundle.classLoader = ConfirmationFragmentArgs::class.java.classLoader
            val __domainData : DomainStepData?
            if (bundle.containsKey("domainData")) {
                if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
                    Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
                    // Bundle.get returns the stored object untyped. A stored null casts to null
                    // here and is rejected just below.
                    __domainData = bundle.get("domainData") as DomainStepData?
                } else {
                    throw UnsupportedOperationException(DomainStepData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__domainData == null) {
                    throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationFragmentArgs(__domainData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationFragmentArgs {
            val __domainData : DomainStepData?
            if (savedStateHandle.contains("domainData")) {
                if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
                    Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
                    // Unlike fromBundle, no class loader is set; the value is read directly from
                    // the handle by key.
                    __domainData = savedStateHandle.get<DomainStepData?>("domainData")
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
            return ConfirmationFragmentArgs(__domainData)
        }
    }
}
