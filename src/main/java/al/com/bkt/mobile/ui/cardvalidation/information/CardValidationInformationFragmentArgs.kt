/*
 * Holds the single required customerNumber argument of the card-validation information screen and
 * converts it to and from a Bundle or a SavedStateHandle. Both writers always store the key. Both
 * readers require it to be present and non-null, and throw IllegalArgumentException with a
 * different message for each case. So a value written by toBundle reads back as an equal instance
 * through fromBundle.
 */
package al.com.bkt.mobile.ui.cardvalidation.information

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CardValidationInformationFragmentArgs(
  public val customerNumber: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customerNumber", this.customerNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customerNumber", this.customerNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardValidationInformationFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(CardValidationInformationFragmentArgs::class.java.classLoader)
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      return CardValidationInformationFragmentArgs(__customerNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardValidationInformationFragmentArgs {
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        __customerNumber = savedStateHandle["customerNumber"]
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      return CardValidationInformationFragmentArgs(__customerNumber)
    }
  }
}
