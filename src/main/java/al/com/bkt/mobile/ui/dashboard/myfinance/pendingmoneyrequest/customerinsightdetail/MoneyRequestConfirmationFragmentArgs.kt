/*
 * Carries one required Account between navigation destinations under the key "selectedAccount".
 * toBundle and toSavedStateHandle write it out, and the companion's fromBundle and
 * fromSavedStateHandle read it back, so both sides must keep the same key. Each direction checks
 * at run time whether Account implements Parcelable, then Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so every instance built by the readers has a non-null account.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MoneyRequestConfirmationFragmentArgs(
        val selectedAccount: Account
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; the check runs on every call rather than once.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Same key and Parcelable-before-Serializable order as toBundle, so fromSavedStateHandle
        // reads back what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyRequestConfirmationFragmentArgs {
            // Sets this class's loader before reading, so an Account stored as Parcelable can be
            // rebuilt from the app's classes when the bundle is unmarshalled.
            bundle.setClassLoader(MoneyRequestConfirmationFragmentArgs::class.java.classLoader)
            val __selectedAccount : Account?
            if (bundle.containsKey("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // The cast to Account? lets a stored null through, which the next check
                    // rejects with IllegalArgumentException.
                    __selectedAccount = bundle.get("selectedAccount") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so a bundle without the key cannot be turned into
                // args.
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }
            return MoneyRequestConfirmationFragmentArgs(__selectedAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoneyRequestConfirmationFragmentArgs {
            val __selectedAccount : Account?
            if (savedStateHandle.contains("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the handle's stored value is
                    // returned with its type inferred as Account?.
                    __selectedAccount = savedStateHandle["selectedAccount"]
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }
            return MoneyRequestConfirmationFragmentArgs(__selectedAccount)
        }
    }
}
