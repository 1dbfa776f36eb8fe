/*
 * Holds the single required traffic-fine argument for the fine details screen and moves it to and
 * from a Bundle or a SavedStateHandle under the key "fine". Each direction checks at runtime
 * whether TrafficFineItem is Parcelable or Serializable and picks the matching storage. If it is
 * neither, it throws UnsupportedOperationException. Reading throws IllegalArgumentException when
 * the key is absent or holds null, so any instance built by these readers has a non-null fine.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class FineDetailsFragmentArgs(
    val fine: TrafficFineItem,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first; the Serializable path is used only when the type is not
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.putParcelable("fine", this.fine)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.putSerializable("fine", this.fine as Serializable)
        } else {
            throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            // The same key "fine" is used here as in the Bundle, so each form can be read back by
            // its matching companion method.
            result.set("fine", this.fine)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
            result.set("fine", this.fine as Serializable)
        } else {
            throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FineDetailsFragmentArgs {
            // The class loader is set so that a Parcelable stored in the Bundle can be
            // unmarshalled with this app's classes.
            bundle.classLoader = FineDetailsFragmentArgs::class.java.classLoader
            val __fine : TrafficFineItem?
            if (bundle.containsKey("fine")) {
                if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
                    // A value of some other type under "fine" would fail this cast with a
                    // ClassCastException rather than one of the exceptions below.
                    __fine = bundle.get("fine") as TrafficFineItem?
                } else {
                    throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a missing key,
                // each with its own message.
                if (__fine == null) {
                    throw IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fine\" is missing and does not have an android:defaultValue")
            }
            return FineDetailsFragmentArgs(__fine)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FineDetailsFragmentArgs {
            val __fine : TrafficFineItem?
            if (savedStateHandle.contains("fine")) {
                if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
                    // No class loader step is done here; the value is read by key with a nullable
                    // type and then checked for null below.
                    __fine = savedStateHandle.get<TrafficFineItem?>("fine")
                } else {
                    throw UnsupportedOperationException(TrafficFineItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fine == null) {
                    throw IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fine\" is missing and does not have an android:defaultValue")
            }
            return FineDetailsFragmentArgs(__fine)
        }
    }
}
