/*
 * Holds the single required navigation argument qrData and converts it to and from a Bundle and a
 * SavedStateHandle under the key "qrData". Both read paths throw IllegalArgumentException when the
 * key is absent or its value is null, so every instance they return has a non-null qrData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EInvoiceDetailFragmentArgs(
  val qrData: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("qrData", this.qrData)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("qrData", this.qrData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EInvoiceDetailFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.setClassLoader(EInvoiceDetailFragmentArgs::class.java.classLoader)
      val __qrData : String?
      if (bundle.containsKey("qrData")) {
        __qrData = bundle.getString("qrData")
        if (__qrData == null) {
          throw IllegalArgumentException("Argument \"qrData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrData\" is missing and does not have an android:defaultValue")
      }
      return EInvoiceDetailFragmentArgs(__qrData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EInvoiceDetailFragmentArgs {
      val __qrData : String?
      if (savedStateHandle.contains("qrData")) {
        // Reads the entry through the handle's get operator and applies the same presence and null
        // checks as fromBundle.
        __qrData = savedStateHandle["qrData"]
        if (__qrData == null) {
          throw IllegalArgumentException("Argument \"qrData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrData\" is missing and does not have an android:defaultValue")
      }
      return EInvoiceDetailFragmentArgs(__qrData)
    }
  }
}
