/*
 * Holds the one required AccountDetailDomain argument of a navigation destination and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "accountDetail". Each writer checks
 * at runtime whether AccountDetailDomain implements Parcelable or Serializable and stores it in
 * the matching form. The readers make the same check before they cast. A missing key or a null
 * value fails with IllegalArgumentException, and a type that implements neither interface fails
 * with UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.account.summary.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AccountDetailsFragmentArgs(
    val accountDetail: AccountDetailDomain
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so fromBundle can rebuild these args from
     * the returned Bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountDetailDomain::class.java)) {
            result.putParcelable("accountDetail", this.accountDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDetailDomain::class.java)) {
            result.putSerializable("accountDetail", this.accountDetail as Serializable)
        } else {
            // The throw happens before the Bundle is returned, so a caller never gets a Bundle
            // without the argument.
            throw UnsupportedOperationException(AccountDetailDomain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same choice of storage as toBundle, but the value goes into a new SavedStateHandle that
     * fromSavedStateHandle can read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AccountDetailDomain::class.java)) {
            result.set("accountDetail", this.accountDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDetailDomain::class.java)) {
            result.set("accountDetail", this.accountDetail as Serializable)
        } else {
            throw UnsupportedOperationException(AccountDetailDomain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDetailsFragmentArgs {
            // The class loader is set so that the Bundle can resolve the AccountDetailDomain class
            // when it unparcels the stored value.
            bundle.setClassLoader(AccountDetailsFragmentArgs::class.java.classLoader)
            val __accountDetail : AccountDetailDomain?
            if (bundle.containsKey("accountDetail")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDetailDomain::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDetailDomain::class.java)) {
                    // The cast is to the nullable type, so a stored null gets past it and reaches
                    // the explicit null check below. A value of another type throws
                    // ClassCastException.
                    __accountDetail = bundle.get("accountDetail") as AccountDetailDomain?
                } else {
                    throw UnsupportedOperationException(AccountDetailDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case.
                if (__accountDetail == null) {
                    throw IllegalArgumentException("Argument \"accountDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountDetail\" is missing and does not have an android:defaultValue")
            }
            return AccountDetailsFragmentArgs(__accountDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountDetailsFragmentArgs {
            // This reader has no class-loader step like fromBundle's. Otherwise it follows the
            // same checks in the same order.
            val __accountDetail : AccountDetailDomain?
            if (savedStateHandle.contains("accountDetail")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDetailDomain::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDetailDomain::class.java)) {
                    __accountDetail = savedStateHandle.get<AccountDetailDomain?>("accountDetail")
                } else {
                    throw UnsupportedOperationException(AccountDetailDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountDetail == null) {
                    throw IllegalArgumentException("Argument \"accountDetail\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountDetail\" is missing and does not have an android:defaultValue")
            }
            return AccountDetailsFragmentArgs(__accountDetail)
        }
    }
}
