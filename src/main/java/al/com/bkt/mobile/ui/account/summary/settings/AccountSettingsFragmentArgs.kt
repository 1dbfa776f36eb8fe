/*
 * Holds the one required AccountItem argument of the account settings screen and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "accountItem". The writers and the companion
 * readers choose the storage form at run time by checking whether AccountItem implements
 * Parcelable or Serializable, Parcelable first. Both readers reject a missing key or a stored null
 * with IllegalArgumentException, so a built instance always holds a non-null item.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AccountSettingsFragmentArgs(
    val accountItem: AccountItem
) : NavArgs {
    /**
     * The casts below run only after the class check just above them has passed, which is why the
     * compiler warning about them is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A type implementing both interfaces goes through putParcelable, because Parcelable is
        // tested first; the else branch is reached only when AccountItem implements neither, and
        // then every call throws.
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.putParcelable("accountItem", this.accountItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.putSerializable("accountItem", this.accountItem as Serializable)
        } else {
            throw UnsupportedOperationException(AccountItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-first choice and the same key as toBundle, so
        // fromSavedStateHandle can read back what is written here.
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.set("accountItem", this.accountItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.set("accountItem", this.accountItem as Serializable)
        } else {
            throw UnsupportedOperationException(AccountItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSettingsFragmentArgs {
            // The bundle's class loader is set to this class's loader so that AccountItem can be
            // resolved when the bundle unpacks its contents.
            bundle.classLoader = AccountSettingsFragmentArgs::class.java.classLoader
            val __accountItem : AccountItem?
            if (bundle.containsKey("accountItem")) {
                if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                    // A value of some other type stored under this key makes the cast throw
                    // ClassCastException instead of the IllegalArgumentException below.
                    __accountItem = bundle.get("accountItem") as AccountItem?
                } else {
                    throw UnsupportedOperationException(AccountItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key; for
                // example, a bundle filled with putParcelable("accountItem", null) fails here.
                if (__accountItem == null) {
                    throw IllegalArgumentException("Argument \"accountItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountItem\" is missing and does not have an android:defaultValue")
            }
            return AccountSettingsFragmentArgs(__accountItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountSettingsFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the handle returns the object it
            // already holds under the key.
            val __accountItem : AccountItem?
            if (savedStateHandle.contains("accountItem")) {
                if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                    __accountItem = savedStateHandle.get<AccountItem?>("accountItem")
                } else {
                    throw UnsupportedOperationException(AccountItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountItem == null) {
                    throw IllegalArgumentException("Argument \"accountItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountItem\" is missing and does not have an android:defaultValue")
            }
            return AccountSettingsFragmentArgs(__accountItem)
        }
    }
}
