/*
 * Holds the two arguments of the pre-login template destination and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "communicationId" and "customerType". The writers
 * always store both keys, even when customerType is null. The readers depend on that, because they
 * reject a missing key even where a null value is allowed.
 */
package al.com.bkt.mobile.ui.deeplink

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreLoginTemplateFragmentArgs(
  val communicationId: String,
  val customerType: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("communicationId", this.communicationId)
    result.putString("customerType", this.customerType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("communicationId", this.communicationId)
    result.set("customerType", this.customerType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreLoginTemplateFragmentArgs {
      // Sets the class loader the bundle uses when unparcelling its contents, before any key is
      // read.
      bundle.setClassLoader(PreLoginTemplateFragmentArgs::class.java.classLoader)
      val __communicationId : String?
      if (bundle.containsKey("communicationId")) {
        __communicationId = bundle.getString("communicationId")
        // communicationId must be both present and non-null. A bundle that maps the key to null
        // fails here, not at the missing-key branch.
        if (__communicationId == null) {
          throw IllegalArgumentException("Argument \"communicationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communicationId\" is missing and does not have an android:defaultValue")
      }
      val __customerType : String?
      if (bundle.containsKey("customerType")) {
        // customerType may be null, but the key must still exist. A bundle without it throws
        // below, which is why toBundle writes an explicit null entry.
        __customerType = bundle.getString("customerType")
      } else {
        throw IllegalArgumentException("Required argument \"customerType\" is missing and does not have an android:defaultValue")
      }
      return PreLoginTemplateFragmentArgs(__communicationId, __customerType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreLoginTemplateFragmentArgs {
      // Applies the same rules as fromBundle, so an argument set read from either store gives the
      // same result.
      val __communicationId : String?
      if (savedStateHandle.contains("communicationId")) {
        __communicationId = savedStateHandle["communicationId"]
        if (__communicationId == null) {
          throw IllegalArgumentException("Argument \"communicationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communicationId\" is missing and does not have an android:defaultValue")
      }
      val __customerType : String?
      if (savedStateHandle.contains("customerType")) {
        __customerType = savedStateHandle["customerType"]
      } else {
        throw IllegalArgumentException("Required argument \"customerType\" is missing and does not have an android:defaultValue")
      }
      return PreLoginTemplateFragmentArgs(__communicationId, __customerType)
    }
  }
}
