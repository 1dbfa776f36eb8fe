/*
 * Holds the two required arguments of the bill success screen, a SuccessArgs and a customer id,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "successArgs" and
 * "customerId". Both writers store successArgs as Parcelable when SuccessArgs implements it, else
 * as Serializable, and throw UnsupportedOperationException if it implements neither. Both readers
 * make the same check and throw IllegalArgumentException when a key is absent or holds null, so
 * there are no defaults. Writers and readers must use the same key strings for a round trip to
 * work.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BillsSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val customerId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch, and
        // Parcelable wins if SuccessArgs implements both.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // customerId is a non-null String, so the stored value is never null.
        result.putString("customerId", this.customerId)
        return result
    }

    /**
     * Same branch rules as toBundle, but the objects go into the handle as they are, without
     * parceling.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result["successArgs"] = this.successArgs as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result["successArgs"] = this.successArgs as Serializable
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["customerId"] = this.customerId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillsSuccessFragmentArgs {
            // The bundle needs the app's class loader so that a parceled SuccessArgs can be
            // rebuilt from its own classes.
            bundle.classLoader = BillsSuccessFragmentArgs::class.java.classLoader
            val successArgsValue: SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        SuccessArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored value of another type fails the cast with ClassCastException instead of
                // the IllegalArgumentException below.
                successArgsValue = bundle.get("successArgs") as SuccessArgs?
                if (successArgsValue == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Required with no default, so an arguments bundle without this key cannot produce
                // the args object.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }

            // The null case was rejected above, so this cast cannot fail.
            val successArgs = successArgsValue as SuccessArgs
            val customerId: String?
            if (bundle.containsKey("customerId")) {
                // getString returns null both for a null value and for a non-String value under
                // the key, and both then throw below.
                customerId = bundle.getString("customerId")
                if (customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }

            return BillsSuccessFragmentArgs(successArgs, customerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillsSuccessFragmentArgs {
            val successArgsValue: SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        SuccessArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                successArgsValue = savedStateHandle["successArgs"] as SuccessArgs?
                if (successArgsValue == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }

            val successArgs = successArgsValue as SuccessArgs
            val customerId: String?
            if (savedStateHandle.contains("customerId")) {
                // A non-String value under this key throws ClassCastException instead of
                // IllegalArgumentException.
                customerId = savedStateHandle["customerId"] as String?
                if (customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }

            return BillsSuccessFragmentArgs(successArgs, customerId)
        }
    }
}
