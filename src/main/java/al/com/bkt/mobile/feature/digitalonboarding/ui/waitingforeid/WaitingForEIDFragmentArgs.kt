/*
 * Converts the waiting-for-eID screen's arguments to and from a Bundle or a SavedStateHandle. Both
 * writing and reading choose the storage form at run time, from whether DomainStepData implements
 * Parcelable or Serializable. A type that implements neither fails with
 * UnsupportedOperationException in every direction. Reading tells a missing key apart from a key
 * that holds null, and throws IllegalArgumentException with a different message for each.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.waitingforeid

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Typed navigation arguments for the waiting-for-eID screen; domainData is required and has no
 * default, so every entry path must supply it.
 */
data class WaitingForEIDFragmentArgs(
  val domainData: DomainStepData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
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

  /**
   * Takes the same branch as toBundle but targets a view model's saved state; the key is the same,
   * so fromSavedStateHandle can read the value back.
   */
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
    fun fromBundle(bundle: Bundle): WaitingForEIDFragmentArgs {
      // Lets the Bundle load domainData's class when it unmarshals the value.
      bundle.classLoader = WaitingForEIDFragmentArgs::class.java.classLoader
      val __domainData : DomainStepData?
      if (bundle.containsKey("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          // Casting to the nullable type lets a stored null through to the check below, while a
          // value of another type throws ClassCastException here.
          __domainData = bundle.get("domainData") as DomainStepData?
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null lands here, for example a Bundle built with
        // putParcelable("domainData", null).
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      return WaitingForEIDFragmentArgs(__domainData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WaitingForEIDFragmentArgs {
      val __domainData : DomainStepData?
      if (savedStateHandle.contains("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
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
      return WaitingForEIDFragmentArgs(__domainData)
    }
  }
}
