/*
 * Carries three navigation arguments (success screen arguments, an optional validity time string
 * and an amount) and converts them to and from a Bundle or a SavedStateHandle. The writing methods
 * store each object under a fixed key, choosing the Parcelable or Serializable form from the
 * declared class, and the reading methods look up the same keys and cast back to the declared
 * types. A round trip only works if both sides use the identical keys "successArgs",
 * "validityTime" and "amount". Reading demands that all three keys be present; successArgs and
 * amount must also be non-null, while validityTime may be null.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewSmsWithdrawalSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val validityTime: String?,
    val amount: Amount
) : NavArgs {
    /**
     * The branch is chosen from the declared class SuccessArgs, not the runtime object, so every
     * instance takes the same branch; a type that is neither Parcelable nor Serializable makes the
     * call throw before any later key is written.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null validityTime is still written, so the key exists with a null value, which the
        // readers accept.
        result.putString("validityTime", this.validityTime)
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putSerializable("amount", this.amount as Serializable)
        } else {
            throw UnsupportedOperationException(Amount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so a handle built here can be read back by
     * fromSavedStateHandle with the same presence and null rules.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("validityTime", this.validityTime)
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
            result.set("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
            result.set("amount", this.amount as Serializable)
        } else {
            throw UnsupportedOperationException(Amount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * For example, when a Bundle written by toBundle with validityTime = null is read by
     * fromBundle, containsKey("validityTime") is true and null is returned as a valid value. A
     * Bundle with no "amount" key throws instead.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewSmsWithdrawalSuccessFragmentArgs {
            // Sets the class loader from this class so that custom Parcelable or Serializable
            // values in the Bundle can be rebuilt when they are read.
            bundle.classLoader = NewSmsWithdrawalSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                // Repeats the declared-type check used on write, so an unsupported SuccessArgs
                // class fails here with the same exception rather than with a cast error.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor takes
                // a non-null SuccessArgs.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other two arguments, validityTime has no null check: only a missing key
            // is an error.
            val __validityTime : String?
            if (bundle.containsKey("validityTime")) {
                __validityTime = bundle.getString("validityTime")
            } else {
                throw IllegalArgumentException("Required argument \"validityTime\" is missing and does not have an android:defaultValue")
            }
            // Uses the same presence, declared-type and non-null checks as successArgs, this time
            // for the "amount" key.
            val __amount : Amount?
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                    Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    __amount = bundle.get("amount") as Amount?
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // The checks above throw on every failure path, so the values reaching the constructor
            // are non-null where the constructor requires it.
            return NewSmsWithdrawalSuccessFragmentArgs(__successArgs, __validityTime, __amount)
        }

        /**
         * Applies the same checks in the same order as fromBundle but reads through typed get
         * calls and sets no class loader. Its null-value messages lack the trailing period used in
         * fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewSmsWithdrawalSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The typed get casts whatever is stored under the key to SuccessArgs, so a
                    // value of another type would only fail at this cast.
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __validityTime : String?
            if (savedStateHandle.contains("validityTime")) {
                __validityTime = savedStateHandle.get<String?>("validityTime")
            } else {
                throw IllegalArgumentException("Required argument \"validityTime\" is missing and does not have an android:defaultValue")
            }
            val __amount : Amount?
            if (savedStateHandle.contains("amount")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                    Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    __amount = savedStateHandle.get<Amount?>("amount")
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Values pass the same presence and null checks as in fromBundle before construction.
            return NewSmsWithdrawalSuccessFragmentArgs(__successArgs, __validityTime, __amount)
        }
    }
}
