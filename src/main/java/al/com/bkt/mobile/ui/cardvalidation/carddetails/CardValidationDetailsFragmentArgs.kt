/*
 * Holds the four navigation arguments of the card details screen and converts them to and from a
 * Bundle and a SavedStateHandle under fixed string keys. cardType, customerNumber and
 * cardBigImageUrl are required, while flowMode falls back to REGISTER when its key is absent. The
 * writers store flowMode as Parcelable or Serializable, depending on which interface FlowMode
 * implements. The readers throw IllegalArgumentException when a required key is missing or any key
 * holds null. The fragment obtains an instance through navArgs, which reads these keys.
 */
package al.com.bkt.mobile.ui.cardvalidation.carddetails

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * flowMode is last and defaulted, so callers may build an instance from the three strings alone.
 */
data class CardValidationDetailsFragmentArgs(
  val cardType: String,
  val customerNumber: String,
  val cardBigImageUrl: String,
  val flowMode: FlowMode = FlowMode.REGISTER
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If FlowMode implements neither interface, flowMode is not written at all. fromBundle then
    // finds no key and yields REGISTER instead of the stored mode.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    // The three string keys must match the ones fromBundle reads. A renamed key here makes
    // fromBundle throw the "missing" error.
    result.putString("cardType", this.cardType)
    result.putString("customerNumber", this.customerNumber)
    result.putString("cardBigImageUrl", this.cardBigImageUrl)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle accepts the result under the same rules.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    result.set("cardType", this.cardType)
    result.set("customerNumber", this.customerNumber)
    result.set("cardBigImageUrl", this.cardBigImageUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardValidationDetailsFragmentArgs {
      // Setting the class loader before any get lets a Parcelable or Serializable FlowMode be
      // rebuilt with this app's classes.
      bundle.classLoader = CardValidationDetailsFragmentArgs::class.java.classLoader
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          // A present flowMode key is rejected outright when FlowMode is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __cardType : String?
      if (bundle.containsKey("cardType")) {
        __cardType = bundle.getString("cardType")
        if (__cardType == null) {
          throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      val __cardBigImageUrl : String?
      if (bundle.containsKey("cardBigImageUrl")) {
        __cardBigImageUrl = bundle.getString("cardBigImageUrl")
        if (__cardBigImageUrl == null) {
          throw IllegalArgumentException("Argument \"cardBigImageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardBigImageUrl\" is missing and does not have an android:defaultValue")
      }
      // The values are read in the order flowMode, cardType, customerNumber, cardBigImageUrl. The
      // constructor takes them in its own order, with flowMode last.
      return CardValidationDetailsFragmentArgs(__cardType, __customerNumber, __cardBigImageUrl,
          __flowMode)
    }

    /**
     * Applies the same presence, null and default rules as fromBundle, reading through contains
     * and typed get instead of containsKey and getString.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardValidationDetailsFragmentArgs
        {
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // This matches fromBundle's default, so both readers give REGISTER for arguments written
        // without flowMode.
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
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        __customerNumber = savedStateHandle["customerNumber"]
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      val __cardBigImageUrl : String?
      if (savedStateHandle.contains("cardBigImageUrl")) {
        __cardBigImageUrl = savedStateHandle["cardBigImageUrl"]
        if (__cardBigImageUrl == null) {
          throw IllegalArgumentException("Argument \"cardBigImageUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardBigImageUrl\" is missing and does not have an android:defaultValue")
      }
      // When all keys are present and non-null, the result equals the instance that produced the
      // handle through toSavedStateHandle.
      return CardValidationDetailsFragmentArgs(__cardType, __customerNumber, __cardBigImageUrl,
          __flowMode)
    }
  }
}
