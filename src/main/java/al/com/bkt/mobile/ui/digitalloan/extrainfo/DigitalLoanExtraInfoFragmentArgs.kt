/*
 * Carries the one required DigitalLoanEnterItem argument for the extra-info screen and moves it in
 * and out of a Bundle or a SavedStateHandle under the key "enterItem". Writing stores it as
 * Parcelable when the type implements Parcelable, else as Serializable, and otherwise throws
 * UnsupportedOperationException. Reading requires that the key exist and hold a non-null value,
 * and throws IllegalArgumentException if not. toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle, so the key string must stay the same on both sides
 * of each pair.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.mobile.ui.digitalloan.enterinfo.DigitalLoanEnterItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DigitalLoanExtraInfoFragmentArgs(
  val enterItem: DigitalLoanEnterItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the instance, so every call takes the same branch;
    // a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java)) {
      result.putParcelable("enterItem", this.enterItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java)) {
      result.putSerializable("enterItem", this.enterItem as Serializable)
    } else {
      throw UnsupportedOperationException(DigitalLoanEnterItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java)) {
      result.set("enterItem", this.enterItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java)) {
      result.set("enterItem", this.enterItem as Serializable)
    } else {
      throw UnsupportedOperationException(DigitalLoanEnterItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DigitalLoanExtraInfoFragmentArgs {
      // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable class
      // when the value is read.
      bundle.classLoader = DigitalLoanExtraInfoFragmentArgs::class.java.classLoader
      val __enterItem : DigitalLoanEnterItem?
      if (bundle.containsKey("enterItem")) {
        if (Parcelable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java)) {
          // The cast targets the nullable type, so a key stored with a null value reaches the null
          // check below instead of failing here.
          __enterItem = bundle.get("enterItem") as DigitalLoanEnterItem?
        } else {
          throw UnsupportedOperationException(DigitalLoanEnterItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__enterItem == null) {
          throw IllegalArgumentException("Argument \"enterItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"enterItem\" is missing and does not have an android:defaultValue")
      }
      // Past the checks __enterItem is known non-null, so it can be passed to the constructor's
      // non-null parameter.
      return DigitalLoanExtraInfoFragmentArgs(__enterItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DigitalLoanExtraInfoFragmentArgs {
      val __enterItem : DigitalLoanEnterItem?
      if (savedStateHandle.contains("enterItem")) {
        if (Parcelable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java)) {
          __enterItem = savedStateHandle["enterItem"]
        } else {
          throw UnsupportedOperationException(DigitalLoanEnterItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__enterItem == null) {
          throw IllegalArgumentException("Argument \"enterItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"enterItem\" is missing and does not have an android:defaultValue")
      }
      return DigitalLoanExtraInfoFragmentArgs(__enterItem)
    }
  }
}
