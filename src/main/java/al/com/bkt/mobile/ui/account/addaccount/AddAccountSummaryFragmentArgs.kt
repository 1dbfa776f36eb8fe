/*
 * Carries the one required AccountSummary argument for the add-account summary screen, converting
 * it between a typed object and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle
 * write it under the key "summaryModel", and fromBundle and fromSavedStateHandle read that same
 * key back, so the string must match in all four places. Every path checks at runtime whether
 * AccountSummary is Parcelable or Serializable and throws UnsupportedOperationException if it is
 * neither. The readers also throw IllegalArgumentException when the key is absent or maps to null.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddAccountSummaryFragmentArgs(
        val summaryModel: AccountSummary
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountSummary::class.java)) {
            result.putParcelable("summaryModel", this.summaryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountSummary::class.java)) {
            result.putSerializable("summaryModel", this.summaryModel as Serializable)
        } else {
            throw UnsupportedOperationException(AccountSummary::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same key and value form as toBundle, so fromSavedStateHandle can read back what
     * this stores.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AccountSummary::class.java)) {
            result.set("summaryModel", this.summaryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountSummary::class.java)) {
            result.set("summaryModel", this.summaryModel as Serializable)
        } else {
            throw UnsupportedOperationException(AccountSummary::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAccountSummaryFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild AccountSummary
            // from the app's own classes when it unpacks values.
            bundle.classLoader = AddAccountSummaryFragmentArgs::class.java.classLoader
            val __summaryModel : AccountSummary?
            if (bundle.containsKey("summaryModel")) {
                if (Parcelable::class.java.isAssignableFrom(AccountSummary::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountSummary::class.java)) {
                    // The untyped get covers both storage forms, since the cast only checks the
                    // object already stored, whether it was put as Parcelable or as Serializable.
                    __summaryModel = bundle.get("summaryModel") as AccountSummary?
                } else {
                    throw UnsupportedOperationException(AccountSummary::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key, and
                // each case gives its own message.
                if (__summaryModel == null) {
                    throw IllegalArgumentException("Argument \"summaryModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"summaryModel\" is missing and does not have an android:defaultValue")
            }
            return AddAccountSummaryFragmentArgs(__summaryModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddAccountSummaryFragmentArgs {
            val __summaryModel : AccountSummary?
            if (savedStateHandle.contains("summaryModel")) {
                if (Parcelable::class.java.isAssignableFrom(AccountSummary::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountSummary::class.java)) {
                    __summaryModel = savedStateHandle.get<AccountSummary?>("summaryModel")
                } else {
                    throw UnsupportedOperationException(AccountSummary::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as fromBundle, so both readers accept and reject the same inputs.
                if (__summaryModel == null) {
                    throw IllegalArgumentException("Argument \"summaryModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"summaryModel\" is missing and does not have an android:defaultValue")
            }
            return AddAccountSummaryFragmentArgs(__summaryModel)
        }
    }
}
