/*
 * Holds the one required DomainStepData argument for the customer details input screen and moves
 * it to and from a Bundle or a SavedStateHandle under the key "domainData". The two writers store
 * the value as Parcelable when DomainStepData implements Parcelable, otherwise as Serializable,
 * and throw UnsupportedOperationException if it implements neither. The two static readers throw
 * IllegalArgumentException when the key is absent or holds null, so the argument can never be
 * missing.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomerDetailsInputFragmentArgs(
  val domainData: DomainStepData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is always written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.putParcelable("domainData", this.domainData as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.putSerializable("domainData", this.domainData as java.io.Serializable)
    } else {
      // Reached only when DomainStepData implements neither interface, so no Bundle is returned.
      throw UnsupportedOperationException(DomainStepData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.set("domainData", this.domainData as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.set("domainData", this.domainData as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(DomainStepData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomerDetailsInputFragmentArgs {
      // Pointing the bundle at this class's loader lets it find the DomainStepData class when it
      // unparcels the stored value.
      bundle.setClassLoader(CustomerDetailsInputFragmentArgs::class.java.classLoader)
      val __domainData : DomainStepData?
      if (bundle.containsKey("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          __domainData = bundle.get("domainData")  as DomainStepData?
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null fails with its own message, separate from the
        // missing-key case below.
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      return CustomerDetailsInputFragmentArgs(__domainData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CustomerDetailsInputFragmentArgs {
      // Same checks as fromBundle, but the handle needs no class loader step before reading.
      val __domainData : DomainStepData?
      if (savedStateHandle.contains("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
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
      return CustomerDetailsInputFragmentArgs(__domainData)
    }
  }
}
