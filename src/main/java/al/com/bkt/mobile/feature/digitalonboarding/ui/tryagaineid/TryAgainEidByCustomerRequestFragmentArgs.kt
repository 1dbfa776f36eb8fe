/*
 * Holds the one required domainData navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "domainData". When writing, it checks the DomainStepData class at
 * runtime and stores the value as Parcelable if possible, otherwise as Serializable. If the class
 * is neither, it throws UnsupportedOperationException. When reading, a missing key or a null value
 * throws IllegalArgumentException, because the argument has no default. The fragment's navArgs
 * delegate builds this object from the fragment's arguments bundle.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TryAgainEidByCustomerRequestFragmentArgs(
  public val domainData: DomainStepData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is always stored as
    // Parcelable. The test looks at the declared class, not the runtime instance.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): TryAgainEidByCustomerRequestFragmentArgs {
      // Sets the class loader so that unparcelling can resolve DomainStepData; without it the
      // system default loader may fail to find app classes.
      bundle.setClassLoader(TryAgainEidByCustomerRequestFragmentArgs::class.java.classLoader)
      val __domainData : DomainStepData?
      if (bundle.containsKey("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          // The deprecated untyped get is why the function carries the DEPRECATION suppression. If
          // a value of another type sits under the key, the cast throws ClassCastException.
          __domainData = bundle.get("domainData") as DomainStepData?
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case.
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      return TryAgainEidByCustomerRequestFragmentArgs(__domainData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TryAgainEidByCustomerRequestFragmentArgs {
      // Unlike fromBundle, there is no class loader step, because the handle already holds the
      // object values.
      val __domainData : DomainStepData?
      if (savedStateHandle.contains("domainData")) {
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          __domainData = savedStateHandle.get<DomainStepData?>("domainData")
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle, so both read paths accept exactly the same inputs.
        if (__domainData == null) {
          throw IllegalArgumentException("Argument \"domainData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"domainData\" is missing and does not have an android:defaultValue")
      }
      return TryAgainEidByCustomerRequestFragmentArgs(__domainData)
    }
  }
}
