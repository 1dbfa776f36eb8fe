/*
 * Holds the single required referenceId navigation argument and converts it to and from a Bundle
 * or SavedStateHandle under the key "referenceId". Both readers throw IllegalArgumentException on
 * a missing key or a null value, so every instance they return has a non-null id.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation.nondigitalusers

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NonDigitalDataPreparationFragmentArgs(
  val referenceId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referenceId", this.referenceId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("referenceId", this.referenceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NonDigitalDataPreparationFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // module's classes.
      bundle.setClassLoader(NonDigitalDataPreparationFragmentArgs::class.java.classLoader)
      val __referenceId : String?
      if (bundle.containsKey("referenceId")) {
        // A key that is present but mapped to null is treated as an error, not as a missing
        // default.
        __referenceId = bundle.getString("referenceId")
        if (__referenceId == null) {
          throw IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceId\" is missing and does not have an android:defaultValue")
      }
      return NonDigitalDataPreparationFragmentArgs(__referenceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NonDigitalDataPreparationFragmentArgs {
      val __referenceId : String?
      if (savedStateHandle.contains("referenceId")) {
        // The handle is read through a nullable local, so a stored null is caught below instead of
        // reaching the non-null constructor parameter.
        __referenceId = savedStateHandle["referenceId"]
        if (__referenceId == null) {
          throw IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceId\" is missing and does not have an android:defaultValue")
      }
      return NonDigitalDataPreparationFragmentArgs(__referenceId)
    }
  }
}
