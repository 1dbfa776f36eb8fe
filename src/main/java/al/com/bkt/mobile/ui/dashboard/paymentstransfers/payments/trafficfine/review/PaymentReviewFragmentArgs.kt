/*
 * Holds the four arguments of the payment review screen and turns them into, and back from, either
 * a Bundle or a SavedStateHandle under the keys "fine", "account", "details" and "creditAmount".
 * The writers pick Parcelable or Serializable storage for each value by checking its declared
 * class at run time. The readers run the same check before casting. So toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Fine, account and details
 * are required keys, and fine and details must also be non-null. creditAmount may be missing and
 * then reads back as null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review

import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * account is nullable, but its key is still required by both readers. A null account must
 * therefore be written explicitly rather than left out, which both writers do.
 */
data class PaymentReviewFragmentArgs(
  val fine: TrafficFineItem,
  val account: TaxAccount?,
  val details: String,
  val creditAmount: Amount? = null
) : NavArgs {
    /**
     * The casts below run only after isAssignableFrom has confirmed the declared type, so the
     * never-succeeds cast warning is silenced for this method.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every value takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.putParcelable("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.putSerializable("fine", this.fine as Serializable)
        } else {
            // Throwing here drops the half-filled bundle, so a type with neither interface fails
            // on every call instead of producing partial arguments.
            throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TaxAccount::class.java)) {
            // A null account is cast to Parcelable? and stored under its key with a null value.
            // fromBundle's containsKey check then passes, and the account comes back as null.
            result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TaxAccount::class.java)) {
            result.putSerializable("account", this.account as Serializable?)
        } else {
            throw UnsupportedOperationException(TaxAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("details", this.details)
        // There is no else branch here. If Amount implements neither interface, the creditAmount
        // key is simply left out, and fromBundle's missing-key path turns that into null.
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putParcelable("creditAmount", this.creditAmount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putSerializable("creditAmount", this.creditAmount as Serializable?)
        }
        return result
    }

    /**
     * Uses the same branches and keys as toBundle, so fromSavedStateHandle reads back exactly what
     * this method writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.set("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.set("fine", this.fine as Serializable)
        } else {
            throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TaxAccount::class.java)) {
            result.set("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TaxAccount::class.java)) {
            result.set("account", this.account as Serializable?)
        } else {
            throw UnsupportedOperationException(TaxAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("details", this.details)
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
            result.set("creditAmount", this.creditAmount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
            result.set("creditAmount", this.creditAmount as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentReviewFragmentArgs {
            // Setting the class loader to this class's loader lets Parcelable values of the app's
            // own classes be recreated when they are read below.
            bundle.classLoader = PaymentReviewFragmentArgs::class.java.classLoader
            val __fine : TrafficFineItem?
            if (bundle.containsKey("fine")) {
                // Both storage forms come back from the untyped get as a plain object, so one cast
                // to TrafficFineItem? covers either case.
                if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
                    __fine = bundle.get("fine") as TrafficFineItem?
                } else {
                    throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because fine is non-null in
                // the constructor.
                if (__fine == null) {
                    throw IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fine\" is missing and does not have an android:defaultValue")
            }
            val __account : TaxAccount?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(TaxAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaxAccount::class.java)) {
                    // Unlike fine, there is no null check here. A present key holding null yields
                    // a null account.
                    __account = bundle.get("account") as TaxAccount?
                } else {
                    throw UnsupportedOperationException(TaxAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __details : String?
            if (bundle.containsKey("details")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, and the check below rejects both.
                __details = bundle.getString("details")
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            val __creditAmount : Amount?
            if (bundle.containsKey("creditAmount")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                        Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    __creditAmount = bundle.get("creditAmount") as Amount?
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing creditAmount key gives null, which matches the constructor default.
                __creditAmount = null
            }
            return PaymentReviewFragmentArgs(__fine, __account, __details, __creditAmount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentReviewFragmentArgs {
            val __fine : TrafficFineItem?
            if (savedStateHandle.contains("fine")) {
                if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
                    __fine = savedStateHandle.get<TrafficFineItem?>("fine")
                } else {
                    throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fine == null) {
                    throw IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fine\" is missing and does not have an android:defaultValue")
            }
            val __account : TaxAccount?
            if (savedStateHandle.contains("account")) {
                if (Parcelable::class.java.isAssignableFrom(TaxAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaxAccount::class.java)) {
                    __account = savedStateHandle.get<TaxAccount?>("account")
                } else {
                    throw UnsupportedOperationException(TaxAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __details : String?
            if (savedStateHandle.contains("details")) {
                // The indexed get infers String? from the declared type of __details, so it reads
                // the same key as the typed calls above.
                __details = savedStateHandle["details"]
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            val __creditAmount : Amount?
            if (savedStateHandle.contains("creditAmount")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                        Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    // A missing key falls to the else branch below and gives null, while a present
                    // null value is also accepted here.
                    __creditAmount = savedStateHandle.get<Amount?>("creditAmount")
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __creditAmount = null
            }
            return PaymentReviewFragmentArgs(__fine, __account, __details, __creditAmount)
        }
    }
}
