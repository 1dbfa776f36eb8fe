/*
 * Carries the link-account screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. isLinkAccount is stored as a Boolean. selectedCard and
 * selectedAccount are stored as Parcelable when their declared class implements it, otherwise as
 * Serializable, and UnsupportedOperationException is thrown if neither applies. The companion
 * readers mirror the writers under the same keys: each key must be present and each object
 * non-null, or they throw IllegalArgumentException. Values written by toBundle are read back by
 * fromBundle, and values written by toSavedStateHandle by fromSavedStateHandle.
 */
package al.com.bkt.mobile.cards.debit.ui.link

import al.com.bkt.mobile.cards.common.data.DebitCard
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LinkAccountFragmentArgs(
    val isLinkAccount: Boolean,
    val selectedCard: DebitCard,
    val selectedAccount: AccountModel
) : NavArgs {
    /**
     * The Parcelable check runs first, so a class implementing both interfaces is stored as
     * Parcelable. The checks test the declared classes DebitCard and AccountModel, not the runtime
     * objects, so one type always takes the same branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLinkAccount", this.isLinkAccount)
        if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java)) {
            result.putParcelable("selectedCard", this.selectedCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
            result.putSerializable("selectedCard", this.selectedCard as Serializable)
        } else {
            throw UnsupportedOperationException(DebitCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // AccountModel goes through the same Parcelable-then-Serializable choice under the key
        // selectedAccount.
        if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(AccountModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same keys into a fresh SavedStateHandle, with the same order of checks and the
     * same exceptions as toBundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isLinkAccount", this.isLinkAccount)
        if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java)) {
            result.set("selectedCard", this.selectedCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
            result.set("selectedCard", this.selectedCard as Serializable)
        } else {
            throw UnsupportedOperationException(DebitCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(AccountModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkAccountFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so the bundle
            // uses that loader when it unpacks the stored card and account objects.
            bundle.classLoader = LinkAccountFragmentArgs::class.java.classLoader
            val isLinkAccount : Boolean
            // getBoolean alone would return false for a missing key, so containsKey is checked
            // first to turn absence into an error instead of silently meaning unlink.
            if (bundle.containsKey("isLinkAccount")) {
                isLinkAccount = bundle.getBoolean("isLinkAccount")
            } else {
                throw IllegalArgumentException("Required argument \"isLinkAccount\" is missing and does not have an android:defaultValue")
            }
            val selectedCard : DebitCard?
            if (bundle.containsKey("selectedCard")) {
                // This check only guards the read. The value is then cast to DebitCard?, so a
                // non-null value of another type under this key fails with ClassCastException
                // rather than IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
                    selectedCard = bundle.get("selectedCard") as DebitCard?
                } else {
                    throw UnsupportedOperationException(DebitCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                if (selectedCard == null) {
                    throw IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue")
            }
            val selectedAccount : AccountModel?
            if (bundle.containsKey("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
                    // selectedAccount is read with the same guard and cast as selectedCard.
                    selectedAccount = bundle.get("selectedAccount") as AccountModel?
                } else {
                    throw UnsupportedOperationException(AccountModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }
            // After the null checks above, Kotlin smart-casts selectedCard and selectedAccount to
            // non-null types for the constructor.
            return LinkAccountFragmentArgs(isLinkAccount, selectedCard, selectedAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LinkAccountFragmentArgs {
            // The handle returns a nullable Boolean rather than a default, so a stored null is
            // caught below as well as a missing key.
            val isLinkAccount : Boolean?
            if (savedStateHandle.contains("isLinkAccount")) {
                isLinkAccount = savedStateHandle["isLinkAccount"]
                if (isLinkAccount == null) {
                    throw IllegalArgumentException("Argument \"isLinkAccount\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLinkAccount\" is missing and does not have an android:defaultValue")
            }
            val selectedCard : DebitCard?
            if (savedStateHandle.contains("selectedCard")) {
                if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
                    // The read uses DebitCard? as its type, then goes through the same null check
                    // as in fromBundle.
                    selectedCard = savedStateHandle["selectedCard"]
                } else {
                    throw UnsupportedOperationException(DebitCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (selectedCard == null) {
                    throw IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue")
            }
            val selectedAccount : AccountModel?
            if (savedStateHandle.contains("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
                    selectedAccount = savedStateHandle["selectedAccount"]
                } else {
                    throw UnsupportedOperationException(AccountModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order: mode, card, account.
            return LinkAccountFragmentArgs(isLinkAccount, selectedCard, selectedAccount)
        }
    }
}
