/*
 * Holds the single required navigation argument, the application domain data, and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "data". When writing, a runtime class check
 * picks Parcelable, then Serializable, and any other type throws UnsupportedOperationException.
 * When reading, the key must exist and its value must be non-null; otherwise
 * IllegalArgumentException is thrown. The fragment gets an instance through the navArgs()
 * delegate.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing

import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CardApplicationLandingFragmentArgs(
  val data: CreditCardApplicationDomainData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the declared class, not the runtime instance, so every call takes the same
    // branch. If the class is both Parcelable and Serializable, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read
   * back what this method writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardApplicationLandingFragmentArgs {
      // The class loader must be set before get, so that a parcelled value can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(CardApplicationLandingFragmentArgs::class.java.classLoader)
      val __data : CreditCardApplicationDomainData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          // The untyped get returns whichever form was stored, and the cast turns it back into the
          // domain type.
          __data = bundle.get("data") as CreditCardApplicationDomainData?
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicitly stored null is rejected with its own message, apart from the missing-key
        // case below.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without "data" can never produce an instance.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return CardApplicationLandingFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardApplicationLandingFragmentArgs {
      val __data : CreditCardApplicationDomainData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          // The type check above only guards against unsupported classes. The value itself is read
          // through the typed get and needs no class loader step.
          __data = savedStateHandle.get<CreditCardApplicationDomainData?>("data")
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          // As in fromBundle, a present but null value is an error, not an empty argument.
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return CardApplicationLandingFragmentArgs(__data)
    }
  }
}
