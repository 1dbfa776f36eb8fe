/*
 * Holds the arguments of the cash advance success screen and converts them to and from a Bundle
 * and a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, all under the keys successArgs, selectedCardTitle and selectedCardPos.
 * successArgs and selectedCardTitle are required and must be non-null. selectedCardPos falls back
 * to 0 when it is missing. Reading throws IllegalArgumentException when a required key is absent
 * or holds null, and UnsupportedOperationException when SuccessArgs is neither Parcelable nor
 * Serializable.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CashAdvanceSuccessFragmentArgs(
  val successArgs: SuccessArgs,
  val selectedCardTitle: String,
  val selectedCardPos: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // As in the navigation action, the Parcelable path wins when SuccessArgs implements both
    // interfaces.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("selectedCardPos", this.selectedCardPos)
    result.putString("selectedCardTitle", this.selectedCardTitle)
    return result
  }

  /**
   * Values are stored as objects rather than marshalled. The Parcelable or Serializable cast only
   * decides how each value is typed on the way in.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("selectedCardPos", this.selectedCardPos)
    result.set("selectedCardTitle", this.selectedCardTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashAdvanceSuccessFragmentArgs {
      // The class loader is set before the first read so that a parcelled SuccessArgs from this
      // module can be unmarshalled from the Bundle.
      bundle.classLoader = CashAdvanceSuccessFragmentArgs::class.java.classLoader
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        // Either interface is accepted here. The cast below throws ClassCastException if the key
        // holds an object of another type.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected separately from a missing key, which is
        // handled below.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int
      // A Bundle with no position entry gives 0, the same default the constructor uses.
      if (bundle.containsKey("selectedCardPos")) {
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        __selectedCardPos = 0
      }
      val __selectedCardTitle : String?
      if (bundle.containsKey("selectedCardTitle")) {
        __selectedCardTitle = bundle.getString("selectedCardTitle")
        // A title key holding null is an error, even though the key exists.
        if (__selectedCardTitle == null) {
          throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
      }
      return CashAdvanceSuccessFragmentArgs(__successArgs, __selectedCardTitle, __selectedCardPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashAdvanceSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle["successArgs"]
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int?
      if (savedStateHandle.contains("selectedCardPos")) {
        // The value is read as Int?, unlike Bundle.getInt, so a stored null can be told apart from
        // a missing key. A stored null throws rather than becoming 0.
        __selectedCardPos = savedStateHandle["selectedCardPos"]
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        __selectedCardPos = 0
      }
      val __selectedCardTitle : String?
      if (savedStateHandle.contains("selectedCardTitle")) {
        __selectedCardTitle = savedStateHandle["selectedCardTitle"]
        if (__selectedCardTitle == null) {
          throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
      }
      // The values are read in the order successArgs, position, title, but they are passed in
      // constructor order: successArgs, title, position.
      return CashAdvanceSuccessFragmentArgs(__successArgs, __selectedCardTitle, __selectedCardPos)
    }
  }
}
