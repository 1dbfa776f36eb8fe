/*
 * Holds the two required navigation arguments for the PIN screen and converts them to and from a
 * `Bundle` or a `SavedStateHandle` under the same keys. `decision` is a plain boolean.
 * `pushNotificationData` is stored as `Parcelable` or `Serializable`, whichever its class
 * implements, checked in that order. A class implementing neither throws in every direction. Both
 * keys must be present when reading back, but the push data value itself may be null.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SoftOtpPinEbankingFragmentArgs(
    val decision: Boolean,
    val pushNotificationData: PushNotificationData?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("decision", this.decision)
        // The test is on the declared class, not on the value, so every call takes the same
        // branch. A null `pushNotificationData` is written as a null entry, so the key still
        // exists for `fromBundle`.
        if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
            result.putParcelable("pushNotificationData", this.pushNotificationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
            result.putSerializable("pushNotificationData",
                this.pushNotificationData as Serializable?)
        } else {
            throw UnsupportedOperationException(PushNotificationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The keys match `toBundle`, so `fromSavedStateHandle` can read either source the same
        // way.
        result.set("decision", this.decision)
        if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
            result.set("pushNotificationData", this.pushNotificationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
            result.set("pushNotificationData", this.pushNotificationData as Serializable?)
        } else {
            throw UnsupportedOperationException(PushNotificationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoftOtpPinEbankingFragmentArgs {
            // The class loader is set so the parcelled or serialized push data can be rebuilt with
            // this app's classes when `bundle.get` unmarshals it.
            bundle.classLoader = SoftOtpPinEbankingFragmentArgs::class.java.classLoader
            val __decision : Boolean
            // `containsKey` is checked because `getBoolean` quietly returns false for an absent
            // key, which would turn a missing argument into a rejection.
            if (bundle.containsKey("decision")) {
                __decision = bundle.getBoolean("decision")
            } else {
                throw IllegalArgumentException("Required argument \"decision\" is missing and does not have an android:defaultValue")
            }
            val __pushNotificationData : PushNotificationData?
            if (bundle.containsKey("pushNotificationData")) {
                if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
                    // The cast accepts null, so an explicit null passes here.
                    __pushNotificationData = bundle.get("pushNotificationData") as PushNotificationData?
                } else {
                    throw UnsupportedOperationException(PushNotificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails here even though the type is nullable. Only a key that is
                // present with a null value yields null.
                throw IllegalArgumentException("Required argument \"pushNotificationData\" is missing and does not have an android:defaultValue")
            }
            return SoftOtpPinEbankingFragmentArgs(__decision, __pushNotificationData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoftOtpPinEbankingFragmentArgs {
            val __decision : Boolean?
            if (savedStateHandle.contains("decision")) {
                __decision = savedStateHandle["decision"]
                // Unlike the push data, a present `decision` key holding null is rejected, because
                // the constructor needs a non-null Boolean.
                if (__decision == null) {
                    throw IllegalArgumentException("Argument \"decision\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"decision\" is missing and does not have an android:defaultValue")
            }
            val __pushNotificationData : PushNotificationData?
            if (savedStateHandle.contains("pushNotificationData")) {
                if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
                    __pushNotificationData =
                            savedStateHandle.get<PushNotificationData?>("pushNotificationData")
                } else {
                    throw UnsupportedOperationException(PushNotificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pushNotificationData\" is missing and does not have an android:defaultValue")
            }
            // After the null check above, `__decision` is smart-cast to a non-null Boolean for the
            // constructor.
            return SoftOtpPinEbankingFragmentArgs(__decision, __pushNotificationData)
        }
    }
}
