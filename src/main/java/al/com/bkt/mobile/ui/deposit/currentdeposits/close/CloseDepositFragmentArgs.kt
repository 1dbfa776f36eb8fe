/*
 * Holds the one required depositDetail argument for the close-deposit screen and moves it into and
 * out of a Bundle or SavedStateHandle under the key "depositDetail". Writing stores it as
 * Parcelable or Serializable, decided by DepositDetailItem's class, and throws
 * UnsupportedOperationException if it is neither. Reading applies the same class check. It also
 * throws IllegalArgumentException when the key is missing or holds null. The fragment gets an
 * instance through navArgs, which builds it from the fragment's arguments bundle.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.close

import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CloseDepositFragmentArgs constructor(
  val depositDetail: DepositDetailItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
      result.putParcelable("depositDetail", this.depositDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
      result.putSerializable("depositDetail", this.depositDetail as Serializable)
    } else {
      throw UnsupportedOperationException(DepositDetailItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same check order as toBundle, so both containers hold the value in the same
    // form.
    if (Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
      result.set("depositDetail", this.depositDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
      result.set("depositDetail", this.depositDetail as Serializable)
    } else {
      throw UnsupportedOperationException(DepositDetailItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CloseDepositFragmentArgs {
      // The class loader is set before any read so that the Bundle can rebuild DepositDetailItem
      // from the app's classes when unparceling.
      bundle.setClassLoader(CloseDepositFragmentArgs::class.java.classLoader)
      val __depositDetail : DepositDetailItem?
      if (bundle.containsKey("depositDetail")) {
        if (Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
          // get returns the value in whichever form it was stored, and the cast accepts either
          // form.
          __depositDetail = bundle.get("depositDetail") as DepositDetailItem?
        } else {
          throw UnsupportedOperationException(DepositDetailItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected separately from a missing key.
        if (__depositDetail == null) {
          throw IllegalArgumentException("Argument \"depositDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"depositDetail\" is missing and does not have an android:defaultValue")
      }
      return CloseDepositFragmentArgs(__depositDetail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CloseDepositFragmentArgs {
      val __depositDetail : DepositDetailItem?
      if (savedStateHandle.contains("depositDetail")) {
        if (Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
          // This reads the value that toSavedStateHandle or restored state placed under the same
          // key.
          __depositDetail = savedStateHandle["depositDetail"]
        } else {
          throw UnsupportedOperationException(DepositDetailItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__depositDetail == null) {
          throw IllegalArgumentException("Argument \"depositDetail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"depositDetail\" is missing and does not have an android:defaultValue")
      }
      return CloseDepositFragmentArgs(__depositDetail)
    }
  }
}
