/*
 * Holds the single required argument, summaryData, for the e-invoice summary screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "summaryData". Each direction picks
 * the storage form from the declared class: Parcelable first, then Serializable, and otherwise it
 * throws UnsupportedOperationException. Reading back enforces that the key is present and its
 * value is non-null, throwing IllegalArgumentException if not. navArgs() in the fragment rebuilds
 * this object through fromBundle, so the key written here and the key read there must match.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class EInvoiceSummaryFragmentArgs(
    val summaryData: EInvoiceSummaryModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so one branch is fixed for the
        // type; if it were both Parcelable and Serializable, Parcelable would win.
        if (Parcelable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java)) {
            result.putParcelable("summaryData", this.summaryData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java)) {
            result.putSerializable("summaryData", this.summaryData as Serializable)
        } else {
            throw UnsupportedOperationException(EInvoiceSummaryModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same type order, for use with a view model's
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java)) {
            result.set("summaryData", this.summaryData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java)) {
            result.set("summaryData", this.summaryData as Serializable)
        } else {
            throw UnsupportedOperationException(EInvoiceSummaryModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EInvoiceSummaryFragmentArgs {
            // Sets the class loader before any read so the bundle can rebuild app classes such as
            // EInvoiceSummaryModel when it unparcels.
            bundle.setClassLoader(EInvoiceSummaryFragmentArgs::class.java.classLoader)
            val __summaryData : EInvoiceSummaryModel?
            if (bundle.containsKey("summaryData")) {
                if (Parcelable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java)) {
                    // Reads the value with a plain get, which works for either storage form, and
                    // casts it to the nullable model type.
                    __summaryData = bundle.get("summaryData") as EInvoiceSummaryModel?
                } else {
                    throw UnsupportedOperationException(EInvoiceSummaryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected as well, because the constructor takes a
                // non-null model.
                if (__summaryData == null) {
                    throw IllegalArgumentException("Argument \"summaryData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key fails right away rather than producing
                // a partly built argument.
                throw IllegalArgumentException("Required argument \"summaryData\" is missing and does not have an android:defaultValue")
            }
            return EInvoiceSummaryFragmentArgs(__summaryData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EInvoiceSummaryFragmentArgs {
            val __summaryData : EInvoiceSummaryModel?
            if (savedStateHandle.contains("summaryData")) {
                if (Parcelable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java)) {
                    __summaryData = savedStateHandle.get<EInvoiceSummaryModel?>("summaryData")
                } else {
                    throw UnsupportedOperationException(EInvoiceSummaryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__summaryData == null) {
                    throw IllegalArgumentException("Argument \"summaryData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"summaryData\" is missing and does not have an android:defaultValue")
            }
            return EInvoiceSummaryFragmentArgs(__summaryData)
        }
    }
}
