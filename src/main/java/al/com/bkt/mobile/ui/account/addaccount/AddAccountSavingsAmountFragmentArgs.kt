/*
 * Moves the savings amount screen's arguments between this data class and the two carriers
 * navigation uses, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write both
 * keys. fromBundle and fromSavedStateHandle read them back and throw IllegalArgumentException when
 * a key is missing or holds null. SavingsAccount is stored as Parcelable if its class implements
 * Parcelable, otherwise as Serializable; a class with neither makes the conversions throw
 * UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for the savings amount screen: the screen title and the savings account
 * being filled in, under the keys "title" and "savingsAccount".
 */
data class AddAccountSavingsAmountFragmentArgs(
        val title: String,
        val savingsAccount: SavingsAccount
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // The test is on the class, not the instance, and Parcelable is tried first, so a type
        // that implements both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SavingsAccount::class.java)) {
            result.putParcelable("savingsAccount", this.savingsAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingsAccount::class.java)) {
            result.putSerializable("savingsAccount", this.savingsAccount as Serializable)
        } else {
            // Reached only when SavingsAccount implements neither interface; the title has already
            // been put, but the bundle is thrown away.
            throw UnsupportedOperationException(SavingsAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * The same keys and the same Parcelable-first order as toBundle, so fromSavedStateHandle reads
     * back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(SavingsAccount::class.java)) {
            result.set("savingsAccount", this.savingsAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingsAccount::class.java)) {
            result.set("savingsAccount", this.savingsAccount as Serializable)
        } else {
            throw UnsupportedOperationException(SavingsAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAccountSavingsAmountFragmentArgs {
            // The bundle gets this class's loader so that it can rebuild the SavingsAccount object
            // when the value is read.
            bundle.classLoader = AddAccountSavingsAmountFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __savingsAccount : SavingsAccount?
            if (bundle.containsKey("savingsAccount")) {
                if (Parcelable::class.java.isAssignableFrom(SavingsAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavingsAccount::class.java)) {
                    // The value is cast to SavingsAccount?, so an object of another type stored
                    // under this key ends in ClassCastException.
                    __savingsAccount = bundle.get("savingsAccount") as SavingsAccount?
                } else {
                    throw UnsupportedOperationException(SavingsAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__savingsAccount == null) {
                    throw IllegalArgumentException("Argument \"savingsAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"savingsAccount\" is missing and does not have an android:defaultValue")
            }
            // Both values have passed their null checks here, so the non-null constructor is
            // satisfied.
            return AddAccountSavingsAmountFragmentArgs(__title, __savingsAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddAccountSavingsAmountFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __savingsAccount : SavingsAccount?
            if (savedStateHandle.contains("savingsAccount")) {
                if (Parcelable::class.java.isAssignableFrom(SavingsAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavingsAccount::class.java)) {
                    __savingsAccount = savedStateHandle.get<SavingsAccount?>("savingsAccount")
                } else {
                    throw UnsupportedOperationException(SavingsAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value ends here rather than in the missing-key branch.
                if (__savingsAccount == null) {
                    throw IllegalArgumentException("Argument \"savingsAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"savingsAccount\" is missing and does not have an android:defaultValue")
            }
            return AddAccountSavingsAmountFragmentArgs(__title, __savingsAccount)
        }
    }
}
