/*
 * Carries the single required SourceData argument of the privacy policy destination. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "sourceData". Each
 * conversion checks at runtime whether SourceData is Parcelable or Serializable and stores or
 * reads it to match. EIDActivity stores the value with putParcelable, so SourceData is Parcelable
 * and that branch is the one taken. Reading fails with IllegalArgumentException when the key is
 * absent or holds null, because the argument has no default.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.mobile.common.bkteid.data.model.SourceData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EIDPrivacyPolicyFragmentArgs(
    val sourceData: SourceData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the value, so every instance takes the same branch. The
        // throw covers types that are neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
            result.putParcelable("sourceData", this.sourceData)
        } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
            result.putSerializable("sourceData", this.sourceData as Serializable)
        } else {
            throw UnsupportedOperationException(SourceData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
            result.set("sourceData", this.sourceData)
        } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
            result.set("sourceData", this.sourceData as Serializable)
        } else {
            throw UnsupportedOperationException(SourceData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EIDPrivacyPolicyFragmentArgs {
            // The class loader is set before reading so the Parcelable can be unmarshalled with a
            // loader that knows SourceData.
            bundle.classLoader = EIDPrivacyPolicyFragmentArgs::class.java.classLoader
            val __sourceData : SourceData?
            if (bundle.containsKey("sourceData")) {
                if (Parcelable::class.java.isAssignableFrom(SourceData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
                    // Bundle.get returns an untyped value. The cast throws ClassCastException if
                    // the key holds some other non-null type.
                    __sourceData = bundle.get("sourceData") as SourceData?
                } else {
                    throw UnsupportedOperationException(SourceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, so the returned
                // args never hold a null sourceData.
                if (__sourceData == null) {
                    throw IllegalArgumentException("Argument \"sourceData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceData\" is missing and does not have an android:defaultValue")
            }
            return EIDPrivacyPolicyFragmentArgs(__sourceData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EIDPrivacyPolicyFragmentArgs {
            // Applies the same checks as fromBundle, but the typed get on the handle does the cast
            // and no class loader is set.
            val __sourceData : SourceData?
            if (savedStateHandle.contains("sourceData")) {
                if (Parcelable::class.java.isAssignableFrom(SourceData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
                    __sourceData = savedStateHandle.get<SourceData?>("sourceData")
                } else {
                    throw UnsupportedOperationException(SourceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sourceData == null) {
                    throw IllegalArgumentException("Argument \"sourceData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceData\" is missing and does not have an android:defaultValue")
            }
            return EIDPrivacyPolicyFragmentArgs(__sourceData)
        }
    }
}
