/*
 * Carries one required institution item between navigation destinations, packing it into a Bundle
 * or a SavedStateHandle under the key "institutionItem" and unpacking it again. The write methods
 * store the item as Parcelable first and fall back to Serializable, throwing
 * UnsupportedOperationException if the type is neither. The companion readers accept either stored
 * form and reject a missing key or a null value with IllegalArgumentException. Each writer pairs
 * with the reader of the same container, and both sides must use the same key string.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class TreasuryPaymentLiabilitiesFragmentArgs(
    val institutionItem: TreasuryInstitutionsItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch; Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java)) {
            result.putParcelable("institutionItem", this.institutionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java)) {
            result.putSerializable("institutionItem",
                this.institutionItem as Serializable)
        } else {
            throw UnsupportedOperationException(TreasuryInstitutionsItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same preference for Parcelable, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java)) {
            result.set("institutionItem", this.institutionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java)) {
            result.set("institutionItem", this.institutionItem as Serializable)
        } else {
            throw UnsupportedOperationException(TreasuryInstitutionsItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TreasuryPaymentLiabilitiesFragmentArgs {
            // Sets this class's own class loader before any read, so the Bundle can resolve the
            // app's classes when it rebuilds a parcelled item.
            bundle.classLoader = TreasuryPaymentLiabilitiesFragmentArgs::class.java.classLoader
            val __institutionItem : TreasuryInstitutionsItem?
            if (bundle.containsKey("institutionItem")) {
                if (Parcelable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java)) {
                    // Reads the value whichever way it was stored and casts it; a non-null value
                    // of another type fails this cast with ClassCastException.
                    __institutionItem = bundle.get("institutionItem") as TreasuryInstitutionsItem?
                } else {
                    throw UnsupportedOperationException(TreasuryInstitutionsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the error message tells the two cases apart.
                if (__institutionItem == null) {
                    throw IllegalArgumentException("Argument \"institutionItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"institutionItem\" is missing and does not have an android:defaultValue")
            }
            return TreasuryPaymentLiabilitiesFragmentArgs(__institutionItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TreasuryPaymentLiabilitiesFragmentArgs {
            // Unlike fromBundle, no class loader is set here; otherwise the key, the type check
            // and the null handling match it step for step.
            val __institutionItem : TreasuryInstitutionsItem?
            if (savedStateHandle.contains("institutionItem")) {
                if (Parcelable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java)) {
                    __institutionItem = savedStateHandle.get<TreasuryInstitutionsItem?>("institutionItem")
                } else {
                    throw UnsupportedOperationException(TreasuryInstitutionsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__institutionItem == null) {
                    throw IllegalArgumentException("Argument \"institutionItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"institutionItem\" is missing and does not have an android:defaultValue")
            }
            return TreasuryPaymentLiabilitiesFragmentArgs(__institutionItem)
        }
    }
}
