/*
 * Carries the arguments of the selling-currency selection screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "exchangeType", "buyingCurrency",
 * "frequentCurrencies" and "allCurrencies". The write methods, toBundle and toSavedStateHandle,
 * use the same keys that fromBundle and fromSavedStateHandle read back, so a key renamed on one
 * side must be renamed on the other. On read, exchangeType falls back to BUY_FOREIGN_CURRENCY only
 * when its key is absent. The other three values are required, and a missing key or a null value
 * throws IllegalArgumentException. Checks on Parcelable and Serializable decide how each single
 * value is stored, and Parcelable is tried first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.sell

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Because Kotlin arrays do not override equals, the generated equals and hashCode compare
 * frequentCurrencies and allCurrencies by reference, not by their contents.
 */
data class SellingCurrencySelectionFragmentArgs(
  val buyingCurrency: Currency,
  val frequentCurrencies: Array<Currency>,
  val allCurrencies: Array<Currency>,
  val exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY,
) : NavArgs {
  /**
   * Builds a new Bundle each call. Each single value is written as a Parcelable when its class
   * implements Parcelable, and as a Serializable otherwise. A Currency that is neither throws
   * UnsupportedOperationException. An ExchangeType that is neither is simply left out, so
   * fromBundle would then read the default.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.putParcelable("exchangeType", this.exchangeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.putSerializable("exchangeType", this.exchangeType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putParcelable("buyingCurrency", this.buyingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putSerializable("buyingCurrency", this.buyingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The arrays are stored whole as Parcelable arrays, which only compiles if Currency is a
    // Parcelable subtype. fromBundle rebuilds them element by element, because getParcelableArray
    // hands back an array typed as Parcelable.
    result.putParcelableArray("frequentCurrencies", this.frequentCurrencies)
    result.putParcelableArray("allCurrencies", this.allCurrencies)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and rules, but stores the values in a fresh
   * SavedStateHandle instead of a Bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.set("exchangeType", this.exchangeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.set("exchangeType", this.exchangeType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("buyingCurrency", this.buyingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("buyingCurrency", this.buyingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The arrays are set as they are; fromSavedStateHandle reads them back as Array<Parcelable>
    // and casts each element to Currency.
    result.set("frequentCurrencies", this.frequentCurrencies)
    result.set("allCurrencies", this.allCurrencies)
    return result
  }

  companion object {
    /**
     * Reads the keys in a fixed order: exchangeType, buyingCurrency, frequentCurrencies, then
     * allCurrencies. When several are missing or null, the first one in that order decides which
     * exception message is thrown.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SellingCurrencySelectionFragmentArgs {
      // Sets the class loader before any get call, so that unparcelling uses the loader that
      // loaded this class when it rebuilds Currency and ExchangeType values.
      bundle.classLoader = SellingCurrencySelectionFragmentArgs::class.java.classLoader
      val __exchangeType : ExchangeType?
      if (bundle.containsKey("exchangeType")) {
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          __exchangeType = bundle.get("exchangeType") as ExchangeType?
          if (__exchangeType == null) {
            throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ExchangeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __exchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
      }
      val __buyingCurrency : Currency?
      if (bundle.containsKey("buyingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __buyingCurrency = bundle.get("buyingCurrency") as Currency?
          if (__buyingCurrency == null) {
            throw IllegalArgumentException("Argument \"buyingCurrency\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Currency::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buyingCurrency\" is missing and does not have an android:defaultValue")
      }
      val __frequentCurrencies : Array<Currency>?
      if (bundle.containsKey("frequentCurrencies")) {
        val frequentCurrencies = bundle.getParcelableArray("frequentCurrencies")
        if (frequentCurrencies != null) {
          // Copies into a typed Currency array by casting each element. An input of 3 elements
          // gives an array of size 3 in the same order, and an empty input gives an empty array,
          // which is accepted. An element of another type throws ClassCastException.
          __frequentCurrencies = Array(frequentCurrencies.size) {
              i ->
            frequentCurrencies[i] as Currency
          }
        } else {
          __frequentCurrencies = null
        }
        // Turns a present-but-null array into an exception, so only a non-null array ever reaches
        // the constructor.
        if (__frequentCurrencies == null) {
          throw IllegalArgumentException("Argument \"frequentCurrencies\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frequentCurrencies\" is missing and does not have an android:defaultValue")
      }
      val __allCurrencies : Array<Currency>?
      if (bundle.containsKey("allCurrencies")) {
        val allCurrencies = bundle.getParcelableArray("allCurrencies")
        if (allCurrencies != null) {
          __allCurrencies = Array(allCurrencies.size) {
              i ->
            allCurrencies[i] as Currency
          }
        } else {
          __allCurrencies = null
        }
        if (__allCurrencies == null) {
          throw IllegalArgumentException("Argument \"allCurrencies\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allCurrencies\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes its arguments in declaration order, not in the order they were read,
      // so exchangeType goes last.
      return SellingCurrencySelectionFragmentArgs(__buyingCurrency, __frequentCurrencies, __allCurrencies, __exchangeType)
    }

    /**
     * Follows the same presence, null and default rules as fromBundle, reading through
     * SavedStateHandle.contains and typed get calls.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SellingCurrencySelectionFragmentArgs {
      val __exchangeType : ExchangeType?
      if (savedStateHandle.contains("exchangeType")) {
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          // A present key holding null throws here rather than using the default, just as in
          // fromBundle.
          __exchangeType = savedStateHandle.get<ExchangeType?>("exchangeType")
          if (__exchangeType == null) {
            throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ExchangeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __exchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
      }
      val __buyingCurrency : Currency?
      if (savedStateHandle.contains("buyingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __buyingCurrency = savedStateHandle.get<Currency?>("buyingCurrency")
          if (__buyingCurrency == null) {
            throw IllegalArgumentException("Argument \"buyingCurrency\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Currency::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buyingCurrency\" is missing and does not have an android:defaultValue")
      }
      val __frequentCurrencies : Array<Currency>?
      if (savedStateHandle.contains("frequentCurrencies")) {
        // Read as Array<Parcelable> to match what toSavedStateHandle stored, then each element is
        // cast to Currency; an empty array yields an empty result.
        val frequentCurrencies = savedStateHandle.get<Array<Parcelable>?>("frequentCurrencies")
        if (frequentCurrencies != null) {
          __frequentCurrencies = Array(frequentCurrencies.size) {
              i ->
            frequentCurrencies[i] as Currency
          }
        } else {
          __frequentCurrencies = null
        }
        if (__frequentCurrencies == null) {
          throw IllegalArgumentException("Argument \"frequentCurrencies\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frequentCurrencies\" is missing and does not have an android:defaultValue")
      }
      val __allCurrencies : Array<Currency>?
      if (savedStateHandle.contains("allCurrencies")) {
        val allCurrencies = savedStateHandle.get<Array<Parcelable>?>("allCurrencies")
        if (allCurrencies != null) {
          __allCurrencies = Array(allCurrencies.size) {
              i ->
            allCurrencies[i] as Currency
          }
        } else {
          __allCurrencies = null
        }
        if (__allCurrencies == null) {
          throw IllegalArgumentException("Argument \"allCurrencies\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allCurrencies\" is missing and does not have an android:defaultValue")
      }
      return SellingCurrencySelectionFragmentArgs(__buyingCurrency, __frequentCurrencies,
          __allCurrencies, __exchangeType)
    }
  }
}
