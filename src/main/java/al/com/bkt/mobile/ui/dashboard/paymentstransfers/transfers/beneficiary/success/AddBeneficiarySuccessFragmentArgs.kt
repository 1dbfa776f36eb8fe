/*
 * Carries the two required navigation arguments of the add-beneficiary success screen, a
 * SuccessArgs and a BeneficiaryItem, and converts them to and from a Bundle or a SavedStateHandle
 * under the keys "successArgs" and "beneficiaryItem". The writers choose between the Parcelable
 * and Serializable forms at runtime by checking which interface each declared class implements,
 * and throw UnsupportedOperationException if it implements neither. The readers need both keys to
 * be present with non-null values and throw IllegalArgumentException otherwise. A value written by
 * toBundle is read back by fromBundle, and a value written by toSavedStateHandle is read back by
 * fromSavedStateHandle, because each pair uses the same keys.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null, so every reader below rejects a missing or null entry instead of
 * supplying a default.
 */
data class AddBeneficiarySuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val beneficiaryItem: BeneficiaryItem
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, and its key strings must match the ones read in
     * fromBundle or reading the result fails with a missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored as
        // Parcelable; the check looks at the declared class, not the instance, so it gives the
        // same answer on every call.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            // Reached only when the declared class implements neither interface, so no partly
            // filled Bundle is ever returned.
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // successArgs is handled first, so if its check throws, beneficiaryItem is never examined.
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.putSerializable("beneficiaryItem", this.beneficiaryItem as
                    Serializable)
        } else {
            throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same Parcelable-first choice and the same keys as toBundle, but stores the
     * values with set on a new SavedStateHandle.
     */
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
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.set("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.set("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
            throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBeneficiarySuccessFragmentArgs {
            // Pointing the Bundle at this class's loader lets it unmarshal app-defined classes
            // when it was restored from a parcel; without this, reading a custom Parcelable can
            // fail with a class-not-found error.
            bundle.classLoader = AddBeneficiarySuccessFragmentArgs::class.java.classLoader
            // Kept nullable so that a stored null can be detected and reported separately from a
            // missing key.
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The cast to SuccessArgs? lets a null entry through to the check below, while
                    // an entry of an unrelated type throws ClassCastException here.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value produce different messages, which tells an absent
                // argument apart from one that was passed as null.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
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
                if (__beneficiaryItem == null) {
                    throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because every null path above throws.
            return AddBeneficiarySuccessFragmentArgs(__successArgs, __beneficiaryItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddBeneficiarySuccessFragmentArgs {
            // Uses the same order and checks as fromBundle; contains is needed to tell a missing
            // key from a stored null, since get returns null in both cases.
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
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
            val __beneficiaryItem : BeneficiaryItem?
            if (savedStateHandle.contains("beneficiaryItem")) {
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    __beneficiaryItem = savedStateHandle.get<BeneficiaryItem?>("beneficiaryItem")
                } else {
                    throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__beneficiaryItem == null) {
                    throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
            }
            return AddBeneficiarySuccessFragmentArgs(__successArgs, __beneficiaryItem)
        }
    }
}
