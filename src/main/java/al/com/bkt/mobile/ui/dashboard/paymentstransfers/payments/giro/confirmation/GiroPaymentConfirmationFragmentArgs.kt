/*
 * Carries the one required argument of the confirmation screen, reviewItem, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "reviewItem". Every write picks Parcelable
 * first and Serializable second, based on the declared class GiroPaymentReviewItem. If neither
 * applies, the write throws UnsupportedOperationException. Every read throws
 * IllegalArgumentException when the key is missing or holds null, so any instance built from
 * stored state has a non-null reviewItem. Writers and readers must keep the same key string, or
 * reads fail as missing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GiroPaymentConfirmationFragmentArgs(
    val reviewItem: GiroPaymentReviewItem,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not the runtime object, so every instance takes
        // the same branch; a type that is both Parcelable and Serializable is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java)) {
            result.putParcelable("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java)) {
            result.putSerializable("reviewItem", this.reviewItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                GiroPaymentReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    /**
     * Applies the same type rule and key as toBundle, for state kept across process death by a
     * view model.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java)) {
            result.set("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java)) {
            result.set("reviewItem", this.reviewItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                GiroPaymentReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): GiroPaymentConfirmationFragmentArgs {
            // Pointing the bundle at this class's loader lets a custom Parcelable be unmarshalled;
            // without it the read can fail with ClassNotFoundException.
            bundle.classLoader = GiroPaymentConfirmationFragmentArgs::class.java.classLoader
            val __reviewItem : GiroPaymentReviewItem?
            if (bundle.containsKey("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java)) {
                    // The untyped, deprecated get is why DEPRECATION is suppressed. A value of
                    // another type under this key makes the cast throw ClassCastException.
                    __reviewItem = bundle.get("reviewItem") as GiroPaymentReviewItem?
                } else {
                    throw UnsupportedOperationException(
                        GiroPaymentReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key error below.
                if (__reviewItem == null) {
                    throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"reviewItem\" is missing and does not have an android:defaultValue",
                )
            }
            return GiroPaymentConfirmationFragmentArgs(__reviewItem)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            GiroPaymentConfirmationFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the value is read straight from the
            // handle with the same type checks and null rules.
            val __reviewItem : GiroPaymentReviewItem?
            if (savedStateHandle.contains("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java)) {
                    __reviewItem = savedStateHandle.get<GiroPaymentReviewItem?>("reviewItem")
                } else {
                    throw UnsupportedOperationException(
                        GiroPaymentReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__reviewItem == null) {
                    throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"reviewItem\" is missing and does not have an android:defaultValue",
                )
            }
            return GiroPaymentConfirmationFragmentArgs(__reviewItem)
        }
    }
}
