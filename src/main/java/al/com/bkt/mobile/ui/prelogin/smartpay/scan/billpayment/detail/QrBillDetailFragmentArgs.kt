/*
 * Carries the arguments of the QR bill detail screen: a required QrScanDetails and a
 * fromSmartPayMenu flag that defaults to false. toBundle and toSavedStateHandle write both values
 * under the keys "scanData" and "fromSmartPayMenu", and fromBundle and fromSavedStateHandle read
 * them back under the same keys, so the key strings must match across all four methods. How
 * scanData is stored depends on whether the QrScanDetails class implements Parcelable or
 * Serializable. If it implements neither, every method that handles scanData throws
 * UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail

import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * fromSmartPayMenu defaults to false, the same value both readers use when the key is absent.
 */
data class QrBillDetailFragmentArgs(
  val scanData: QrScanDetails,
  val fromSmartPayMenu: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromSmartPayMenu", this.fromSmartPayMenu)
    // The check is on the declared class, not on this instance, so every call takes the same
    // branch. Parcelable wins when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.putParcelable("scanData", this.scanData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.putSerializable("scanData", this.scanData as Serializable)
    } else {
      throw UnsupportedOperationException(QrScanDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromSmartPayMenu", this.fromSmartPayMenu)
    // This uses the same branch order as toBundle, so scanData is stored in the same form in both
    // containers.
    if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.set("scanData", this.scanData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.set("scanData", this.scanData as Serializable)
    } else {
      throw UnsupportedOperationException(QrScanDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrBillDetailFragmentArgs {
      // The class loader is set before any read so that a Parcelable scanData can be unmarshalled
      // with the app's own classes.
      bundle.classLoader = QrBillDetailFragmentArgs::class.java.classLoader
      val __fromSmartPayMenu : Boolean
      // A missing flag falls back to false instead of failing, while a missing scanData throws
      // below.
      if (bundle.containsKey("fromSmartPayMenu")) {
        __fromSmartPayMenu = bundle.getBoolean("fromSmartPayMenu")
      } else {
        __fromSmartPayMenu = false
      }
      if (!bundle.containsKey("scanData")) {
        throw IllegalArgumentException("Required argument \"scanData\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) &&
          !Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
        throw UnsupportedOperationException(QrScanDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A stored null passes this nullable cast and is rejected on the next line instead of
      // raising a cast error.
      val __scanData = bundle.get("scanData") as QrScanDetails?
      if (__scanData == null) {
        throw IllegalArgumentException("Argument \"scanData\" is marked as non-null but was passed a null value.")
      }
      return QrBillDetailFragmentArgs(__scanData, __fromSmartPayMenu)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrBillDetailFragmentArgs {
      val __fromSmartPayMenu : Boolean?
      if (savedStateHandle.contains("fromSmartPayMenu")) {
        __fromSmartPayMenu = savedStateHandle["fromSmartPayMenu"]
        // Unlike fromBundle, a key that is present but holds null throws here instead of reading
        // as false.
        if (__fromSmartPayMenu == null) {
          throw IllegalArgumentException("Argument \"fromSmartPayMenu\" of type boolean does not support null values")
        }
      } else {
        __fromSmartPayMenu = false
      }
      if (!savedStateHandle.contains("scanData")) {
        throw IllegalArgumentException("Required argument \"scanData\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) &&
          !Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
        throw UnsupportedOperationException(QrScanDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val __scanData = savedStateHandle.get<QrScanDetails>("scanData")
      if (__scanData == null) {
        throw IllegalArgumentException("Argument \"scanData\" is marked as non-null but was passed a null value")
      }
      return QrBillDetailFragmentArgs(__scanData, __fromSmartPayMenu)
    }
  }
}
