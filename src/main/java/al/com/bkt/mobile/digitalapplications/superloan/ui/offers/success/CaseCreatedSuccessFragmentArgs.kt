/*
 * Holds the two navigation arguments of the case-created success screen, successArgs and caseId,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "successArgs" and
 * "caseId". When writing, it chooses Parcelable or Serializable storage by checking at runtime
 * which interface SuccessArgs implements, and throws UnsupportedOperationException if neither
 * applies. When reading, both keys must be present with non-null values; otherwise it throws
 * IllegalArgumentException, so a missing caseId fails here rather than reaching the fragment.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CaseCreatedSuccessFragmentArgs(
  val successArgs: SuccessArgs,
  val caseId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class SuccessArgs, not the runtime object, so every instance
    // takes the same branch, and Parcelable wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // caseId is a non-null String, so it is stored directly with no type check.
    result.putString("caseId", this.caseId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("caseId", this.caseId)
    return result
  }

  public companion object {
    @JvmStatic
    @android.annotation.SuppressLint("BanUncheckedReflection")
    public fun fromBundle(bundle: Bundle): CaseCreatedSuccessFragmentArgs {
      // Set before the first read so the stored successArgs object is unmarshalled with this
      // class's loader.
      bundle.setClassLoader(CaseCreatedSuccessFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it, so one cast covers
          // both storage branches of toBundle.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __caseId : String?
      if (bundle.containsKey("caseId")) {
        // getString returns null both for a stored null and for a value that is not a String, and
        // either case throws below.
        __caseId = bundle.getString("caseId")
        if (__caseId == null) {
          throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
      }
      return CaseCreatedSuccessFragmentArgs(__successArgs, __caseId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CaseCreatedSuccessFragmentArgs {
      // Mirrors fromBundle key for key, with the same missing and null checks, but has no
      // class-loader step.
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __caseId : String?
      if (savedStateHandle.contains("caseId")) {
        __caseId = savedStateHandle["caseId"]
        if (__caseId == null) {
          throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
      }
      return CaseCreatedSuccessFragmentArgs(__successArgs, __caseId)
    }
  }
}
