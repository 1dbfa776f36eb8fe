/*
 * Carries the single required navigation argument, the selected BillerItem, to the biller detail
 * screen and converts it to and from a Bundle or SavedStateHandle under the key "selectedBiller".
 * Writing chooses Parcelable storage first, then Serializable, and throws if BillerItem is
 * neither. Reading checks that the key is present, the type is storable and the value is non-null,
 * throwing otherwise. toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle, each pair using the same key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BillerDetailFragmentArgs(
  val selectedBiller: BillerItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so the same branch is taken on every
    // call; Parcelable wins if BillerItem implements both.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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
    fun fromBundle(bundle: Bundle): BillerDetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader so the stored Parcelable or
      // Serializable value can be resolved when read.
      bundle.classLoader = BillerDetailFragmentArgs::class.java.classLoader
      val __selectedBiller : BillerItem?
      if (bundle.containsKey("selectedBiller")) {
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          // bundle.get returns whichever form was stored, and the cast to BillerItem? lets a
          // stored null through to the null check below.
          __selectedBiller = bundle.get("selectedBiller") as BillerItem?
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedBiller == null) {
          throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key and a key holding null both fail, with different messages, because the
        // argument has no default value.
        throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
      }
      return BillerDetailFragmentArgs(__selectedBiller)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerDetailFragmentArgs {
      val __selectedBiller : BillerItem?
      if (savedStateHandle.contains("selectedBiller")) {
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          // Applies the same checks as fromBundle, reading the typed value straight from the
          // handle.
          __selectedBiller = savedStateHandle.get<BillerItem?>("selectedBiller")
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedBiller == null) {
          throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
      }
      return BillerDetailFragmentArgs(__selectedBiller)
    }
  }
}
