/*
 * Holds the arguments for the beneficiary transaction detail screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "transferItem" and "beneficiaryItem". The two
 * writers store each value as Parcelable when its class implements Parcelable, and otherwise as
 * Serializable. The two readers read values back under the same keys, so the key strings must stay
 * identical across all four methods. transferItem is required: writers throw if its type supports
 * neither interface, and readers throw if its key is absent or its value is null. beneficiaryItem
 * is optional and becomes null when its key is missing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * transferItem has no default and must always be supplied; beneficiaryItem defaults to null, which
 * matches the readers' result when its key is absent.
 */
data class BeneficiaryTransactionDetailFragmentArgs(
    val transferItem: TransferItem, val beneficiaryItem: BeneficiaryItem? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value, so every instance
        // takes the same branch. Parcelable is tried first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.putParcelable("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.putSerializable("transferItem", this.transferItem as Serializable)
        } else {
            // Reached only when TransferItem implements neither interface; the exception is thrown
            // before beneficiaryItem is written.
            throw UnsupportedOperationException(
                    TransferItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike transferItem, this has no else branch. If BeneficiaryItem supports neither
        // interface, the key is not written and the readers then yield null. A null
        // beneficiaryItem is written as a null entry, so its key is present but reads back as
        // null.
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order,
        // so fromSavedStateHandle can rebuild an equal instance.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.set("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.set("transferItem", this.transferItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                    TransferItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.set("beneficiaryItem", this.beneficiaryItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.set("beneficiaryItem", this.beneficiaryItem as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeneficiaryTransactionDetailFragmentArgs {
            // Sets the class loader before any value is read, so that the app's own Parcelable or
            // Serializable classes can be unmarshalled from the bundle.
            bundle.classLoader = BeneficiaryTransactionDetailFragmentArgs::class.java.classLoader
            val __transferItem : TransferItem?
            if (bundle.containsKey("transferItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
                    // The branch check only confirms that the type is storable; the value is read
                    // untyped and cast, whichever interface it was written with.
                    __transferItem = bundle.get("transferItem") as TransferItem?
                } else {
                    throw UnsupportedOperationException(TransferItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is also rejected, because the constructor
                // parameter is non-null.
                if (__transferItem == null) {
                    throw IllegalArgumentException("Argument \"transferItem\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                // A missing key fails the read, because transferItem has no default to fall back
                // on.
                throw IllegalArgumentException("Required argument \"transferItem\" is missing and does not have an android:defaultValue")
            }
            val __beneficiaryItem : BeneficiaryItem?
            if (bundle.containsKey("beneficiaryItem")) {
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    __beneficiaryItem = bundle.get("beneficiaryItem") as BeneficiaryItem?
                } else {
                    throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error for this argument; it gives the same null as the
                // constructor default.
                __beneficiaryItem = null
            }
            return BeneficiaryTransactionDetailFragmentArgs(__transferItem, __beneficiaryItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BeneficiaryTransactionDetailFragmentArgs {
            val __transferItem : TransferItem?
            if (savedStateHandle.contains("transferItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
                    // get alone would return null for a missing key. The contains check above has
                    // already told missing and null apart, so that each case gets its own error
                    // message.
                    __transferItem = savedStateHandle.get<TransferItem?>("transferItem")
                } else {
                    throw UnsupportedOperationException(TransferItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transferItem == null) {
                    throw IllegalArgumentException("Argument \"transferItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferItem\" is missing and does not have an android:defaultValue")
            }
            val __beneficiaryItem : BeneficiaryItem?
            if (savedStateHandle.contains("beneficiaryItem")) {
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    __beneficiaryItem = savedStateHandle.get<BeneficiaryItem?>("beneficiaryItem")
                } else {
                    throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same fallback as fromBundle, so both readers give identical results for the same
                // stored keys.
                __beneficiaryItem = null
            }
            return BeneficiaryTransactionDetailFragmentArgs(__transferItem, __beneficiaryItem)
        }
    }
}
