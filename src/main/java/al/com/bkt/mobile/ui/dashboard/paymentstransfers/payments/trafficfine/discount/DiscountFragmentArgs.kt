/*
 * Converts the two arguments of the discount screen, a traffic fine item and success-screen
 * arguments, between a typed object and either a Bundle or a SavedStateHandle. The two writers
 * store both values under the keys "fine" and "successArgs", and the two readers look them up
 * under the same keys, so the key strings must match across all four methods. A value is stored as
 * Parcelable when its declared class implements Parcelable, otherwise as Serializable, and the
 * readers check the same condition. A missing key or a null value raises IllegalArgumentException;
 * nothing falls back to a default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.discount

import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null, so the readers reject absent or null entries rather than build a
 * partial object.
 */
data class DiscountFragmentArgs(
    val fine: TrafficFineItem,
    val successArgs: SuccessArgs
) : NavArgs {
    /**
     * Returns a new Bundle on each call, holding exactly two entries.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime instance, so the same branch is
        // taken on every call. Parcelable is tried first, so a type that implements both
        // interfaces goes through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.putParcelable("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.putSerializable("fine", this.fine as Serializable)
        } else {
            // Reached only when TrafficFineItem implements neither interface, where either cast
            // above would fail.
            throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same Parcelable-then-Serializable order as for fine, applied to the declared class
        // SuccessArgs.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with a new SavedStateHandle, using the same keys and the same branch order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.set("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.set("fine", this.fine as Serializable)
        } else {
            throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel the app's
            // own classes, such as TrafficFineItem.
            bundle.classLoader = DiscountFragmentArgs::class.java.classLoader
            // Declared nullable because the lookup can return null. After the null check the
            // compiler smart-casts it to non-null, which lets it pass to the constructor below.
            val __fine : TrafficFineItem?
            if (bundle.containsKey("fine")) {
                if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
                    // bundle.get returns Any?, so this cast throws ClassCastException if the key
                    // holds a value of another type.
                    __fine = bundle.get("fine") as TrafficFineItem?
                    if (__fine == null) {
                        throw IllegalArgumentException("Argument \"fine\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // containsKey tells a missing key apart from a key that is present but holds null,
                // and each case gets its own message.
                throw IllegalArgumentException("Required argument \"fine\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as " +
                                "non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // Reached only when both values passed their checks. Because fine is read first, a
            // bundle missing both keys reports fine.
            return DiscountFragmentArgs(__fine, __successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscountFragmentArgs {
            val __fine : TrafficFineItem?
            if (savedStateHandle.contains("fine")) {
                if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
                    __fine = savedStateHandle.get<TrafficFineItem?>("fine")
                    // SavedStateHandle.get returns null both for a missing key and for a stored
                    // null. The contains check above means a null here can only be a stored null.
                    if (__fine == null) {
                        throw IllegalArgumentException("Argument \"fine\" is marked as non-null " +
                                "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fine\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as " +
                                "non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // As with the Bundle reader, fine is checked before successArgs, so that is the order
            // in which failures are reported.
            return DiscountFragmentArgs(__fine, __successArgs)
        }
    }
}
