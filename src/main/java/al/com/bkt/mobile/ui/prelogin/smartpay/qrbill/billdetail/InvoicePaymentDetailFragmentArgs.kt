/*
 * Holds the arguments passed to the invoice payment detail screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the keys "scanDetails" and "informationType". When writing,
 * each method checks at runtime whether QrScanDetails and QrInformationStatus implement Parcelable
 * or Serializable, and stores each value with the matching call. When reading, the stored value is
 * cast back. scanDetails is required, so a missing key or a null value throws
 * IllegalArgumentException. A missing informationType falls back to VALID. The writers and the
 * readers must use the same key strings, or a round trip loses the value.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.billdetail

import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.QrInformationStatus
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * informationType defaults to VALID, which is the same value both readers use when the key is
 * absent.
 */
data class InvoicePaymentDetailFragmentArgs(
  val scanDetails: QrScanDetails,
  val informationType: QrInformationStatus = QrInformationStatus.VALID
) : NavArgs {
  /**
   * The suppressed casts only run after isAssignableFrom has confirmed that the type implements
   * that interface. Parcelable is tested first, so a type implementing both interfaces is stored
   * as a Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.putParcelable("scanDetails", this.scanDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.putSerializable("scanDetails", this.scanDetails as Serializable)
    } else {
      // A scanDetails type that implements neither interface makes the method throw, rather than
      // return a bundle that lacks the required argument.
      throw UnsupportedOperationException(QrScanDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This chain has no else branch, so if QrInformationStatus implemented neither interface the
    // key would simply be left out, and the readers would then fall back to VALID.
    if (Parcelable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
      result.putParcelable("informationType", this.informationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
      result.putSerializable("informationType", this.informationType as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.set("scanDetails", this.scanDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
      result.set("scanDetails", this.scanDetails as Serializable)
    } else {
      throw UnsupportedOperationException(QrScanDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
      result.set("informationType", this.informationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
      result.set("informationType", this.informationType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoicePaymentDetailFragmentArgs {
      // Setting the class loader lets the Bundle unparcel application classes such as
      // QrScanDetails; reading a Parcelable without it can fail with ClassNotFoundException.
      bundle.setClassLoader(InvoicePaymentDetailFragmentArgs::class.java.classLoader)
      val __scanDetails : QrScanDetails?
      if (bundle.containsKey("scanDetails")) {
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
          // bundle.get returns Any?, so a value of some other type stored under this key fails
          // here with ClassCastException.
          __scanDetails = bundle.get("scanDetails") as QrScanDetails?
        } else {
          throw UnsupportedOperationException(QrScanDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key. Both
        // cases throw IllegalArgumentException, each with its own message.
        if (__scanDetails == null) {
          throw IllegalArgumentException("Argument \"scanDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanDetails\" is missing and does not have an android:defaultValue")
      }
      val __informationType : QrInformationStatus?
      if (bundle.containsKey("informationType")) {
        if (Parcelable::class.java.isAssignableFrom(QrInformationStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
          __informationType = bundle.get("informationType") as QrInformationStatus?
        } else {
          throw UnsupportedOperationException(QrInformationStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__informationType == null) {
          throw IllegalArgumentException("Argument \"informationType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __informationType = QrInformationStatus.VALID
      }
      // Both locals are non-null here, because every null path above has thrown.
      return InvoicePaymentDetailFragmentArgs(__scanDetails, __informationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InvoicePaymentDetailFragmentArgs {
      // Applies the same rules as fromBundle: scanDetails is required and non-null, and
      // informationType falls back to VALID only when its key is absent.
      val __scanDetails : QrScanDetails?
      if (savedStateHandle.contains("scanDetails")) {
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
          __scanDetails = savedStateHandle.get<QrScanDetails?>("scanDetails")
        } else {
          throw UnsupportedOperationException(QrScanDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scanDetails == null) {
          throw IllegalArgumentException("Argument \"scanDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanDetails\" is missing and does not have an android:defaultValue")
      }
      val __informationType : QrInformationStatus?
      if (savedStateHandle.contains("informationType")) {
        if (Parcelable::class.java.isAssignableFrom(QrInformationStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(QrInformationStatus::class.java)) {
          __informationType = savedStateHandle.get<QrInformationStatus?>("informationType")
        } else {
          throw UnsupportedOperationException(QrInformationStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__informationType == null) {
          throw IllegalArgumentException("Argument \"informationType\" is marked as non-null but was passed a null value")
        }
      } else {
        __informationType = QrInformationStatus.VALID
      }
      return InvoicePaymentDetailFragmentArgs(__scanDetails, __informationType)
    }
  }
}
