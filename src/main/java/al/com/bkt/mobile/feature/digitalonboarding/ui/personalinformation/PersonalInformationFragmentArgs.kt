/*
 * Carries the one required DomainStepData value into the personal information screen and turns it
 * back into a Bundle or SavedStateHandle, always under the key "domainData". Each direction
 * decides at runtime whether to store the value as Parcelable or Serializable by checking
 * DomainStepData's class, and throws UnsupportedOperationException if it is neither. Reading fails
 * with IllegalArgumentException when the key is absent or holds null, so a constructed instance
 * always has a non-null value.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PersonalInformationFragmentArgs(
  val domainData: DomainStepData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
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
      // Uses the same key and type choice as toBundle, so fromSavedStateHandle on this result
      // yields an equal instance by data class equality.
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
    fun fromBundle(bundle: Bundle): PersonalInformationFragmentArgs {
      // Setting the class loader before any read lets the Bundle rebuild the stored DomainStepData
      // with this class's loader.
      bundle.classLoader = PersonalInformationFragmentArgs::class.java.classLoader
      val __domainData : DomainStepData?
      if (bundle.containsKey("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          // The cast is to a nullable type, so a key mapped to null passes here and is rejected by
          // the check below instead of failing the cast.
          __domainData = bundle.get("domainData") as DomainStepData?
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value: a Bundle without "domainData" cannot produce arguments at
        // all.
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      return PersonalInformationFragmentArgs(__domainData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PersonalInformationFragmentArgs {
      val __domainData : DomainStepData?
      if (savedStateHandle.contains("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          // Unlike fromBundle, no class loader is assigned before this read.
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
      return PersonalInformationFragmentArgs(__domainData)
    }
  }
}
