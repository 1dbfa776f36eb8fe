/*
 * Wraps the one required order argument for the order detail screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key orderDomain. The to methods write that key and the
 * companion's from methods read it back, so both sides must use the same key string. Reading fails
 * with IllegalArgumentException when the key is absent or holds null, since the argument has no
 * default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RiaOrderDetailFragmentArgs(
  val orderDomain: RiaOrderDetailDomain
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The domain class is Parcelable, so this branch is the one taken and the order is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
      result.putParcelable("orderDomain", this.orderDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
      result.putSerializable("orderDomain", this.orderDomain as Serializable)
    } else {
      throw UnsupportedOperationException(RiaOrderDetailDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Makes the same type choice as toBundle, but stores the order in a fresh SavedStateHandle
   * instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
      result.set("orderDomain", this.orderDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
      result.set("orderDomain", this.orderDomain as Serializable)
    } else {
      throw UnsupportedOperationException(RiaOrderDetailDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RiaOrderDetailFragmentArgs {
      // Sets the class loader first so the Parcelable order can be rebuilt from the Bundle's
      // parcel data.
      bundle.classLoader = RiaOrderDetailFragmentArgs::class.java.classLoader
      val __orderDomain : RiaOrderDetailDomain?
      if (bundle.containsKey("orderDomain")) {
        if (Parcelable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
          __orderDomain = bundle.get("orderDomain") as RiaOrderDetailDomain?
        } else {
          throw UnsupportedOperationException(RiaOrderDetailDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected rather than handed to the non-null
        // constructor.
        if (__orderDomain == null) {
          throw IllegalArgumentException("Argument \"orderDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default value, a Bundle without this key cannot produce arguments at all.
        throw IllegalArgumentException("Required argument \"orderDomain\" is missing and does not have an android:defaultValue")
      }
      return RiaOrderDetailFragmentArgs(__orderDomain)
    }

    /**
     * Applies the same presence and null checks as fromBundle, reading the order directly from the
     * handle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RiaOrderDetailFragmentArgs {
      val __orderDomain : RiaOrderDetailDomain?
      if (savedStateHandle.contains("orderDomain")) {
        if (Parcelable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
          __orderDomain = savedStateHandle.get<RiaOrderDetailDomain?>("orderDomain")
        } else {
          throw UnsupportedOperationException(RiaOrderDetailDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderDomain == null) {
          throw IllegalArgumentException("Argument \"orderDomain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderDomain\" is missing and does not have an android:defaultValue")
      }
      return RiaOrderDetailFragmentArgs(__orderDomain)
    }
  }
}
