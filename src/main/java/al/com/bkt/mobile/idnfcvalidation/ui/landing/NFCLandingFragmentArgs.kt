/*
 * Carries the one required navigation argument, referenceData, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "referenceData". Writing checks at runtime whether
 * ReferenceData implements Parcelable or Serializable and stores it to match. If it implements
 * neither, writing throws UnsupportedOperationException. Reading applies the same check, then
 * rejects a missing key or a null value with IllegalArgumentException, so every instance built
 * from a container holds a non-null referenceData. The fragment obtains it through the navArgs
 * delegate.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.landing

import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NFCLandingFragmentArgs(
  val referenceData: ReferenceData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.putParcelable("referenceData", this.referenceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.putSerializable("referenceData", this.referenceData as Serializable)
    } else {
      throw UnsupportedOperationException(ReferenceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      // This uses the same branch order as toBundle, so both containers store the value the same
      // way.
      result.set("referenceData", this.referenceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.set("referenceData", this.referenceData as Serializable)
    } else {
      throw UnsupportedOperationException(ReferenceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NFCLandingFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal ReferenceData, an app class, when
      // the value is read.
      bundle.setClassLoader(NFCLandingFragmentArgs::class.java.classLoader)
      val __referenceData : ReferenceData?
      if (bundle.containsKey("referenceData")) {
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
          // A single get serves both storage forms, and the cast to the nullable type lets a
          // stored null reach the check below.
          __referenceData = bundle.get("referenceData") as ReferenceData?
        } else {
          throw UnsupportedOperationException(ReferenceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected because the argument is non-null.
        if (__referenceData == null) {
          throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
      }
      return NFCLandingFragmentArgs(__referenceData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NFCLandingFragmentArgs {
      val __referenceData : ReferenceData?
      if (savedStateHandle.contains("referenceData")) {
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
          // Unlike fromBundle, no class loader is set before reading here.
          __referenceData = savedStateHandle.get<ReferenceData?>("referenceData")
        } else {
          throw UnsupportedOperationException(ReferenceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__referenceData == null) {
          throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
      }
      return NFCLandingFragmentArgs(__referenceData)
    }
  }
}
