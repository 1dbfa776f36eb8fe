/*
 * Carries the single required InvestmentClosableResponse for the investment-close screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key
 * "investmentClosableResponse". The to* methods write the value and the from* factories read it
 * back, so a value written by toBundle is rebuilt by fromBundle into an equal instance. Each path
 * checks at run time whether the response class is Parcelable or Serializable. The readers reject
 * a missing key or a null value with IllegalArgumentException, so a built instance always holds a
 * non-null response.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class InvestmentCloseFragmentArgs(
    val investmentClosableResponse: InvestmentClosableResponse
) : NavArgs {
  /**
   * The Bundle writer is chosen from the declared type of the response, not from the runtime
   * object. Parcelable is tried first, so a class that implements both interfaces is stored with
   * putParcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(InvestmentClosableResponse::class.java)) {
      result.putParcelable("investmentClosableResponse",
          this.investmentClosableResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvestmentClosableResponse::class.java)) {
      result.putSerializable("investmentClosableResponse",
          this.investmentClosableResponse as Serializable)
    } else {
      // Reached only when the response class implements neither interface, in which case no Bundle
      // is produced.
      throw UnsupportedOperationException(InvestmentClosableResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, but stores the value in a new SavedStateHandle under the same key and with
   * the same Parcelable-before-Serializable order.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InvestmentClosableResponse::class.java)) {
      result.set("investmentClosableResponse", this.investmentClosableResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvestmentClosableResponse::class.java)) {
      result.set("investmentClosableResponse", this.investmentClosableResponse as Serializable)
    } else {
      throw UnsupportedOperationException(InvestmentClosableResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvestmentCloseFragmentArgs {
      // Setting the class loader before the read lets the Bundle unmarshal the app's own response
      // class.
      bundle.classLoader = InvestmentCloseFragmentArgs::class.java.classLoader
      val __investmentClosableResponse : InvestmentClosableResponse?
      if (bundle.containsKey("investmentClosableResponse")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentClosableResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentClosableResponse::class.java)) {
          __investmentClosableResponse =
              bundle.get("investmentClosableResponse") as InvestmentClosableResponse?
        } else {
          throw UnsupportedOperationException(InvestmentClosableResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null fails here, while an absent key fails in the else
        // branch below, and both end in IllegalArgumentException.
        if (__investmentClosableResponse == null) {
          throw IllegalArgumentException("Argument \"investmentClosableResponse\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"investmentClosableResponse\" is missing and does not have an android:defaultValue")
      }
      return InvestmentCloseFragmentArgs(__investmentClosableResponse)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvestmentCloseFragmentArgs {
      // Applies the same checks as fromBundle, but reads from the handle without setting a class
      // loader.
      val __investmentClosableResponse : InvestmentClosableResponse?
      if (savedStateHandle.contains("investmentClosableResponse")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentClosableResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentClosableResponse::class.java)) {
          __investmentClosableResponse =
              savedStateHandle.get<InvestmentClosableResponse?>("investmentClosableResponse")
        } else {
          throw UnsupportedOperationException(InvestmentClosableResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__investmentClosableResponse == null) {
          throw IllegalArgumentException("Argument \"investmentClosableResponse\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"investmentClosableResponse\" is missing and does not have an android:defaultValue")
      }
      return InvestmentCloseFragmentArgs(__investmentClosableResponse)
    }
  }
}
