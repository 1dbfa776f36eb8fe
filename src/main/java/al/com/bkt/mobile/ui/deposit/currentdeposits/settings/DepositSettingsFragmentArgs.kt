/*
 * Carries the single required depositDetail argument for the settings screen. It converts that
 * argument to and from a Bundle and a SavedStateHandle under the key "depositDetail". When
 * writing, it checks at runtime whether DepositDetailItem implements Parcelable or Serializable,
 * checking Parcelable first. When reading, it accepts either form and casts it back. All four
 * paths throw UnsupportedOperationException if the type implements neither. Both readers also
 * throw IllegalArgumentException when the key is missing or holds null.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.settings

import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DepositSettingsFragmentArgs(
  val depositDetail: DepositDetailItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type implements both interfaces, the Parcelable branch wins. The cast is suppressed
    // because it cannot be proven from the static type.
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
    // This uses the same check order as toBundle, so both containers store the value in the same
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
    fun fromBundle(bundle: Bundle): DepositSettingsFragmentArgs {
      // The class loader is set before reading so that unparcelling can load app classes such as
      // DepositDetailItem.
      bundle.setClassLoader(DepositSettingsFragmentArgs::class.java.classLoader)
      val __depositDetail : DepositDetailItem?
      if (bundle.containsKey("depositDetail")) {
        if (Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
          // get returns whichever form was stored. A value of another type under this key fails
          // the cast with ClassCastException.
          __depositDetail = bundle.get("depositDetail") as DepositDetailItem?
        } else {
          throw UnsupportedOperationException(DepositDetailItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here. The missing-key case is handled
        // separately below.
        if (__depositDetail == null) {
          throw IllegalArgumentException("Argument \"depositDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"depositDetail\" is missing and does not have an android:defaultValue")
      }
      return DepositSettingsFragmentArgs(__depositDetail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositSettingsFragmentArgs {
      val __depositDetail : DepositDetailItem?
      if (savedStateHandle.contains("depositDetail")) {
        if (Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
          // The indexed get is generic and takes its type from the declared variable, and unlike
          // fromBundle no class loader is set first.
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
      return DepositSettingsFragmentArgs(__depositDetail)
    }
  }
}
