/*
 * Carries the review screen's arguments for a transfer between the user's own accounts, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "reviewItem" and
 * "transferFlow". Each write method checks at run time which interface each argument's class
 * implements, then stores it as Parcelable or Serializable. Each read method checks the same
 * interfaces and then casts the stored value back. Both directions use the same keys and the same
 * rules, so toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle:
 * reviewItem is required and non-null, and a missing transferFlow becomes BETWEEN_MY_ACCOUNTS.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * reviewItem has no default, so every caller must supply it. transferFlow defaults to
 * BETWEEN_MY_ACCOUNTS, which is the same value the read methods use when the key is absent.
 */
data class TransferBetweenMyAccountsReviewFragmentArgs(
        val reviewItem: TransferReviewItem,
        val transferFlow: TransferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
) : NavArgs {
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable. A type that implements neither makes toBundle throw before it returns any
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
            result.putParcelable("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
            result.putSerializable("reviewItem", this.reviewItem as Serializable)
        } else {
            throw UnsupportedOperationException(TransferReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike reviewItem, there is no else branch here. If TransferFlow implemented neither
        // interface, the key would simply be left out, and fromBundle would then read the default
        // BETWEEN_MY_ACCOUNTS.
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        return result
    }

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys and the same order of interface checks as toBundle, so
        // fromSavedStateHandle reads back exactly what this method writes.
        if (Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
            result.set("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
            result.set("reviewItem", this.reviewItem as Serializable)
        } else {
            throw UnsupportedOperationException(TransferReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferBetweenMyAccountsReviewFragmentArgs {
            // Points the bundle at this class's class loader, so Parcelable values can be rebuilt
            // with the app's classes when bundle.get unmarshals them.
            bundle.setClassLoader(TransferBetweenMyAccountsReviewFragmentArgs::class.java.getClassLoader())
            val __reviewItem : TransferReviewItem?
            if (bundle.containsKey("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
                    // The stored object is cast to TransferReviewItem?. A value of some other type
                    // under this key fails here with a ClassCastException.
                    __reviewItem = bundle.get("reviewItem") as TransferReviewItem?
                } else {
                    throw UnsupportedOperationException(TransferReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, which is a separate error from
                // the key being absent.
                if (__reviewItem == null) {
                    throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent reviewItem is an error because it has no fallback value, unlike
                // transferFlow below.
                throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
            }
            val __transferFlow : TransferFlow?
            if (bundle.containsKey("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    __transferFlow = bundle.get("transferFlow") as TransferFlow?
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transferFlow == null) {
                    throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gives the default, so a bundle holding only "reviewItem" yields
                // transferFlow = BETWEEN_MY_ACCOUNTS.
                __transferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
            }
            return TransferBetweenMyAccountsReviewFragmentArgs(__reviewItem, __transferFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferBetweenMyAccountsReviewFragmentArgs {
            val __reviewItem : TransferReviewItem?
            if (savedStateHandle.contains("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
                    __reviewItem = savedStateHandle.get<TransferReviewItem?>("reviewItem")
                } else {
                    throw UnsupportedOperationException(TransferReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reviewItem == null) {
                    throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
            }
            val __transferFlow : TransferFlow?
            if (savedStateHandle.contains("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    __transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Only an absent key falls back to the default. An explicit null stored under
                // "transferFlow" throws instead of becoming BETWEEN_MY_ACCOUNTS.
                if (__transferFlow == null) {
                    throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
                }
            } else {
                __transferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
            }
            return TransferBetweenMyAccountsReviewFragmentArgs(__reviewItem, __transferFlow)
        }
    }
}
