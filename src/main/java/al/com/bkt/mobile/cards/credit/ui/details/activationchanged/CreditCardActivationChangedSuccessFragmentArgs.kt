/*
 * Holds the three navigation arguments of the activation-changed success screen and converts them
 * to and from a Bundle or a SavedStateHandle. The two writer methods store each value under its
 * property name, and the two companion readers look up the same keys to rebuild the data class, so
 * the key strings must stay identical on both sides. Reading throws IllegalArgumentException when
 * any key is absent or, for the object values, holds null. It throws UnsupportedOperationException
 * when SuccessArgs is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.cards.credit.ui.details.activationchanged

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Field order here fixes the constructor order used by both companion readers when they rebuild
 * the instance.
 */
data class CreditCardActivationChangedSuccessFragmentArgs(
  val successArgs: SuccessArgs,

  val selectedCardPos: Int,

  val selectedCardTitle: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on SuccessArgs' declared class at runtime, so Parcelable wins when both
    // interfaces apply. The cast only selects which Bundle put method stores the value.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Position and title are stored without any range or emptiness check. The title cannot be null
    // because of its Kotlin type.
    result.putInt("selectedCardPos", this.selectedCardPos)
    result.putString("selectedCardTitle", this.selectedCardTitle)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): CreditCardActivationChangedSuccessFragmentArgs {
      // Setting the class loader first lets the Bundle unparcel SuccessArgs with the app's classes
      // when get is called below.
      bundle.classLoader = CreditCardActivationChangedSuccessFragmentArgs::class.java.classLoader
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The cast to SuccessArgs? throws ClassCastException if an object of another type was
          // stored under this key.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int
      if (bundle.containsKey("selectedCardPos")) {
        // getInt cannot return null, so this path has no null check, unlike the SavedStateHandle
        // path. A non-int value under this key reads as 0.
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardPos\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardTitle : String?
      if (bundle.containsKey("selectedCardTitle")) {
        __selectedCardTitle = bundle.getString("selectedCardTitle")
        if (__selectedCardTitle == null) {
          throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after all three values pass their checks, so smart casts satisfy
      // the non-null constructor parameters.
      return CreditCardActivationChangedSuccessFragmentArgs(__successArgs, __selectedCardPos,
          __selectedCardTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreditCardActivationChangedSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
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
        // The handle may hold null under an existing key, so the value is read as Int?. The
        // explicit null check below makes it a non-null Int for the constructor.
        __selectedCardPos = savedStateHandle["selectedCardPos"]
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardPos\" is missing and does not have an android:defaultValue")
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
      return CreditCardActivationChangedSuccessFragmentArgs(__successArgs, __selectedCardPos,
          __selectedCardTitle)
    }
  }
}
