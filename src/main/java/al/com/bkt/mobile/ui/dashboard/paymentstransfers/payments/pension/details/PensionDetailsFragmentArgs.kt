/*
 * Moves the optional PensionItem argument between a Bundle or SavedStateHandle and a typed object
 * under the key "pensionItem". The write methods choose Parcelable storage first and fall back to
 * Serializable. The read methods accept either kind and return null when the key is absent. The
 * activity fills the Bundle through its intent extras, using the same key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PensionDetailsFragmentArgs(
  val pensionItem: PensionItem? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is always stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PensionItem::class.java)) {
      result.putParcelable("pensionItem", this.pensionItem)
    } else if (Serializable::class.java.isAssignableFrom(PensionItem::class.java)) {
      result.putSerializable("pensionItem", this.pensionItem as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PensionItem::class.java)) {
      result.set("pensionItem", this.pensionItem)
    } else if (Serializable::class.java.isAssignableFrom(PensionItem::class.java)) {
      result.set("pensionItem", this.pensionItem as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PensionDetailsFragmentArgs {
      // The Bundle needs this class loader to unparcel an app-defined type such as PensionItem.
      bundle.classLoader = PensionDetailsFragmentArgs::class.java.classLoader
      val __pensionItem : PensionItem?
      if (bundle.containsKey("pensionItem")) {
        if (Parcelable::class.java.isAssignableFrom(PensionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PensionItem::class.java)) {
          __pensionItem = bundle.get("pensionItem") as PensionItem?
        } else {
          // This branch is reached only when the key exists but PensionItem is neither Parcelable
          // nor Serializable.
          throw UnsupportedOperationException(PensionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pensionItem = null
      }
      return PensionDetailsFragmentArgs(__pensionItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PensionDetailsFragmentArgs {
      val __pensionItem : PensionItem?
      if (savedStateHandle.contains("pensionItem")) {
        if (Parcelable::class.java.isAssignableFrom(PensionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PensionItem::class.java)) {
          __pensionItem = savedStateHandle.get<PensionItem?>("pensionItem")
        } else {
          throw UnsupportedOperationException(PensionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pensionItem = null
      }
      return PensionDetailsFragmentArgs(__pensionItem)
    }
  }
}
