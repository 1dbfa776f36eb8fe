/*
 * Carries the income screen's one navigation argument, the application data gathered so far.
 * toBundle and toSavedStateHandle write it under the key "data", and fromBundle and
 * fromSavedStateHandle read it back from that same key, so writer and reader must agree on it.
 * Each method chooses Parcelable or Serializable storage at runtime by checking the data class.
 * Each one throws when the class is neither, and the readers also throw when the value is missing
 * or null.
 */
package al.com.bkt.mobile.cards.credit.ui.application.income

import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the required "data" argument for the income screen, with conversion to and from a Bundle
 * and a SavedStateHandle under that key.
 */
data class CardApplicationIncomeFragmentArgs(
  val `data`: CreditCardApplicationDomainData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same Parcelable-first choice, so
   * fromSavedStateHandle can read what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardApplicationIncomeFragmentArgs {
      // The class loader is set before reading so that unparcelling the data can find its class.
      bundle.setClassLoader(CardApplicationIncomeFragmentArgs::class.java.classLoader)
      val __data : CreditCardApplicationDomainData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          // bundle.get returns whichever form was stored, and the cast to the data type works for
          // both.
          __data = bundle.get("data") as CreditCardApplicationDomainData?
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected just as a missing key is, because
        // the argument is non-null.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key throws at once, and no default object is built in its place.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return CardApplicationIncomeFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardApplicationIncomeFragmentArgs {
      val __data : CreditCardApplicationDomainData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          __data = savedStateHandle["data"]
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return CardApplicationIncomeFragmentArgs(__data)
    }
  }
}
