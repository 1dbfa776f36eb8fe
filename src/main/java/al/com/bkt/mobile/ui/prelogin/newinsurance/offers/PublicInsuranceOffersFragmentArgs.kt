/*
 * Carries the five required arguments of the public insurance offers screen and converts them to
 * and from a Bundle or a SavedStateHandle. toBundle pairs with fromBundle and toSavedStateHandle
 * with fromSavedStateHandle, and each pair uses the same string keys, so a renamed key has to
 * change on both sides. The readers check the keys in a fixed order and throw
 * IllegalArgumentException at the first argument that is absent or null, because none has a
 * default. The payment domain is written as Parcelable when its class implements that interface,
 * otherwise as Serializable.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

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

import kotlin.jvm.JvmStatic

/**
 * Because four properties are arrays, the data-class equals and hashCode compare those arrays by
 * identity, not contents, so two instances built from separate arrays with equal elements are not
 * equal.
 */
data class PublicInsuranceOffersFragmentArgs(
    val quotes: Array<Quote>,
    val familyMembers: Array<FamilyMember>,
    val quoteParams: Array<QuoteParameter>,
    val insuranceParams: Array<InsuranceParameter>,
    val paymentDomain: InsurancePaymentDomain
) : NavArgs {
    /**
     * The compiler cannot prove the casts to Parcelable or Serializable from the declared type,
     * but each cast runs only in the branch whose runtime check has confirmed that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each array is stored under its property name, which is the key fromBundle looks up; an
        // empty array is stored as is and comes back as an empty array.
        result.putParcelableArray("quotes", this.quotes)
        result.putParcelableArray("familyMembers", this.familyMembers)
        result.putParcelableArray("quoteParams", this.quoteParams)
        result.putParcelableArray("insuranceParams", this.insuranceParams)
        // Parcelable is tested first, so a class implementing both interfaces goes in through
        // putParcelable. The test depends only on the class, so every call takes the same branch,
        // and if neither interface holds, every call throws.
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
            result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
            result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
            throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Unlike toBundle, the arrays are set as they are, without conversion, under the same keys
        // fromSavedStateHandle reads.
        val result = SavedStateHandle()
        result.set("quotes", this.quotes)
        result.set("familyMembers", this.familyMembers)
        result.set("quoteParams", this.quoteParams)
        result.set("insuranceParams", this.insuranceParams)
        // Same Parcelable-first choice as in toBundle, so both paths agree on how the payment
        // domain is typed.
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
        fun fromBundle(bundle: Bundle): PublicInsuranceOffersFragmentArgs {
            // Setting the class loader lets the Bundle find this app's own Parcelable classes when
            // it unparcels the arrays and the payment domain.
            bundle.setClassLoader(PublicInsuranceOffersFragmentArgs::class.java.classLoader)
            val __quotes : Array<Quote>
            // containsKey separates a key that was never put, reported as missing, from a key that
            // holds null, which falls to the non-null message after the elvis.
            if (bundle.containsKey("quotes")) {
                // getParcelableArray gives back an Array<Parcelable>, so each element is cast back
                // to Quote and collected into a typed array; for example, three stored quotes
                // yield an Array<Quote> of size 3, while an element of another type throws
                // ClassCastException.
                `__quotes` = bundle.getParcelableArray("quotes")?.map {
                  it as Quote }?.toTypedArray() ?:
                      throw IllegalArgumentException("Argument \"quotes\" is marked as non-null but was passed a null value.")
            } else {
              throw IllegalArgumentException("Required argument \"quotes\" is missing and does not have an android:defaultValue")
            }
            val __familyMembers : Array<FamilyMember>
            if (bundle.containsKey("familyMembers")) {
                `__familyMembers` = bundle.getParcelableArray("familyMembers")?.map {
                it as FamilyMember }?.toTypedArray() ?:
                    throw IllegalArgumentException("Argument \"familyMembers\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"familyMembers\" is missing and does not have an android:defaultValue")
            }
            val __quoteParams : Array<QuoteParameter>
            if (bundle.containsKey("quoteParams")) {
                `__quoteParams` = bundle.getParcelableArray("quoteParams")?.map {
                it as QuoteParameter }?.toTypedArray() ?:
                    throw IllegalArgumentException("Argument \"quoteParams\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"quoteParams\" is missing and does not have an android:defaultValue")
            }
            val __insuranceParams : Array<InsuranceParameter>
            if (bundle.containsKey("insuranceParams")) {
                `__insuranceParams` = bundle.getParcelableArray("insuranceParams")?.map {
                it as InsuranceParameter }?.toTypedArray() ?:
                    throw IllegalArgumentException("Argument \"insuranceParams\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"insuranceParams\" is missing and does not have an android:defaultValue")
            }
            // The constructor call sits inside this branch, so an instance is built only after all
            // five arguments have passed their checks.
            if (bundle.containsKey("paymentDomain")) {
                // The type check runs before the value is read, so a payment domain class with
                // neither interface fails here with UnsupportedOperationException even when the
                // key is present.
                if (!Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) &&
                    !Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
                    throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns the value whether it was put as Parcelable or Serializable.
                // The cast is to the nullable type, so a stored null gets through the cast and
                // reaches the explicit check below, while a value of another type throws
                // ClassCastException.
                val __paymentDomain = bundle.get("paymentDomain") as InsurancePaymentDomain?
                if (__paymentDomain == null) {
                    throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
                }
                return PublicInsuranceOffersFragmentArgs(__quotes, __familyMembers, __quoteParams,
                    __insuranceParams, __paymentDomain)
            } else {
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PublicInsuranceOffersFragmentArgs {
            val __quotes : Array<Quote>
            if (savedStateHandle.contains("quotes")) {
                // The stored array is read as Array<Parcelable> and each element is cast to Quote
                // as in fromBundle, so a mistyped element fails with ClassCastException.
                `__quotes` = savedStateHandle.get<Array<Parcelable>>("quotes")?.map {
                  it as Quote }?.toTypedArray() ?:
                      throw IllegalArgumentException("Argument \"quotes\" is marked as non-null but was passed a null value")
            } else {
              throw IllegalArgumentException("Required argument \"quotes\" is missing and does not have an android:defaultValue")
            }
            val __familyMembers : Array<FamilyMember>
            if (savedStateHandle.contains("familyMembers")) {
                `__familyMembers` = savedStateHandle.get<Array<Parcelable>>("familyMembers")?.map {
                it as FamilyMember }?.toTypedArray() ?:
                    throw IllegalArgumentException("Argument \"familyMembers\" is marked as non-null but was passed a null value")
            } else {
              throw IllegalArgumentException("Required argument \"familyMembers\" is missing and does not have an android:defaultValue")
            }
            val __quoteParams : Array<QuoteParameter>
            if (savedStateHandle.contains("quoteParams")) {
                `__quoteParams` = savedStateHandle.get<Array<Parcelable>>("quoteParams")?.map {
                it as QuoteParameter }?.toTypedArray() ?:
                    throw IllegalArgumentException("Argument \"quoteParams\" is marked as non-null but was passed a null value")
            } else {
              throw IllegalArgumentException("Required argument \"quoteParams\" is missing and does not have an android:defaultValue")
            }
            val __insuranceParams : Array<InsuranceParameter>
            if (savedStateHandle.contains("insuranceParams")) {
                `__insuranceParams` = savedStateHandle.get<Array<Parcelable>>("insuranceParams")?.map {
                it as InsuranceParameter }?.toTypedArray() ?:
                    throw IllegalArgumentException("Argument \"insuranceParams\" is marked as non-null but was passed a null value")
            } else {
              throw IllegalArgumentException("Required argument \"insuranceParams\" is missing and does not have an android:defaultValue")
            }
            // The local is declared nullable so that it can receive a possibly null stored value;
            // after the throw on null it is smart-cast to non-null for the constructor call.
            val __paymentDomain : InsurancePaymentDomain?
            if (savedStateHandle.contains("paymentDomain")) {
                if (!Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) &&
                    !Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
                    throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The element type for the read comes from the declared type of the local, so no
                // explicit cast appears here.
                `__paymentDomain` = savedStateHandle["paymentDomain"]
                if (__paymentDomain == null) {
                    throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all five keys were present and non-null, since each failing
            // case has already thrown.
            return PublicInsuranceOffersFragmentArgs(__quotes, __familyMembers, __quoteParams,
                __insuranceParams, __paymentDomain)
        }
    }
}
