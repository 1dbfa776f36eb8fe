/*
 * Holds this screen's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Each writer and reader pair uses the same string keys. successArgs and
 * selectedCardTitle are required and non-null, while selectedCardPos falls back to 0 when absent.
 * If a key is renamed in one method, it must also be renamed in its counterpart, or reading fails
 * with IllegalArgumentException.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The default of 0 for selectedCardPos matches the fallback both readers use when the key is
 * missing.
 */
public data class CreditCardAutomaticPaymentSuccessFragmentArgs(
  public val successArgs: SuccessArgs,
  public val selectedCardTitle: String,
  public val selectedCardPos: Int = 0,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The storage method is chosen from the declared SuccessArgs class, not the runtime object:
    // Parcelable is tried first, then Serializable, and any other type throws
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Keys written here must match those read in fromBundle, for example "selectedCardPos" stored
    // as a primitive int.
    result.putInt("selectedCardPos", this.selectedCardPos)
    result.putString("selectedCardTitle", this.selectedCardTitle)
    return result
  }

  /**
   * Mirrors toBundle key for key, but stores into a SavedStateHandle, where the position is kept
   * as a boxed Int.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreditCardAutomaticPaymentSuccessFragmentArgs {
      // The class loader is set so that Parcelable values of app classes such as SuccessArgs can
      // be unmarshalled from the bundle.
      bundle.setClassLoader(CreditCardAutomaticPaymentSuccessFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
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
      // getInt cannot yield null, so only absence matters here; a bundle holding just successArgs
      // and a title produces position 0.
      if (bundle.containsKey("selectedCardPos")) {
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        __selectedCardPos = 0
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
      return CreditCardAutomaticPaymentSuccessFragmentArgs(__successArgs, __selectedCardTitle,
          __selectedCardPos)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreditCardAutomaticPaymentSuccessFragmentArgs {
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
      // Unlike a Bundle, the handle can hold a null Int under the key, so that case is rejected
      // explicitly, while absence still falls back to 0.
      val __selectedCardPos : Int?
      if (savedStateHandle.contains("selectedCardPos")) {
        __selectedCardPos = savedStateHandle.get<Int?>("selectedCardPos")
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        __selectedCardPos = 0
      }
      val __selectedCardTitle : String?
      if (savedStateHandle.contains("selectedCardTitle")) {
        __selectedCardTitle = savedStateHandle.get<String?>("selectedCardTitle")
        if (__selectedCardTitle == null) {
          throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
      }
      // The positional order here is successArgs, title, then position, matching the constructor
      // and not the order in which the values were read.
      return CreditCardAutomaticPaymentSuccessFragmentArgs(__successArgs, __selectedCardTitle,
          __selectedCardPos)
    }
  }
}
