/*
 * Carries one nullable AddFundReviewItem between navigation destinations, writing it under the key
 * "addFundReviewItem" into a Bundle or a SavedStateHandle and reading it back from either. Writers
 * and readers pick Parcelable or Serializable storage by checking the item's class at runtime, and
 * throw UnsupportedOperationException when the class is neither. Readers require the key to be
 * present, though its value may be null, and throw IllegalArgumentException when it is absent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddFundsReviewFragmentArgs(
    val addFundReviewItem: AddFundReviewItem?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so a null item still takes this
        // branch and is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(AddFundReviewItem::class.java)) {
            result.putParcelable("addFundReviewItem", this.addFundReviewItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddFundReviewItem::class.java)) {
            result.putSerializable("addFundReviewItem", this.addFundReviewItem as Serializable?)
        } else {
            // Reached only when the class implements neither interface, and then no Bundle is
            // returned.
            throw UnsupportedOperationException(AddFundReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same class checks as toBundle, so both targets store the item the same way.
        if (Parcelable::class.java.isAssignableFrom(AddFundReviewItem::class.java)) {
            result.set("addFundReviewItem", this.addFundReviewItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddFundReviewItem::class.java)) {
            result.set("addFundReviewItem", this.addFundReviewItem as Serializable?)
        } else {
            throw UnsupportedOperationException(AddFundReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFundsReviewFragmentArgs {
            // Sets the class loader before any read so that a parcelled AddFundReviewItem can be
            // rebuilt with this class's loader.
            bundle.classLoader = AddFundsReviewFragmentArgs::class.java.classLoader
            val __addFundReviewItem : AddFundReviewItem?
            if (bundle.containsKey("addFundReviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(AddFundReviewItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddFundReviewItem::class.java)) {
                    // Reads the value untyped and casts it, so a value of another type under this
                    // key fails with ClassCastException.
                    __addFundReviewItem = bundle.get("addFundReviewItem") as AddFundReviewItem?
                } else {
                    throw UnsupportedOperationException(AddFundReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addFundReviewItem\" is missing and does not have an android:defaultValue")
            }
            return AddFundsReviewFragmentArgs(__addFundReviewItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddFundsReviewFragmentArgs {
            val __addFundReviewItem : AddFundReviewItem?
            if (savedStateHandle.contains("addFundReviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(AddFundReviewItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddFundReviewItem::class.java)) {
                    // The stored object is returned cast to the requested type, with no class
                    // loader step.
                    __addFundReviewItem = savedStateHandle.get<AddFundReviewItem?>("addFundReviewItem")
                } else {
                    throw UnsupportedOperationException(AddFundReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addFundReviewItem\" is missing and does not have an android:defaultValue")
            }
            return AddFundsReviewFragmentArgs(__addFundReviewItem)
        }
    }
}
