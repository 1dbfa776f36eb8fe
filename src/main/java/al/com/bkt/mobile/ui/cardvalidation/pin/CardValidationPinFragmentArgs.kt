/*
 * Holds the four arguments of the card validation PIN screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys flowMode, cardType, cardNumber and customerID. The
 * fragment obtains it through navArgs, which rebuilds it from the fragment's argument Bundle. When
 * writing, flowMode is stored as Parcelable or Serializable depending on which interface FlowMode
 * implements. When reading, each string key must be present and non-null, an absent flowMode falls
 * back to REGISTER, and a present key holding null raises an exception rather than taking a
 * default.
 */
package al.com.bkt.mobile.ui.cardvalidation.pin

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * flowMode is the only argument with a default, so callers may omit it; the three strings have
 * none and must always be supplied.
 */
data class CardValidationPinFragmentArgs(
  val cardType: String,
  val cardNumber: String,
  val customerID: String,
  val flowMode: FlowMode = FlowMode.REGISTER
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check runs first, so a type implementing both interfaces is written with
    // putParcelable; if FlowMode implements neither, no flowMode entry is written and a later
    // fromBundle yields REGISTER.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    result.putString("cardType", this.cardType)
    result.putString("cardNumber", this.cardNumber)
    result.putString("customerID", this.customerID)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    result.set("cardType", this.cardType)
    result.set("cardNumber", this.cardNumber)
    result.set("customerID", this.customerID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardValidationPinFragmentArgs {
      // The class loader is set before any value is read so that custom Parcelable values such as
      // flowMode can be unmarshalled with this class's loader.
      bundle.classLoader = CardValidationPinFragmentArgs::class.java.classLoader
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // The stored object is cast straight to FlowMode, so a value of another non-null type
          // fails the cast with ClassCastException before the null check is reached.
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
          }
                } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __cardType : String?
      if (bundle.containsKey("cardType")) {
        // containsKey and the null check are separate because a key explicitly stored as null
        // passes containsKey while getString returns null; that case gets its own message,
        // distinct from a missing key.
        __cardType = bundle.getString("cardType")
        if (__cardType == null) {
          throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        __cardNumber = bundle.getString("cardNumber")
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __customerID : String?
      if (bundle.containsKey("customerID")) {
        __customerID = bundle.getString("customerID")
        if (__customerID == null) {
          throw IllegalArgumentException("Argument \"customerID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes cardType, cardNumber, customerID, flowMode in declaration order, not
      // in the order the values were read.
      return CardValidationPinFragmentArgs(__cardType, __cardNumber, __customerID, __flowMode)
    }

    /**
     * Mirrors fromBundle, but needs no class loader because SavedStateHandle keeps its values as
     * objects rather than in a parcel.
     */
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardValidationPinFragmentArgs {
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
          }
                } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // This default matches the constructor's, so both readers return the same value when
        // flowMode is absent.
        __flowMode = FlowMode.REGISTER
      }
      val __cardType : String?
      if (savedStateHandle.contains("cardType")) {
        __cardType = savedStateHandle["cardType"]
        if (__cardType == null) {
          throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      val __cardNumber : String?
      if (savedStateHandle.contains("cardNumber")) {
        __cardNumber = savedStateHandle["cardNumber"]
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __customerID : String?
      if (savedStateHandle.contains("customerID")) {
        __customerID = savedStateHandle["customerID"]
        if (__customerID == null) {
          throw IllegalArgumentException("Argument \"customerID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue")
      }
      return CardValidationPinFragmentArgs(__cardType, __cardNumber, __customerID, __flowMode)
    }
  }
}
