/*
 * Carries one nullable addFundItem navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "addFundItem". Both writers and both readers check at runtime
 * whether the AddFundItem class implements Parcelable or Serializable, and throw
 * UnsupportedOperationException when it implements neither. The two readers throw
 * IllegalArgumentException when the key is absent, but they accept a key that holds null. The
 * write and read sides use the same key, so args written by toBundle or toSavedStateHandle can be
 * read back by the matching from method.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The item is nullable, so a present key holding null gives args with a null item; only a missing
 * key is an error.
 */
data class AddFundsFragmentArgs(
    val addFundItem: AddFundItem?,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AddFundItem::class.java)) {
            result.putParcelable("addFundItem", this.addFundItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddFundItem::class.java)) {
            result.putSerializable("addFundItem", this.addFundItem as Serializable?)
        } else {
            // The test is on the class, not on the value, so this throws even when addFundItem is
            // null.
            throw UnsupportedOperationException(AddFundItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddFundItem::class.java)) {
            // The SavedStateHandle path uses the same key and type order as toBundle, so
            // fromSavedStateHandle reads it the same way.
            result.set("addFundItem", this.addFundItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddFundItem::class.java)) {
            result.set("addFundItem", this.addFundItem as Serializable?)
        } else {
            throw UnsupportedOperationException(AddFundItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFundsFragmentArgs {
            // The bundle needs a class loader that can resolve AddFundItem when it unparcels the
            // value.
            bundle.setClassLoader(AddFundsFragmentArgs::class.java.classLoader)
            val __addFundItem : AddFundItem?
            if (bundle.containsKey("addFundItem")) {
                if (Parcelable::class.java.isAssignableFrom(AddFundItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddFundItem::class.java)) {
                    // bundle.get returns whatever was stored under the key; a non-null value of
                    // another type fails the cast with ClassCastException.
                    __addFundItem = bundle.get("addFundItem") as AddFundItem?
                } else {
                    throw UnsupportedOperationException(AddFundItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An empty bundle reaches this branch, because the argument has no default value
                // to fall back on.
                throw IllegalArgumentException("Required argument \"addFundItem\" is missing and does not have an android:defaultValue")
            }

            return AddFundsFragmentArgs(__addFundItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddFundsFragmentArgs {
            val __addFundItem : AddFundItem?
            if (savedStateHandle.contains("addFundItem")) {
                if (Parcelable::class.java.isAssignableFrom(AddFundItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddFundItem::class.java)) {
                    // A stored null comes back as null here and is passed through unchanged.
                    __addFundItem = savedStateHandle.get<AddFundItem?>("addFundItem")
                } else {
                    throw UnsupportedOperationException(AddFundItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addFundItem\" is missing and does not have an android:defaultValue")
            }

            return AddFundsFragmentArgs(__addFundItem)
        }
    }
}
