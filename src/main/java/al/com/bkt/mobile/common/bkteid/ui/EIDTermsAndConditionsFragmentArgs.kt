/*
 * Carries the one required navigation argument, sourceData, to and from a Bundle or a
 * SavedStateHandle. When writing, the code checks at runtime whether SourceData is Parcelable or
 * Serializable to pick how it is stored. When reading, either kind is accepted, and a missing or
 * null value throws IllegalArgumentException. The fragment gets its instance through navArgs,
 * which calls fromBundle.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.mobile.common.bkteid.data.model.SourceData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class EIDTermsAndConditionsFragmentArgs(
  val sourceData: SourceData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a SourceData implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
      result.putParcelable("sourceData", this.sourceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
      result.putSerializable("sourceData", this.sourceData as Serializable)
    } else {
      throw UnsupportedOperationException(SourceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
      result.set("sourceData", this.sourceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
      result.set("sourceData", this.sourceData as Serializable)
    } else {
      throw UnsupportedOperationException(SourceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EIDTermsAndConditionsFragmentArgs {
      // The class loader is set so the Parcelable SourceData can be rebuilt with this module's
      // classes.
      bundle.setClassLoader(EIDTermsAndConditionsFragmentArgs::class.java.classLoader)
      val __sourceData : SourceData?
      if (bundle.containsKey("sourceData")) {
        if (Parcelable::class.java.isAssignableFrom(SourceData::class.java) ||
            Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
          // bundle.get is untyped, so a value of another type stored under this key throws
          // ClassCastException at this cast.
          __sourceData = bundle.get("sourceData") as SourceData?
        } else {
          throw UnsupportedOperationException(SourceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null gets a different message from a missing key, though both
        // throw.
        if (__sourceData == null) {
          throw IllegalArgumentException("Argument \"sourceData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceData\" is missing and does not have an android:defaultValue")
      }
      return EIDTermsAndConditionsFragmentArgs(__sourceData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EIDTermsAndConditionsFragmentArgs {
      val __sourceData : SourceData?
      if (savedStateHandle.contains("sourceData")) {
        if (Parcelable::class.java.isAssignableFrom(SourceData::class.java) ||
            Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
          // The stored value is cast to SourceData? through the declared type.
          __sourceData = savedStateHandle["sourceData"]
        } else {
          throw UnsupportedOperationException(SourceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sourceData == null) {
          throw IllegalArgumentException("Argument \"sourceData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceData\" is missing and does not have an android:defaultValue")
      }
      return EIDTermsAndConditionsFragmentArgs(__sourceData)
    }
  }
}
