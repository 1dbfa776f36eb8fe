/*
 * Carries the arguments of the QR transfer-details screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "scanData" and "successPageButtonName". The two writers
 * store the scan data in whichever form its class supports, and the two companion readers reverse
 * this using the same keys. scanData is required, so the readers throw IllegalArgumentException
 * when it is absent or null, while a missing button name becomes null.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QrScanTransferDetailsFragmentArgs(
  val scanData: QrScanDetails,
  val successPageButtonName: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on the class QrScanDetails, not on the value, so every call takes the
    // same path; Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.putParcelable("scanData", this.scanData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.putSerializable("scanData", this.scanData as Serializable)
    } else {
      // Reached only when QrScanDetails implements neither interface, so any call fails before
      // anything is written.
      throw UnsupportedOperationException(QrScanDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null button name is still written, so the key exists and fromBundle reads null back
    // through getString.
    result.putString("successPageButtonName", this.successPageButtonName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.set("scanData", this.scanData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.set("scanData", this.scanData as Serializable)
    } else {
      throw UnsupportedOperationException(QrScanDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("successPageButtonName", this.successPageButtonName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrScanTransferDetailsFragmentArgs {
      // The bundle needs this class loader to rebuild a Parcelable QrScanDetails from its stored
      // form.
      bundle.setClassLoader(QrScanTransferDetailsFragmentArgs::class.java.classLoader)
      val __scanData : QrScanDetails?
      if (bundle.containsKey("scanData")) {
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
          // bundle.get returns the stored object however it was put, so a single cast serves both
          // the Parcelable and the Serializable case.
          __scanData = bundle.get("scanData") as QrScanDetails?
        } else {
          throw UnsupportedOperationException(QrScanDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well, because the constructor takes
        // a non-null QrScanDetails.
        if (__scanData == null) {
          throw IllegalArgumentException("Argument \"scanData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanData\" is missing and does not have an android:defaultValue")
      }
      val __successPageButtonName : String?
      if (bundle.containsKey("successPageButtonName")) {
        // When the key maps to something other than a String, getString gives null, which ends up
        // the same as an absent key.
        __successPageButtonName = bundle.getString("successPageButtonName")
      } else {
        __successPageButtonName = null
      }
      return QrScanTransferDetailsFragmentArgs(__scanData, __successPageButtonName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QrScanTransferDetailsFragmentArgs {
      val __scanData : QrScanDetails?
      if (savedStateHandle.contains("scanData")) {
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
          __scanData = savedStateHandle.get<QrScanDetails?>("scanData")
        } else {
          throw UnsupportedOperationException(QrScanDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scanData == null) {
          throw IllegalArgumentException("Argument \"scanData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanData\" is missing and does not have an android:defaultValue")
      }
      val __successPageButtonName : String?
      if (savedStateHandle.contains("successPageButtonName")) {
        __successPageButtonName = savedStateHandle.get<String?>("successPageButtonName")
      } else {
        __successPageButtonName = null
      }
      return QrScanTransferDetailsFragmentArgs(__scanData, __successPageButtonName)
    }
  }
}
