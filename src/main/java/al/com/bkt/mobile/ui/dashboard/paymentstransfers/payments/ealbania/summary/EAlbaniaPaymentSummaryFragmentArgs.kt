/*
 * Holds the two navigation arguments for the e-Albania summary screen, data and ssn, and converts
 * them to and from a Bundle or a SavedStateHandle. Writes store data as Parcelable or Serializable
 * according to which interface SummaryData implements, and they throw
 * UnsupportedOperationException if it implements neither. Reads require both keys to be present
 * and non-null, throwing IllegalArgumentException otherwise, so a successful read always yields a
 * complete instance. The string keys "data" and "ssn" must stay identical between the writing and
 * reading methods.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class EAlbaniaPaymentSummaryFragmentArgs(
    val data: SummaryData,
    val ssn: String
) : NavArgs {
    /**
     * The suppressed casts are reached only inside the branch whose runtime interface check holds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SummaryData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SummaryData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(SummaryData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // ssn is always written, even when empty, because readers reject a missing key.
        result.putString("ssn", this.ssn)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and the same Parcelable-first order, so
        // fromSavedStateHandle can read the result back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SummaryData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SummaryData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(SummaryData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("ssn", this.ssn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EAlbaniaPaymentSummaryFragmentArgs {
            // Setting the class loader lets unparcelling resolve SummaryData's class; without it,
            // reading a Parcelable value can fail.
            bundle.setClassLoader(EAlbaniaPaymentSummaryFragmentArgs::class.java.classLoader)
            val __summaryData : SummaryData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(SummaryData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SummaryData::class.java)) {
                    // A single cast covers both storage forms, because either write path stores
                    // the object itself.
                    __summaryData = bundle.get("data") as SummaryData?
                } else {
                    throw UnsupportedOperationException(SummaryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case gets its own message.
                if (__summaryData == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __ssn : String?
            if (bundle.containsKey("ssn")) {
                // getString returns null if the key maps to a non-string value, which the check
                // below turns into an exception.
                __ssn = bundle.getString("ssn")
                if (__ssn == null) {
                    throw IllegalArgumentException("Argument \"ssn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ssn\" is missing and does not have an android:defaultValue")
            }
            // Both locals have been checked non-null by this point, so smart casts allow the
            // non-null constructor.
            return EAlbaniaPaymentSummaryFragmentArgs(__summaryData, __ssn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EAlbaniaPaymentSummaryFragmentArgs {
            // No class loader step is needed here, because the handle holds objects rather than
            // parcelled bytes.
            val __summaryData : SummaryData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(SummaryData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SummaryData::class.java)) {
                    // Reading as Any? and then casting accepts either the Parcelable or the
                    // Serializable form written by toSavedStateHandle.
                    __summaryData = savedStateHandle.get<Any?>("data") as SummaryData?
                } else {
                    throw UnsupportedOperationException(SummaryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__summaryData == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __ssn : String?
            if (savedStateHandle.contains("ssn")) {
                // A stored value that is not a String fails at this typed read rather than at the
                // null check.
                __ssn = savedStateHandle.get<String?>("ssn")
                if (__ssn == null) {
                    throw IllegalArgumentException("Argument \"ssn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ssn\" is missing and does not have an android:defaultValue")
            }
            // This gives the same result shape as fromBundle, so both restore paths yield an equal
            // instance for equal stored values.
            return EAlbaniaPaymentSummaryFragmentArgs(__summaryData, __ssn)
        }
    }
}
