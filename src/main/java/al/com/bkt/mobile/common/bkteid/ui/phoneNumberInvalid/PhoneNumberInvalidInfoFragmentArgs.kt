/*
 * Holds the single required navigation argument, `sourceData`, and converts it to and from a
 * `Bundle` and a `SavedStateHandle` under the key "sourceData". Every conversion checks at runtime
 * whether the `SourceData` class is `Parcelable` or `Serializable`, trying `Parcelable` first, and
 * throws `UnsupportedOperationException` if it is neither. Both readers throw
 * `IllegalArgumentException` when the key is missing or its value is null. A successfully read
 * instance therefore always holds a non-null `SourceData`.
 */
package al.com.bkt.mobile.common.bkteid.ui.phoneNumberInvalid

import al.com.bkt.mobile.common.bkteid.data.model.SourceData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PhoneNumberInvalidInfoFragmentArgs(
    val sourceData: SourceData,
) : NavArgs {

    /**
     * The check is made on the declared class, not the runtime instance. A type implementing both
     * interfaces is stored as `Parcelable`, because that branch comes first.
     */
    fun toBundle(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
            putParcelable("sourceData", sourceData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
            putSerializable("sourceData", sourceData as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${SourceData::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
    }

    /**
     * Uses the same branch order and key as `toBundle`, so `fromSavedStateHandle` can read the
     * value back.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
            this["sourceData"] = sourceData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
            this["sourceData"] = sourceData as Serializable
        } else {
            throw UnsupportedOperationException(
                "${SourceData::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberInvalidInfoFragmentArgs {
            // The class loader is set before any read so the unparcelling code can find the
            // `SourceData` class when it unpacks the bundle.
            bundle.setClassLoader(PhoneNumberInvalidInfoFragmentArgs::class.java.classLoader)
            val __sourceData : SourceData?
            if (bundle.containsKey("sourceData")) {
                if (Parcelable::class.java.isAssignableFrom(SourceData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
                    // `Bundle.get` is deprecated, which is why the suppression is there. If a
                    // value of another type is stored under the key, this cast throws
                    // `ClassCastException`.
                    __sourceData = bundle.get("sourceData") as SourceData?
                } else {
                    throw UnsupportedOperationException(SourceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                // The two cases give different messages.
                if (__sourceData == null) {
                    throw IllegalArgumentException("Argument \"sourceData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PhoneNumberInvalidInfoFragmentArgs(__sourceData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PhoneNumberInvalidInfoFragmentArgs {
            // Mirrors `fromBundle`, but needs no class loader setup because the handle stores
            // objects directly.
            val __sourceData : SourceData?
            if (savedStateHandle.contains("sourceData")) {
                if (Parcelable::class.java.isAssignableFrom(SourceData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
                    __sourceData = savedStateHandle["sourceData"]
                } else {
                    throw UnsupportedOperationException(SourceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as the bundle path: a present key holding null is not accepted.
                if (__sourceData == null) {
                    throw IllegalArgumentException("Argument \"sourceData\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PhoneNumberInvalidInfoFragmentArgs(__sourceData)
        }
    }
}
