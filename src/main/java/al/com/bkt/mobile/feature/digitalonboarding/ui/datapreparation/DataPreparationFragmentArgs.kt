/*
 * Converts the two optional arguments of the data preparation screen, a step payload and a
 * reference id, between a Bundle or SavedStateHandle and one typed value. The write methods and
 * the read methods use the same keys, "domainData" and "referenceId", so a key string changed on
 * one side stops the other side from finding its value. How the payload is stored is decided at
 * runtime by checking which interface the DomainStepData class implements, with Parcelable tried
 * before Serializable.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DataPreparationFragmentArgs(
  val domainData: DomainStepData? = null,
  val referenceId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A type that implements both interfaces is stored as Parcelable. A type that implements
    // neither is never written, so reading the arguments back gives a null domainData.
    if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.putParcelable("domainData", this.domainData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.putSerializable("domainData", this.domainData as Serializable?)
    }
    // The key is written even when referenceId is null. fromBundle then finds the key and reads
    // null, which gives the same result as a missing key.
    result.putString("referenceId", this.referenceId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.set("domainData", this.domainData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
      result.set("domainData", this.domainData as Serializable?)
    }
    result.set("referenceId", this.referenceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DataPreparationFragmentArgs {
      // Setting this class's loader lets the Bundle find the payload class when it unmarshals the
      // stored value.
      bundle.classLoader = DataPreparationFragmentArgs::class.java.classLoader
      val __domainData : DomainStepData?
      if (bundle.containsKey("domainData")) {
        // The type check runs only when the key is present. A missing key gives null, and a
        // payload type that implements neither interface throws only when the key exists.
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          // The cast fails with ClassCastException if a value of another type was stored under
          // this key.
          __domainData = bundle.get("domainData") as DomainStepData?
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __domainData = null
      }
      val __referenceId : String?
      if (bundle.containsKey("referenceId")) {
        __referenceId = bundle.getString("referenceId")
      } else {
        __referenceId = null
      }
      return DataPreparationFragmentArgs(__domainData, __referenceId)
    }

    /**
     * This works like fromBundle but reads the handle's stored values directly, so there is no
     * class loader step. The same null and exception rules apply.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DataPreparationFragmentArgs {
      val __domainData : DomainStepData?
      if (savedStateHandle.contains("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          __domainData = savedStateHandle.get<DomainStepData?>("domainData")
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __domainData = null
      }
      val __referenceId : String?
      if (savedStateHandle.contains("referenceId")) {
        __referenceId = savedStateHandle.get<String?>("referenceId")
      } else {
        __referenceId = null
      }
      return DataPreparationFragmentArgs(__domainData, __referenceId)
    }
  }
}
