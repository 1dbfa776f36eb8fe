/*
 * Carries the one required TvConfirmationItem argument for the TV recharge confirmation screen,
 * converting between a typed data class and a Bundle or SavedStateHandle. toBundle and
 * toSavedStateHandle write the item under the key "tvConfirmationItem", and fromBundle and
 * fromSavedStateHandle read it back from that same key, so the string must match in all four. Each
 * path checks at runtime whether TvConfirmationItem is Parcelable or Serializable, trying
 * Parcelable first, and throws UnsupportedOperationException if it is neither. Reading throws
 * IllegalArgumentException when the key is absent or maps to null, because the argument has no
 * default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TvRechargeConfirmationFragmentArgs(
   val tvConfirmationItem: TvConfirmationItem) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
                // The check uses the declared class, not the runtime instance, and Parcelable
                // wins, so a type implementing both interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(TvConfirmationItem::class.java)) {
                    result.putParcelable("tvConfirmationItem", this.tvConfirmationItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TvConfirmationItem::class.java)) {
                    result.putSerializable("tvConfirmationItem", this.tvConfirmationItem as Serializable)
                } else {
                    throw UnsupportedOperationException(TvConfirmationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            return result
        }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
                // This uses the same key and type order as toBundle, so a handle built here reads
                // back through fromSavedStateHandle without conversion.
                if (Parcelable::class.java.isAssignableFrom(TvConfirmationItem::class.java)) {
                    result.set("tvConfirmationItem", this.tvConfirmationItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TvConfirmationItem::class.java)) {
                    result.set("tvConfirmationItem", this.tvConfirmationItem as Serializable)
                } else {
                    throw UnsupportedOperationException(TvConfirmationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            return result
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvRechargeConfirmationFragmentArgs {
            // Setting this class's loader before any read lets the Bundle unmarshal app-defined
            // Parcelable classes that its default loader might not resolve.
            bundle.classLoader = TvRechargeConfirmationFragmentArgs::class.java.classLoader
                val __tvConfirmationItem : TvConfirmationItem?
                if (bundle.containsKey("tvConfirmationItem")) {
                    if (Parcelable::class.java.isAssignableFrom(TvConfirmationItem::class.java) ||
                            Serializable::class.java.isAssignableFrom(TvConfirmationItem::class.java)) {
                        // A stored null passes the nullable cast and reaches the null check below,
                        // while a stored object of another type fails here with
                        // ClassCastException.
                        __tvConfirmationItem = bundle.get("tvConfirmationItem") as TvConfirmationItem?
                    } else {
                        throw UnsupportedOperationException(TvConfirmationItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")}
                    // A key that is present but holds null is rejected separately from a missing
                    // key, which keeps the two error messages distinct.
                    if (__tvConfirmationItem == null) {
                        throw IllegalArgumentException(
                                "Argument \"tvConfirmationItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException(
                            "Required argument \"tvConfirmationItem\" is missing and " +
                                    "does not have an android:defaultValue")}
                return TvRechargeConfirmationFragmentArgs(__tvConfirmationItem)
            }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TvRechargeConfirmationFragmentArgs {
            val __tvConfirmationItem : TvConfirmationItem?
            if (savedStateHandle.contains("tvConfirmationItem")) {
                if (Parcelable::class.java.isAssignableFrom(TvConfirmationItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TvConfirmationItem::class.java)) {
                    __tvConfirmationItem =
                            savedStateHandle.get<TvConfirmationItem?>("tvConfirmationItem")
                } else {
                    throw UnsupportedOperationException(TvConfirmationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")}
                if (__tvConfirmationItem == null) {
                    throw IllegalArgumentException(
                            "Argument \"tvConfirmationItem\" is marked as non-null but was passed a null " +
                                    "value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"tvConfirmationItem\" is missing and does not have an" +
                                " android:defaultValue")}
            return TvRechargeConfirmationFragmentArgs(__tvConfirmationItem)
        }
    }
}
