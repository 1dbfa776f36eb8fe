/*
 * Carries the QrScanTransferSummary navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the single key "summary". Each direction picks its storage by checking
 * the class of QrScanTransferSummary, Parcelable first and then Serializable, so the choice is
 * fixed for the type rather than made per value. Reading fails with IllegalArgumentException when
 * the key is absent or holds null. Every conversion throws UnsupportedOperationException if the
 * type is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class QrScanTransferSummaryFragmentArgs(
  val summary: QrScanTransferSummary
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when the type implements both, so toBundle and toSavedStateHandle store the
    // value the same way.
    if (Parcelable::class.java.isAssignableFrom(QrScanTransferSummary::class.java)) {
      result.putParcelable("summary", this.summary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrScanTransferSummary::class.java)) {
      result.putSerializable("summary", this.summary as Serializable)
    } else {
      throw UnsupportedOperationException(QrScanTransferSummary::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(QrScanTransferSummary::class.java)) {
      result.set("summary", this.summary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrScanTransferSummary::class.java)) {
      result.set("summary", this.summary as Serializable)
    } else {
      throw UnsupportedOperationException(QrScanTransferSummary::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrScanTransferSummaryFragmentArgs {
      // The class loader is set before reading so that a stored Parcelable of an app class can be
      // rebuilt; otherwise unparceling may not find the class.
      bundle.classLoader = QrScanTransferSummaryFragmentArgs::class.java.classLoader
      val summary : QrScanTransferSummary?
      if (bundle.containsKey("summary")) {
        if (Parcelable::class.java.isAssignableFrom(QrScanTransferSummary::class.java) ||
            Serializable::class.java.isAssignableFrom(QrScanTransferSummary::class.java)) {
          // A value of another type stored under "summary" fails here with ClassCastException, not
          // with the argument messages below.
          summary = bundle.get("summary") as QrScanTransferSummary?
        } else {
          throw UnsupportedOperationException(QrScanTransferSummary::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keeps summary non-null: a key that is present but holds null is rejected, just as a
        // missing key is below.
        if (summary == null) {
          throw IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"summary\" is missing and does not have an android:defaultValue")
      }
      return QrScanTransferSummaryFragmentArgs(summary)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QrScanTransferSummaryFragmentArgs {
      val summary : QrScanTransferSummary?
      if (savedStateHandle.contains("summary")) {
        if (Parcelable::class.java.isAssignableFrom(QrScanTransferSummary::class.java) ||
            Serializable::class.java.isAssignableFrom(QrScanTransferSummary::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is taken as it is stored in
          // the handle.
          summary = savedStateHandle.get<QrScanTransferSummary?>("summary")
        } else {
          throw UnsupportedOperationException(QrScanTransferSummary::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (summary == null) {
          throw IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"summary\" is missing and does not have an android:defaultValue")
      }
      return QrScanTransferSummaryFragmentArgs(summary)
    }
  }
}
