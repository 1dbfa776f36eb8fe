/*
 * Holds the two required string arguments for the set-password screen, appId and referenceType. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "appId" and
 * "referenceType". Both readers throw IllegalArgumentException when either key is absent or holds
 * null, so a built instance always has non-null values. The writers use the same key names, so a
 * round trip gives back equal values.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetPasswordFragmentArgs(
  val appId: String,
  val referenceType: String
) : NavArgs {
  /**
   * Stores both values as strings under the keys that fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("appId", this.appId)
    result.putString("referenceType", this.referenceType)
    return result
  }

  /**
   * Mirrors toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("appId", this.appId)
    result.set("referenceType", this.referenceType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetPasswordFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(SetPasswordFragmentArgs::class.java.classLoader)
      val __appId : String?
      if (bundle.containsKey("appId")) {
        __appId = bundle.getString("appId")
        if (__appId == null) {
          throw IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appId\" is missing and does not have an android:defaultValue")
      }
      val __referenceType : String?
      if (bundle.containsKey("referenceType")) {
        __referenceType = bundle.getString("referenceType")
        if (__referenceType == null) {
          throw IllegalArgumentException("Argument \"referenceType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceType\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when both keys held non-null strings.
      return SetPasswordFragmentArgs(__appId, __referenceType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetPasswordFragmentArgs {
      val __appId : String?
      if (savedStateHandle.contains("appId")) {
        // The indexed get returns the stored value typed to the declared String? variable. A null
        // value is rejected on the next line.
        __appId = savedStateHandle["appId"]
        if (__appId == null) {
          throw IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appId\" is missing and does not have an android:defaultValue")
      }
      val __referenceType : String?
      if (savedStateHandle.contains("referenceType")) {
        __referenceType = savedStateHandle["referenceType"]
        if (__referenceType == null) {
          throw IllegalArgumentException("Argument \"referenceType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceType\" is missing and does not have an android:defaultValue")
      }
      // Both values were checked for null above, so the non-null constructor parameters are
      // satisfied.
      return SetPasswordFragmentArgs(__appId, __referenceType)
    }
  }
}
