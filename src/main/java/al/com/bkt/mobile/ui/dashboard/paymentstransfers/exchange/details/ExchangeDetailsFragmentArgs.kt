/*
 * Carries the three arguments of the exchange details screen to and from a Bundle or a
 * SavedStateHandle, under keys equal to the property names. Each value is stored as Parcelable if
 * its class is one, otherwise as Serializable, and otherwise the write throws
 * UnsupportedOperationException. The two currencies share the Currency type, so they always get
 * the same choice. Reading goes in declaration order and stops at the first failure. Both
 * currencies must be present and non-null. A missing exchangeType falls back to
 * BUY_FOREIGN_CURRENCY, but a present null is still rejected.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Arguments of the exchange details screen: the two currencies chosen on the selection screens and the kind of exchange (BUY_FOREIGN_CURRENCY when absent).
 */
data class ExchangeDetailsFragmentArgs(
  val buyingCurrency: Currency,
  val sellingCurrency: Currency,
  val exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
) : NavArgs {
  /**
   * All three values are written, including an exchangeType left at its default, so reading the
   * bundle back never needs the fallback.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class that implements both goes in with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putParcelable("buyingCurrency", this.buyingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putSerializable("buyingCurrency", this.buyingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This is the same test as for buyingCurrency on the same class, so both currencies always
    // take the same branch.
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putParcelable("sellingCurrency", this.sellingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putSerializable("sellingCurrency", this.sellingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // If ExchangeType is a Kotlin enum, it is Serializable through java.lang.Enum, and unless it
    // also implements Parcelable it goes in with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.putParcelable("exchangeType", this.exchangeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.putSerializable("exchangeType", this.exchangeType as Serializable)
    } else {
      throw UnsupportedOperationException(ExchangeType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle key for key, so a handle built here can be read back by
   * fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("buyingCurrency", this.buyingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("buyingCurrency", this.buyingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("sellingCurrency", this.sellingCurrency as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("sellingCurrency", this.sellingCurrency as Serializable)
    } else {
      throw UnsupportedOperationException(Currency::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.set("exchangeType", this.exchangeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
      result.set("exchangeType", this.exchangeType as Serializable)
    } else {
      throw UnsupportedOperationException(ExchangeType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExchangeDetailsFragmentArgs {
      // The class loader is set before the first get, so unparcelling the stored Currency and
      // ExchangeType can find the app's classes.
      bundle.classLoader = ExchangeDetailsFragmentArgs::class.java.classLoader
      val __buyingCurrency : Currency?
      if (bundle.containsKey("buyingCurrency")) {
        // The type test checks the declared class, not the stored value, and it runs again for
        // every key.
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          // The cast to Currency? throws ClassCastException if a value of another type was stored
          // under this key.
          __buyingCurrency = bundle.get("buyingCurrency") as Currency?
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is refused, because neither currency has a default.
        if (__buyingCurrency == null) {
          throw IllegalArgumentException("Argument \"buyingCurrency\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing buyingCurrency throws before sellingCurrency is looked at, so the message
        // names only the first missing argument.
        throw IllegalArgumentException("Required argument \"buyingCurrency\" is missing and does not have an android:defaultValue")
      }
      val __sellingCurrency : Currency?
      if (bundle.containsKey("sellingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __sellingCurrency = bundle.get("sellingCurrency") as Currency?
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sellingCurrency == null) {
          throw IllegalArgumentException("Argument \"sellingCurrency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sellingCurrency\" is missing and does not have an android:defaultValue")
      }
      val __exchangeType : ExchangeType?
      if (bundle.containsKey("exchangeType")) {
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          __exchangeType = bundle.get("exchangeType") as ExchangeType?
        } else {
          throw UnsupportedOperationException(ExchangeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike an absent key, a key that explicitly holds null does not fall back to the
        // default; it throws.
        if (__exchangeType == null) {
          throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only exchangeType has a fallback, and it matches the constructor default. Example: a
        // bundle holding just the two currencies gives args whose exchangeType is
        // BUY_FOREIGN_CURRENCY.
        __exchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
      }
      return ExchangeDetailsFragmentArgs(__buyingCurrency, __sellingCurrency, __exchangeType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExchangeDetailsFragmentArgs {
      val __buyingCurrency : Currency?
      if (savedStateHandle.contains("buyingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __buyingCurrency = savedStateHandle["buyingCurrency"]
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__buyingCurrency == null) {
          throw IllegalArgumentException("Argument \"buyingCurrency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buyingCurrency\" is missing and does not have an android:defaultValue")
      }
      val __sellingCurrency : Currency?
      if (savedStateHandle.contains("sellingCurrency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __sellingCurrency = savedStateHandle["sellingCurrency"]
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sellingCurrency == null) {
          throw IllegalArgumentException("Argument \"sellingCurrency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sellingCurrency\" is missing and does not have an android:defaultValue")
      }
      // The same rule as in fromBundle applies: an absent key gives BUY_FOREIGN_CURRENCY, and a
      // present null throws.
      val __exchangeType : ExchangeType?
      if (savedStateHandle.contains("exchangeType")) {
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          __exchangeType = savedStateHandle["exchangeType"]
        } else {
          throw UnsupportedOperationException(ExchangeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__exchangeType == null) {
          throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __exchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
      }
      return ExchangeDetailsFragmentArgs(__buyingCurrency, __sellingCurrency, __exchangeType)
    }
  }
}
