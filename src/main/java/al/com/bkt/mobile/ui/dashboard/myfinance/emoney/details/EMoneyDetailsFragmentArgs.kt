/*
 * Carries the single nullable EMoneyItem argument for the e-money details screen and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "eMoneyDetail". Writing and reading
 * mirror each other: toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. The key string and the storage choice must therefore stay identical on
 * both sides. Each path checks at run time whether EMoneyItem is Parcelable or Serializable, and
 * throws UnsupportedOperationException if it is neither.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EMoneyDetailsFragmentArgs(
  val eMoneyDetail: EMoneyItem?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so an EMoneyItem that implements both interfaces is stored as a
    // Parcelable; a null eMoneyDetail is stored as a null entry under the key rather than being
    // left out.
    if (Parcelable::class.java.isAssignableFrom(EMoneyItem::class.java)) {
      result.putParcelable("eMoneyDetail", this.eMoneyDetail)
    } else if (Serializable::class.java.isAssignableFrom(EMoneyItem::class.java)) {
      result.putSerializable("eMoneyDetail", this.eMoneyDetail as Serializable?)
    } else {
      throw UnsupportedOperationException(EMoneyItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EMoneyItem::class.java)) {
      result.set("eMoneyDetail", this.eMoneyDetail)
    } else if (Serializable::class.java.isAssignableFrom(EMoneyItem::class.java)) {
      result.set("eMoneyDetail", this.eMoneyDetail as Serializable?)
    } else {
      throw UnsupportedOperationException(EMoneyItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EMoneyDetailsFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild EMoneyItem instances
      // while unparcelling; without it, the custom class may not be found.
      bundle.classLoader = EMoneyDetailsFragmentArgs::class.java.classLoader
      val __eMoneyDetail : EMoneyItem?
      if (bundle.containsKey("eMoneyDetail")) {
        if (Parcelable::class.java.isAssignableFrom(EMoneyItem::class.java) ||
            Serializable::class.java.isAssignableFrom(EMoneyItem::class.java)) {
          // A key that is present with a null value yields args with a null eMoneyDetail, because
          // the property is nullable; only an absent key is treated as an error.
          __eMoneyDetail = bundle.get("eMoneyDetail") as EMoneyItem?
        } else {
          throw UnsupportedOperationException(EMoneyItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eMoneyDetail\" is missing and does not have an android:defaultValue")
      }
      return EMoneyDetailsFragmentArgs(__eMoneyDetail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EMoneyDetailsFragmentArgs {
      val __eMoneyDetail : EMoneyItem?
      if (savedStateHandle.contains("eMoneyDetail")) {
        if (Parcelable::class.java.isAssignableFrom(EMoneyItem::class.java) ||
            Serializable::class.java.isAssignableFrom(EMoneyItem::class.java)) {
          __eMoneyDetail = savedStateHandle.get<EMoneyItem?>("eMoneyDetail")
        } else {
          throw UnsupportedOperationException(EMoneyItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eMoneyDetail\" is missing and does not have an android:defaultValue")
      }
      return EMoneyDetailsFragmentArgs(__eMoneyDetail)
    }
  }
}
