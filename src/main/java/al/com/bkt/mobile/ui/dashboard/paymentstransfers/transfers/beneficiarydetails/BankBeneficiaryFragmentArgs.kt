/*
 * Carries one required BeneficiaryItem to and from a navigation destination, stored under the key
 * "beneficiaryItem" in either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the item, and the companion's fromBundle and fromSavedStateHandle read it back, so all
 * four must use the same key string. Each method checks the declared BeneficiaryItem class, trying
 * Parcelable before Serializable, and throws UnsupportedOperationException if it is neither.
 * Reading throws IllegalArgumentException when the key is absent or holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BankBeneficiaryFragmentArgs(
    val beneficiaryItem: BeneficiaryItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable; the test is on the declared class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
            result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
            throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle can read a handle
     * built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        fun fromBundle(bundle: Bundle): BankBeneficiaryFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel BeneficiaryItem
            // with this app's classes.
            bundle.setClassLoader(BankBeneficiaryFragmentArgs::class.java.classLoader)
            val __beneficiaryItem : BeneficiaryItem?
            if (bundle.containsKey("beneficiaryItem")) {
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    // The cast to a nullable type lets a stored null through to the check below; a
                    // value of another type fails here with ClassCastException.
                    __beneficiaryItem = bundle.get("beneficiaryItem") as BeneficiaryItem?
                } else {
                    throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key explicitly mapped to null gets its own message, separate from the
                // missing-key case below.
                if (__beneficiaryItem == null) {
                    throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
            }
            return BankBeneficiaryFragmentArgs(__beneficiaryItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BankBeneficiaryFragmentArgs {
            val __beneficiaryItem : BeneficiaryItem?
            if (savedStateHandle.contains("beneficiaryItem")) {
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    // The indexed read takes its type from the declared type of __beneficiaryItem.
                    __beneficiaryItem = savedStateHandle["beneficiaryItem"]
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
            return BankBeneficiaryFragmentArgs(__beneficiaryItem)
        }
    }
}
