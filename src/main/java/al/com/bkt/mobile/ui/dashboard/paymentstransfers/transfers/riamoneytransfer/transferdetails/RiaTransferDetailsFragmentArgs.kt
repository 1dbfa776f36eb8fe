/*
 * Carries the one required argument of the transfer details screen, a RiaTransferDetailDomain,
 * between a Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write
 * it under the key "transferDetailDomain", and fromBundle and fromSavedStateHandle read it back
 * from that same key, so the key must stay identical in all four methods. The storage form is
 * chosen at runtime: Parcelable if the domain class implements it, else Serializable, else
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RiaTransferDetailsFragmentArgs(

    val transferDetailDomain: RiaTransferDetailDomain

) : NavArgs {
    /**
     * The cast below is made safe by the isAssignableFrom check on the class at runtime, not by
     * the static type, so the warning that it can never succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
            result.putParcelable("transferDetailDomain", this.transferDetailDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
            result.putSerializable("transferDetailDomain", this.transferDetailDomain as Serializable)
        } else {
            throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
            result.set("transferDetailDomain", this.transferDetailDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
            result.set("transferDetailDomain", this.transferDetailDomain as Serializable)
        } else {
            throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiaTransferDetailsFragmentArgs {
            // Pointing the Bundle at this class's loader lets it find the domain class when
            // unparcelling; with a loader that cannot see app classes, reading a custom Parcelable
            // can fail with ClassNotFoundException.
            bundle.classLoader = RiaTransferDetailsFragmentArgs::class.java.classLoader
            val __transferDetailDomain : RiaTransferDetailDomain?
            if (bundle.containsKey("transferDetailDomain")) {
                if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java) ||
                    Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
                    // get returns whatever object sits under the key; if it is some other type,
                    // this cast throws ClassCastException rather than returning null.
                    __transferDetailDomain = bundle.get("transferDetailDomain") as RiaTransferDetailDomain?
                } else {
                    throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because the property is
                // non-null and has no default to fall back to.
                if (__transferDetailDomain == null) {
                    throw IllegalArgumentException("Argument \"transferDetailDomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferDetailDomain\" is missing and does not have an android:defaultValue")
            }
            // Both null paths above threw, so the value is known to be non-null here.
            return RiaTransferDetailsFragmentArgs(__transferDetailDomain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RiaTransferDetailsFragmentArgs {
            val __transferDetailDomain : RiaTransferDetailDomain?
            if (savedStateHandle.contains("transferDetailDomain")) {
                if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java) ||
                    Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
                    // The handle returns the stored object as is, and no class loader is set on
                    // this path.
                    __transferDetailDomain = savedStateHandle.get<RiaTransferDetailDomain?>("transferDetailDomain")
                } else {
                    throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as fromBundle: a present key holding null is rejected.
                if (__transferDetailDomain == null) {
                    throw IllegalArgumentException("Argument \"transferDetailDomain\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferDetailDomain\" is missing and does not have an android:defaultValue")
            }
            return RiaTransferDetailsFragmentArgs(__transferDetailDomain)
        }
    }
}
