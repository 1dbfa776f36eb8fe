/*
 * Holds the offers screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle using the keys "caseId" and "errorState". caseId is required and must not be
 * null on both read paths, while errorState falls back to false when it is absent. Writers and
 * readers must keep the same key strings, or reading back a written value fails on caseId.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of false for errorState matches the fallback used by both readers when the key is
 * missing.
 */
data class OffersFragmentArgs(
  val caseId: String,
  val errorState: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("caseId", this.caseId)
    result.putBoolean("errorState", this.errorState)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("caseId", this.caseId)
    result.set("errorState", this.errorState)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OffersFragmentArgs {
      // Sets the class loader so the bundle unmarshals its contents with this module's classes.
      bundle.classLoader = OffersFragmentArgs::class.java.classLoader
      val __caseId : String?
      if (bundle.containsKey("caseId")) {
        // A key that is present but holds null is rejected rather than treated as missing.
        __caseId = bundle.getString("caseId")
        if (__caseId == null) {
          throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
      }
      val __errorState : Boolean
      if (bundle.containsKey("errorState")) {
        __errorState = bundle.getBoolean("errorState")
      } else {
        // A missing key falls back to false, so a bundle with only caseId "A1" yields
        // OffersFragmentArgs("A1", false).
        __errorState = false
      }
      return OffersFragmentArgs(__caseId, __errorState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OffersFragmentArgs {
      val __caseId : String?
      if (savedStateHandle.contains("caseId")) {
        __caseId = savedStateHandle["caseId"]
        if (__caseId == null) {
          throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the bundle path, the handle can hold null under this key, so a nullable Boolean is
      // read and a null value is rejected.
      val __errorState : Boolean?
      if (savedStateHandle.contains("errorState")) {
        __errorState = savedStateHandle["errorState"]
        if (__errorState == null) {
          throw IllegalArgumentException("Argument \"errorState\" of type boolean does not support null values")
        }
      } else {
        __errorState = false
      }
      return OffersFragmentArgs(__caseId, __errorState)
    }
  }
}
