/*
 * Carries the single required bill argument of the bill detail screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "unpaidBill". When writing, it uses Parcelable if
 * BillDetail implements it, otherwise Serializable, and throws UnsupportedOperationException if
 * BillDetail implements neither. Reading checks the same condition and also rejects a missing or
 * null value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BillDetailFragmentArgs(
  val unpaidBill: BillDetail
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared class, not on the instance, so Parcelable is chosen
    // whenever BillDetail implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java)) {
      result.putParcelable("unpaidBill", this.unpaidBill as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
      result.putSerializable("unpaidBill", this.unpaidBill as Serializable)
    } else {
      throw UnsupportedOperationException(BillDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java)) {
      result.set("unpaidBill", this.unpaidBill as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
      result.set("unpaidBill", this.unpaidBill as Serializable)
    } else {
      throw UnsupportedOperationException(BillDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillDetailFragmentArgs {
      // The class loader is set so that bundle.get can resolve the BillDetail class when the value
      // is unparcelled.
      bundle.classLoader = BillDetailFragmentArgs::class.java.classLoader
      val __unpaidBill : BillDetail?
      if (bundle.containsKey("unpaidBill")) {
        if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
          __unpaidBill = bundle.get("unpaidBill") as BillDetail?
        } else {
          throw UnsupportedOperationException(BillDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing key, so
        // the returned args always hold a non-null bill.
        if (__unpaidBill == null) {
          throw IllegalArgumentException("Argument \"unpaidBill\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a bundle without this key cannot produce the args.
        throw IllegalArgumentException("Required argument \"unpaidBill\" is missing and does not have an android:defaultValue")
      }
      return BillDetailFragmentArgs(__unpaidBill)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillDetailFragmentArgs {
      val __unpaidBill : BillDetail?
      if (savedStateHandle.contains("unpaidBill")) {
        if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
          // Unlike fromBundle, this path sets no class loader before reading the value.
          __unpaidBill = savedStateHandle.get<BillDetail?>("unpaidBill")
        } else {
          throw UnsupportedOperationException(BillDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__unpaidBill == null) {
          throw IllegalArgumentException("Argument \"unpaidBill\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unpaidBill\" is missing and does not have an android:defaultValue")
      }
      return BillDetailFragmentArgs(__unpaidBill)
    }
  }
}
