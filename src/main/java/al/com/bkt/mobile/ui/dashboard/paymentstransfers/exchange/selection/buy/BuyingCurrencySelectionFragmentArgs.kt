/*
 * Carries the four inputs of a screen for choosing the currency to buy, and copies them into and
 * out of a Bundle or a SavedStateHandle. Each value is stored under a string key equal to its
 * property name, and the two readers look up those same keys, so a renamed key on one side breaks
 * the round trip. Single values pick parcelable or serializable storage by a runtime class check.
 * Readers throw IllegalArgumentException when a required key is absent or holds null, and reject
 * no other values.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.buy

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Being a data class, equals and hashCode use the two array properties by reference, so two
 * instances with equal but separate currency arrays are not equal.
 */
data class BuyingCurrencySelectionFragmentArgs(
    val localCurrency: Currency,
    val exchangeType: ExchangeType,
    val frequentCurrencies: Array<Currency>,
    val allCurrencies: Array<Currency>
) : NavArgs {
    /**
     * Builds a fresh Bundle holding all four arguments, in a form that fromBundle can read back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Currency's class never changes at runtime, so every call takes the same branch. The
        // final else throws UnsupportedOperationException only when the type is neither Parcelable
        // nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
            result.putParcelable("localCurrency", this.localCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
            result.putSerializable("localCurrency", this.localCurrency as Serializable)
        } else {
            throw UnsupportedOperationException(Currency::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A Java or Kotlin enum is Serializable, so an enum ExchangeType that is not Parcelable
        // lands in the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
            result.putParcelable("exchangeType", this.exchangeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
            result.putSerializable("exchangeType", this.exchangeType as Serializable)
        } else {
            throw UnsupportedOperationException(ExchangeType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Passing Array<Currency> to putParcelableArray only compiles if Currency is Parcelable.
        // An empty array is stored as is and read back as empty.
        result.putParcelableArray("frequentCurrencies", this.frequentCurrencies)
        result.putParcelableArray("allCurrencies", this.allCurrencies)
        return result
    }

    /**
     * Mirrors toBundle, but stores the values in a new SavedStateHandle; the casts only widen the
     * static type passed to set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
            result.set("localCurrency", this.localCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
            result.set("localCurrency", this.localCurrency as Serializable)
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
        // The arrays go in as Array<Currency>; fromSavedStateHandle reads them back as
        // Array<Parcelable>, which works because JVM arrays are covariant.
        result.set("frequentCurrencies", this.frequentCurrencies)
        result.set("allCurrencies", this.allCurrencies)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyingCurrencySelectionFragmentArgs {
            // Sets the loader the Bundle uses to unparcel this app's classes, such as Currency and
            // ExchangeType, before any value is read.
            bundle.setClassLoader(BuyingCurrencySelectionFragmentArgs::class.java.classLoader)
            val __localCurrency : Currency?
            if (bundle.containsKey("localCurrency")) {
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                        Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    // A value of another type throws ClassCastException here, while null passes
                    // the nullable cast and is rejected just below.
                    __localCurrency = bundle.get("localCurrency") as Currency?
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__localCurrency == null) {
                    throw IllegalArgumentException("Argument \"localCurrency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"localCurrency\" is missing and does not have an android:defaultValue")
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
                if (__exchangeType == null) {
                    throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeType\" is missing and does not have an android:defaultValue")
            }
            val __frequentCurrencies : Array<Currency>?
            if (bundle.containsKey("frequentCurrencies")) {
                // Copies the stored Parcelable[] into a new Array<Currency>, so three stored items
                // give a new three-element array. A non-Currency element throws
                // ClassCastException, and a null element fails the non-null cast with
                // NullPointerException.
                __frequentCurrencies = bundle.getParcelableArray("frequentCurrencies")?.map{ it as Currency }?.toTypedArray()
                if (__frequentCurrencies == null) {
                    throw IllegalArgumentException("Argument \"frequentCurrencies\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"frequentCurrencies\" is missing and does not have an android:defaultValue")
            }
            val __allCurrencies : Array<Currency>?
            if (bundle.containsKey("allCurrencies")) {
                __allCurrencies = bundle.getParcelableArray("allCurrencies")?.map{ it as Currency }?.toTypedArray()
                if (__allCurrencies == null) {
                    throw IllegalArgumentException("Argument \"allCurrencies\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allCurrencies\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order. Every null case has already thrown, so
            // smart casts make the four locals non-null here.
            return BuyingCurrencySelectionFragmentArgs(__localCurrency, __exchangeType,
                    __frequentCurrencies, __allCurrencies)
        }

        /**
         * Applies the same presence, null and type rules as fromBundle, but reads from a
         * SavedStateHandle, so it has no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BuyingCurrencySelectionFragmentArgs {
            val __localCurrency : Currency?
            if (savedStateHandle.contains("localCurrency")) {
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                        Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    // The type argument only fixes the static type of the result; the same null
                    // check then follows.
                    __localCurrency = savedStateHandle.get<Currency?>("localCurrency")
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__localCurrency == null) {
                    throw IllegalArgumentException("Argument \"localCurrency\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"localCurrency\" is missing and does not have an android:defaultValue")
            }
            val __exchangeType : ExchangeType?
            if (savedStateHandle.contains("exchangeType")) {
                if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
                    __exchangeType = savedStateHandle.get<ExchangeType?>("exchangeType")
                } else {
                    throw UnsupportedOperationException(ExchangeType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__exchangeType == null) {
                    throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeType\" is missing and does not have an android:defaultValue")
            }
            val __frequentCurrencies : Array<Currency>?
            if (savedStateHandle.contains("frequentCurrencies")) {
                // Reads the array as Array<Parcelable>, matching how toSavedStateHandle wrote it,
                // then casts each element to Currency into a new array, as fromBundle does.
                __frequentCurrencies =
                        savedStateHandle.get<Array<Parcelable>?>("frequentCurrencies")?.map{ it as
                                Currency }?.toTypedArray()
                if (__frequentCurrencies == null) {
                    throw IllegalArgumentException("Argument \"frequentCurrencies\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"frequentCurrencies\" is missing and does not have an android:defaultValue")
            }
            val __allCurrencies : Array<Currency>?
            if (savedStateHandle.contains("allCurrencies")) {
                __allCurrencies =
                        savedStateHandle.get<Array<Parcelable>?>("allCurrencies")?.map{ it as
                                Currency }?.toTypedArray()
                if (__allCurrencies == null) {
                    throw IllegalArgumentException("Argument \"allCurrencies\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allCurrencies\" is missing and does not have an android:defaultValue")
            }
            // Produces an instance equal in its single values to the one that wrote the handle;
            // the arrays are newly built copies.
            return BuyingCurrencySelectionFragmentArgs(__localCurrency, __exchangeType,
                    __frequentCurrencies, __allCurrencies)
        }
    }
}
