/*
 * Carries one required argument, a BillerItem under the key "selectedBiller", between navigation
 * destinations. toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle
 * read it back, so a round trip through either container yields an equal data class. Every path
 * checks BillerItem's declared class at run time and throws UnsupportedOperationException if it is
 * neither Parcelable nor Serializable. The readers throw IllegalArgumentException when the key is
 * absent or holds null, so a missing biller fails on entry to the screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CancelBillerFragmentArgs(
  val selectedBiller: BillerItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is always stored as a
    // Parcelable; the test looks at the declared class, not the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
    } else {
      throw UnsupportedOperationException(BillerItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-first order as toBundle, so both containers hold the value in the
    // same form.
    if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.set("selectedBiller", this.selectedBiller as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
      result.set("selectedBiller", this.selectedBiller as Serializable)
    } else {
      throw UnsupportedOperationException(BillerItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelBillerFragmentArgs {
      // The class loader is set before any read so that unparcelling the stored object resolves
      // classes through this class's loader.
      bundle.setClassLoader(CancelBillerFragmentArgs::class.java.classLoader)
      val selectedBiller : BillerItem?
      if (bundle.containsKey("selectedBiller")) {
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          // A non-null value of some other type under this key fails this cast with
          // ClassCastException, not with the IllegalArgumentException below.
          selectedBiller = bundle.get("selectedBiller") as BillerItem?
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is also true for a key explicitly set to null, so this second check is what
        // rejects a null biller.
        if (selectedBiller == null) {
          throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
      }
      return CancelBillerFragmentArgs(selectedBiller)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancelBillerFragmentArgs {
      val selectedBiller : BillerItem?
      if (savedStateHandle.contains("selectedBiller")) {
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          selectedBiller = savedStateHandle.get<BillerItem?>("selectedBiller")
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As with the Bundle path, a key that is present but set to null is rejected here.
        if (selectedBiller == null) {
          throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
      }
      return CancelBillerFragmentArgs(selectedBiller)
    }
  }
}
