/*
 * Holds the five values the insurance offers screen is opened with: quotes, family members, quote
 * parameters, insurance parameters and a payment domain. It turns them into a Bundle or a
 * SavedStateHandle and rebuilds them from either one, using the same five string keys on both
 * sides. The two writers must stay in step with the two readers. Each reader needs every key to be
 * present and non-null, and throws IllegalArgumentException otherwise. The payment domain is
 * stored as Parcelable or as Serializable, chosen at run time by checking which interface its
 * class implements.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Data-class equality compares Array properties by reference. Two instances holding separate
 * arrays with equal contents are therefore not equal, and their hash codes usually differ.
 */
data class InsuranceOffersFragmentArgs(
  val quotes: Array<al.com.bkt.mobile.data.model.insurance.Quote>,
  val familyMembers: Array<FamilyMember>,
  val quoteParams: Array<QuoteParameter>,
  val insuranceParams: Array<InsuranceParameter>,
  val paymentDomain: InsurancePaymentDomain
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The three array properties go in as Parcelable arrays, so their element types must be
    // Parcelable; only the payment domain gets a type check.
    result.putParcelableArray("quotes", this.quotes)
    result.putParcelableArray("familyMembers", this.familyMembers)
    result.putParcelableArray("quoteParams", this.quoteParams)
    result.putParcelableArray("insuranceParams", this.insuranceParams)
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable. An enum passes the second test because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
    } else {
      // This branch is reached only when the class implements neither interface. Then every write
      // and read of these arguments fails, not just this one.
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // These are the same keys that toBundle uses, so a screen can read its arguments the same way
    // whichever container supplied them.
    result.set("quotes", this.quotes)
    result.set("familyMembers", this.familyMembers)
    result.set("quoteParams", this.quoteParams)
    result.set("insuranceParams", this.insuranceParams)
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.set("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.set("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InsuranceOffersFragmentArgs {
      // The bundle's class loader is set to the app's loader so that Parcelable types such as
      // Quote can be recreated when the bundle was rebuilt from a parcel. Without it, unparcelling
      // can fail because those classes are not found.
      bundle.setClassLoader(InsuranceOffersFragmentArgs::class.java.classLoader)
      val __quotes : Array<al.com.bkt.mobile.data.model.insurance.Quote>?
      if (bundle.containsKey("quotes")) {
        // getParcelableArray returns Array<Parcelable>, which cannot be cast as a whole to
        // Array<Quote>. Each element is cast on its own and a new typed array is built, so an
        // array of three Quotes becomes a list of three and then a new Array<Quote>. An element of
        // any other type throws ClassCastException.
        __quotes = bundle.getParcelableArray("quotes")?.map { it as al.com.bkt.mobile.data.model.insurance.Quote }?.toTypedArray()
        // A null here means the key exists but holds null, which is a different error from the key
        // being absent below.
        if (__quotes == null) {
          throw IllegalArgumentException("Argument \"quotes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quotes\" is missing and does not have an android:defaultValue")
      }
      // The next three arguments follow the same steps as quotes: check the key, cast each
      // element, then reject null.
      val __familyMembers : Array<FamilyMember>?
      if (bundle.containsKey("familyMembers")) {
        __familyMembers = bundle.getParcelableArray("familyMembers")?.map { it as FamilyMember }?.toTypedArray()
        if (__familyMembers == null) {
          throw IllegalArgumentException("Argument \"familyMembers\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"familyMembers\" is missing and does not have an android:defaultValue")
      }
      val __quoteParams : Array<QuoteParameter>?
      if (bundle.containsKey("quoteParams")) {
        __quoteParams = bundle.getParcelableArray("quoteParams")?.map { it as QuoteParameter }?.toTypedArray()
        if (__quoteParams == null) {
          throw IllegalArgumentException("Argument \"quoteParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quoteParams\" is missing and does not have an android:defaultValue")
      }
      val __insuranceParams : Array<InsuranceParameter>?
      if (bundle.containsKey("insuranceParams")) {
        __insuranceParams = bundle.getParcelableArray("insuranceParams")?.map { it as InsuranceParameter }?.toTypedArray()
        if (__insuranceParams == null) {
          throw IllegalArgumentException("Argument \"insuranceParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insuranceParams\" is missing and does not have an android:defaultValue")
      }
      val __paymentDomain : InsurancePaymentDomain?
      if (bundle.containsKey("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // The cast is to a nullable type, so a stored null gets past the cast and reaches the
          // clearer null check below. A value of the wrong type still throws ClassCastException.
          __paymentDomain = bundle.get("paymentDomain") as InsurancePaymentDomain?
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      // A value is returned only after all five arguments have passed their checks. The first one
      // that fails ends the whole read with its own exception.
      return InsuranceOffersFragmentArgs(__quotes, __familyMembers, __quoteParams, __insuranceParams,
          __paymentDomain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InsuranceOffersFragmentArgs {
      val __quotes : Array<al.com.bkt.mobile.data.model.insurance.Quote>?
      if (savedStateHandle.contains("quotes")) {
        // The Array<Parcelable> type argument is not checked at run time. A stored array whose
        // elements are not of the expected class only fails at the cast of each element inside
        // map.
        __quotes = savedStateHandle.get<Array<Parcelable>>("quotes")?.map { it as al.com.bkt.mobile.data.model.insurance.Quote }?.toTypedArray()
        if (__quotes == null) {
          throw IllegalArgumentException("Argument \"quotes\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quotes\" is missing and does not have an android:defaultValue")
      }
      val __familyMembers : Array<FamilyMember>?
      if (savedStateHandle.contains("familyMembers")) {
        __familyMembers = savedStateHandle.get<Array<Parcelable>>("familyMembers")?.map { it as FamilyMember }?.toTypedArray()
        if (__familyMembers == null) {
          throw IllegalArgumentException("Argument \"familyMembers\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"familyMembers\" is missing and does not have an android:defaultValue")
      }
      val __quoteParams : Array<QuoteParameter>?
      if (savedStateHandle.contains("quoteParams")) {
        __quoteParams = savedStateHandle.get<Array<Parcelable>>("quoteParams")?.map { it as QuoteParameter }?.toTypedArray()
        if (__quoteParams == null) {
          throw IllegalArgumentException("Argument \"quoteParams\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quoteParams\" is missing and does not have an android:defaultValue")
      }
      val __insuranceParams : Array<InsuranceParameter>?
      if (savedStateHandle.contains("insuranceParams")) {
        __insuranceParams = savedStateHandle.get<Array<Parcelable>>("insuranceParams")?.map { it as InsuranceParameter }?.toTypedArray()
        if (__insuranceParams == null) {
          throw IllegalArgumentException("Argument \"insuranceParams\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insuranceParams\" is missing and does not have an android:defaultValue")
      }
      val __paymentDomain : InsurancePaymentDomain?
      if (savedStateHandle.contains("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // The indexed get takes its type from the declared InsurancePaymentDomain?, so this read
          // has no explicit cast, unlike fromBundle. A stored null still reaches the check below.
          __paymentDomain = savedStateHandle["paymentDomain"]
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      // The order of the arguments here must match the order of the constructor parameters. Every
      // parameter type except the payment domain is an array, so the compiler would not catch a
      // swap between two arrays of compatible types.
      return InsuranceOffersFragmentArgs(__quotes, __familyMembers, __quoteParams, __insuranceParams,
          __paymentDomain)
    }
  }
}
