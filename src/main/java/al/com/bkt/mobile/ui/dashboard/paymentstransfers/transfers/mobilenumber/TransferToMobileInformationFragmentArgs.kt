/*
 * Carries the three arguments of the transfer-to-mobile information screen and converts them to
 * and from a Bundle or a SavedStateHandle under the fixed keys "transferFlow", "beneficiaryItem"
 * and "transferItem". toBundle and toSavedStateHandle store each value as Parcelable or
 * Serializable, depending on which interface its class implements. fromBundle and
 * fromSavedStateHandle read the same keys back and rebuild the object. The key strings and
 * defaults must match on both sides, or a round trip loses values or throws. beneficiaryItem is
 * the only required argument; transferFlow falls back to TO_PHONE_NUMBER and transferItem to null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * These defaults match the ones fromBundle and fromSavedStateHandle apply when a key is absent, so
 * changing one without the other makes a constructed object and a restored one disagree.
 */
data class TransferToMobileInformationFragmentArgs(
    val beneficiaryItem: MobileBeneficiaryItem,
    val transferFlow: TransferFlow = TransferFlow.TO_PHONE_NUMBER,
    val transferItem: TransferItem? = null
) : NavArgs {
    /**
     * Produces the Bundle that fromBundle reads. The interface checks test the declared classes,
     * not the values held, so for a given build every call takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        // beneficiaryItem is required, so if its class implements neither interface the call fails
        // with UnsupportedOperationException instead of returning a Bundle without it.
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
            result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
            result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
            throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null transferItem is still written under its key; fromBundle then finds the key
        // present and restores null without complaint, the same result as an absent key.
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.putParcelable("transferItem", this.transferItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.putSerializable("transferItem", this.transferItem as Serializable?)
        }
        return result
    }

    /**
     * Uses the same key layout as toBundle but stores into a SavedStateHandle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
            result.set("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
            result.set("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
            throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.set("transferItem", this.transferItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
            result.set("transferItem", this.transferItem as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferToMobileInformationFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's own
            // Parcelable classes, which the default framework loader may not find.
            bundle.classLoader = TransferToMobileInformationFragmentArgs::class.java.classLoader
            val __transferFlow : TransferFlow?
            if (bundle.containsKey("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    __transferFlow = bundle.get("transferFlow") as TransferFlow?
                    if (__transferFlow == null) {
                        throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transferFlow = TransferFlow.TO_PHONE_NUMBER
            }
            // The presence check comes before the type check, so a Bundle lacking
            // "beneficiaryItem" always fails with the missing-argument message.
            if (!bundle.containsKey("beneficiaryItem")) {
                throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
            }
            val __beneficiaryItem : MobileBeneficiaryItem?
            if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                // The cast throws ClassCastException if the key holds a value of another type; a
                // null value is instead caught by the check just below.
                __beneficiaryItem = bundle.get("beneficiaryItem") as MobileBeneficiaryItem?
                if (__beneficiaryItem == null) {
                    throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __transferItem : TransferItem?
            if (bundle.containsKey("transferItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
                    __transferItem = bundle.get("transferItem") as TransferItem?
                } else {
                    throw UnsupportedOperationException(TransferItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transferItem = null
            }
            // Arguments are passed by position in constructor order, beneficiaryItem first, which
            // differs from the order in which they are read above.
            return TransferToMobileInformationFragmentArgs(__beneficiaryItem, __transferFlow, __transferItem)
        }

        /**
         * Applies the same rules as fromBundle to a SavedStateHandle: the same default for
         * transferFlow, the same required beneficiaryItem and the same tolerance of a null
         * transferItem. A handle filled by toSavedStateHandle therefore restores the same three
         * values.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransferToMobileInformationFragmentArgs {
            val __transferFlow : TransferFlow?
            if (savedStateHandle.contains("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    __transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
                    if (__transferFlow == null) {
                        throw IllegalArgumentException("Argument \"transferFlow\" is marked as " +
                                "non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transferFlow = TransferFlow.TO_PHONE_NUMBER
            }
            if (!savedStateHandle.contains("beneficiaryItem")) {
                throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
            }
            val __beneficiaryItem : MobileBeneficiaryItem?
            if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                __beneficiaryItem =
                        savedStateHandle.get<MobileBeneficiaryItem?>("beneficiaryItem")
                if (__beneficiaryItem == null) {
                    throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __transferItem : TransferItem?
            if (savedStateHandle.contains("transferItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
                    // Reading with a nullable type parameter lets a stored null pass through as
                    // the no-item value, matching the absent-key branch below.
                    __transferItem = savedStateHandle.get<TransferItem?>("transferItem")
                } else {
                    throw UnsupportedOperationException(TransferItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transferItem = null
            }
            return TransferToMobileInformationFragmentArgs(__beneficiaryItem, __transferFlow,
                __transferItem)
        }
    }
}
