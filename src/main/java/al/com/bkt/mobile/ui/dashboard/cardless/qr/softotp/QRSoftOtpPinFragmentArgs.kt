/*
 * Holds the three navigation arguments of the soft-OTP PIN screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys flow, allocateData and customerId. On writing,
 * reflection checks whether each object type is Parcelable, then whether it is Serializable, and
 * the value is stored through the matching call. On reading, flow must be present and non-null or
 * IllegalArgumentException is thrown, while a missing allocateData or customerId becomes null.
 * Both write methods use the same keys and checks, as do both read methods.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QRSoftOtpPinFragmentArgs(
    val flow: QRSoftOtpFlow,
    val allocateData: AllocateData? = null,
    val customerId: String? = null
) : NavArgs {
    /**
     * Parcelable is tested first, so a flow type that implements both interfaces is written as
     * Parcelable; a type that implements neither makes this throw UnsupportedOperationException.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QRSoftOtpFlow::class.java)) {
            result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QRSoftOtpFlow::class.java)) {
            result.putSerializable("flow", this.flow as Serializable)
        } else {
            throw UnsupportedOperationException(QRSoftOtpFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike flow, allocateData has no throwing branch: if AllocateData implements neither
        // interface, the key is not written and fromBundle later returns null. A null value is
        // still written as a null entry.
        if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result.putParcelable("allocateData", this.allocateData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result.putSerializable("allocateData", this.allocateData as Serializable?)
        }
        // customerId is written every time, null included, so the key is present when read back.
        result.putString("customerId", this.customerId)
        return result
    }

    /**
     * Writes the same keys with the same type checks and exceptions as toBundle, but into a
     * SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QRSoftOtpFlow::class.java)) {
            result.set("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QRSoftOtpFlow::class.java)) {
            result.set("flow", this.flow as Serializable)
        } else {
            throw UnsupportedOperationException(QRSoftOtpFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result.set("allocateData", this.allocateData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result.set("allocateData", this.allocateData as Serializable?)
        }
        result.set("customerId", this.customerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QRSoftOtpPinFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // Parcelable classes for flow and allocateData.
            bundle.classLoader = QRSoftOtpPinFragmentArgs::class.java.classLoader
            val __flow : QRSoftOtpFlow?
            if (bundle.containsKey("flow")) {
                // This check only decides whether reading is allowed; the value is fetched untyped
                // and cast, so a value of another type under this key fails with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(QRSoftOtpFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(QRSoftOtpFlow::class.java)) {
                    __flow = bundle.get("flow") as QRSoftOtpFlow?
                } else {
                    throw UnsupportedOperationException(QRSoftOtpFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because the
                // constructor's flow parameter is non-null.
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            // A missing allocateData is not an error; it becomes null, the same as the constructor
            // default.
            val __allocateData : AllocateData?
            if (bundle.containsKey("allocateData")) {
                if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
                    __allocateData = bundle.get("allocateData") as AllocateData?
                } else {
                    throw UnsupportedOperationException(AllocateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __allocateData = null
            }
            val __customerId : String?
            if (bundle.containsKey("customerId")) {
                __customerId = bundle.getString("customerId")
            } else {
                __customerId = null
            }
            return QRSoftOtpPinFragmentArgs(__flow, __allocateData, __customerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QRSoftOtpPinFragmentArgs {
            // Applies the same presence, null and type rules as fromBundle, reading from a
            // SavedStateHandle.
            val __flow : QRSoftOtpFlow?
            if (savedStateHandle.contains("flow")) {
                if (Parcelable::class.java.isAssignableFrom(QRSoftOtpFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(QRSoftOtpFlow::class.java)) {
                    __flow = savedStateHandle.get<QRSoftOtpFlow?>("flow")
                } else {
                    throw UnsupportedOperationException(QRSoftOtpFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            val __allocateData : AllocateData?
            if (savedStateHandle.contains("allocateData")) {
                if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
                    __allocateData = savedStateHandle.get<AllocateData?>("allocateData")
                } else {
                    throw UnsupportedOperationException(AllocateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __allocateData = null
            }
            val __customerId : String?
            if (savedStateHandle.contains("customerId")) {
                // A null entry and a missing key both end up as null here.
                __customerId = savedStateHandle["customerId"]
            } else {
                __customerId = null
            }
            return QRSoftOtpPinFragmentArgs(__flow, __allocateData, __customerId)
        }
    }
}
