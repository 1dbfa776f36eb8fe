/*
 * Packs the two values the transfer-to-mobile review screen needs, a TransferFlow and a
 * TransferToMobileReviewItem, into a Bundle or a SavedStateHandle, and rebuilds them from either
 * one. The writers and the readers share the string keys "transferFlow" and "reviewItem", so
 * renaming a key on one side breaks the other. A value is stored as Parcelable when its class
 * implements Parcelable and as Serializable otherwise. A class that is neither is rejected with
 * UnsupportedOperationException. The readers throw IllegalArgumentException when a key is absent
 * or holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null, and the companion readers refuse to build an instance when either
 * value is missing.
 */
data class TransferToMobileReviewFragmentArgs(
    val transferFlow: TransferFlow,
    val reviewItem: TransferToMobileReviewItem
) : NavArgs {
    /**
     * Returns a new Bundle on each call. The type checks test classes, not values, so the branch
     * taken for each property is fixed by what its class implements.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                throw UnsupportedOperationException("${TransferFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        // TransferToMobileReviewItem is annotated @Parcelize and implements Parcelable, so this
        // branch is taken and the Serializable path below is not reached for it.
        if (Parcelable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)) {
            result.putParcelable("reviewItem", this.reviewItem as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)) {
                throw UnsupportedOperationException("${TransferToMobileReviewItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("reviewItem", this.reviewItem as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read what this method writes. The
     * new handle holds only these two entries.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                throw UnsupportedOperationException("${TransferFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.set("transferFlow", this.transferFlow as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)) {
            result.set("reviewItem", this.reviewItem as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)) {
                throw UnsupportedOperationException("${TransferToMobileReviewItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.set("reviewItem", this.reviewItem as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferToMobileReviewFragmentArgs {
            // Sets the app's class loader before any get, so app Parcelable classes such as
            // TransferToMobileReviewItem can be found when the bundle is unparcelled.
            bundle.classLoader = TransferToMobileReviewFragmentArgs::class.java.classLoader
            val transferFlow: TransferFlow?
            if (bundle.containsKey("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)
                    || Serializable::class.java.isAssignableFrom(TransferFlow::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null passes the cast and is
                    // reported by the null check below.
                    transferFlow = bundle.get("transferFlow") as TransferFlow?
                    if (transferFlow == null) {
                        throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${TransferFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferFlow\" is missing and does not have an android:defaultValue")
            }
            val reviewItem: TransferToMobileReviewItem?
            if (bundle.containsKey("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)
                    || Serializable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)
                ) {
                    reviewItem = bundle.get("reviewItem") as TransferToMobileReviewItem?
                    if (reviewItem == null) {
                        throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${TransferToMobileReviewItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when both values were present and non-null, which
            // satisfies the constructor's non-null parameters.
            return TransferToMobileReviewFragmentArgs(transferFlow, reviewItem)
        }

        /**
         * Runs the same checks in the same order as fromBundle, but it sets no class loader
         * because the values are read directly from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferToMobileReviewFragmentArgs {
            val transferFlow: TransferFlow?
            if (savedStateHandle.contains("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)
                    || Serializable::class.java.isAssignableFrom(TransferFlow::class.java)
                ) {
                    // The declared TransferFlow? type of the variable sets the type that the
                    // handle's generic get returns.
                    transferFlow = savedStateHandle["transferFlow"]
                    if (transferFlow == null) {
                        throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException("${TransferFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferFlow\" is missing and does not have an android:defaultValue")
            }
            val reviewItem: TransferToMobileReviewItem?
            if (savedStateHandle.contains("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)
                    || Serializable::class.java.isAssignableFrom(TransferToMobileReviewItem::class.java)
                ) {
                    reviewItem = savedStateHandle["reviewItem"]
                    if (reviewItem == null) {
                        throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException("${TransferToMobileReviewItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
            }
            return TransferToMobileReviewFragmentArgs(transferFlow, reviewItem)
        }
    }

}
