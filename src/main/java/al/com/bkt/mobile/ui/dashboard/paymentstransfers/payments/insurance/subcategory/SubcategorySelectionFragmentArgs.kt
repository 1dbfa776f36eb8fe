/*
 * Converts two required String arguments, categoryId and categoryName, between a typed object and
 * a Bundle or a SavedStateHandle, each stored under its own property name. The readers check
 * categoryId fully before categoryName. Each key must be present and must hold a non-null value,
 * otherwise IllegalArgumentException names the failing key. An empty string counts as a valid
 * value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SubcategorySelectionFragmentArgs(
  val categoryId: String,
  val categoryName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putString("categoryName", this.categoryName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("categoryName", this.categoryName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubcategorySelectionFragmentArgs {
      // Setting the loader keeps the Bundle's unmarshalling consistent with the Parcelable-based
      // argument classes, although only Strings are read here.
      bundle.classLoader = SubcategorySelectionFragmentArgs::class.java.classLoader
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        // getString returns null both for a stored null and for a value of another type under this
        // key, so both cases end in the non-null error below.
        __categoryId = bundle.getString("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      // Because categoryId is checked first, a Bundle missing both keys reports only "categoryId".
      val __categoryName : String?
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName")
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }
      return SubcategorySelectionFragmentArgs(__categoryId, __categoryName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubcategorySelectionFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        // The type comes from the String? declaration, and a key stored with null is rejected by
        // the check below.
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __categoryName : String?
      if (savedStateHandle.contains("categoryName")) {
        // Same presence-then-null check as categoryId, reached only after categoryId has passed.
        __categoryName = savedStateHandle["categoryName"]
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }
      return SubcategorySelectionFragmentArgs(__categoryId, __categoryName)
    }
  }
}
