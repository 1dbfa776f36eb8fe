/*
 * Carries the two string arguments, barcode and ssn, that the tax information details screen
 * receives, and converts them to and from a Bundle or a SavedStateHandle under the keys "barcode"
 * and "ssn". Each writer pairs with the matching reader: a value written by toBundle comes back
 * unchanged through fromBundle, and the same holds for toSavedStateHandle and
 * fromSavedStateHandle. Both readers require each key to be present and non-null. They check
 * barcode before ssn and throw IllegalArgumentException on the first failure.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TaxInformationDetailsFragmentArgs(
  val barcode: kotlin.String,
  val ssn: kotlin.String
) : NavArgs {
  /**
   * Writes both fields under the keys fromBundle reads, so fromBundle(args.toBundle()) equals
   * args.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("barcode", this.barcode)
    result.putString("ssn", this.ssn)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("barcode", this.barcode)
    result.set("ssn", this.ssn)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TaxInformationDetailsFragmentArgs {
      // The class loader is set before any get call so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(TaxInformationDetailsFragmentArgs::class.java.classLoader)
      val __barcode : kotlin.String?
      if (bundle.containsKey("barcode")) {
        __barcode = bundle.getString("barcode")
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different messages.
        if (__barcode == null) {
          throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
      }
      val __ssn : kotlin.String?
      if (bundle.containsKey("ssn")) {
        __ssn = bundle.getString("ssn")
        if (__ssn == null) {
          throw IllegalArgumentException("Argument \"ssn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ssn\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both keys held non-null strings, so the nullable locals can be passed as
      // non-null values.
      return TaxInformationDetailsFragmentArgs(__barcode, __ssn)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TaxInformationDetailsFragmentArgs {
      // Follows the same rules as fromBundle but reads from the SavedStateHandle; a missing or
      // null "barcode" throws before "ssn" is looked at.
      val __barcode : kotlin.String?
      if (savedStateHandle.contains("barcode")) {
        __barcode = savedStateHandle["barcode"]
        if (__barcode == null) {
          throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
      }
      val __ssn : kotlin.String?
      if (savedStateHandle.contains("ssn")) {
        __ssn = savedStateHandle["ssn"]
        if (__ssn == null) {
          throw IllegalArgumentException("Argument \"ssn\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ssn\" is missing and does not have an android:defaultValue")
      }
      return TaxInformationDetailsFragmentArgs(__barcode, __ssn)
    }
  }
}
