/*
 * Builds the navigation action from the payment details screen to the summary screen. The
 * companion factory is the only entry point. It wraps a SummaryData and an ssn in a private
 * NavDirections. That object's actionId picks the navigation action, and its arguments bundle is
 * rebuilt on every access under the keys "data" and "ssn". The receiving screen must read those
 * same keys.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to use this class.
 */
class EAlbaniaPaymentDetailsFragmentDirections private constructor() {
    private data class EAlbaniaPaymentDetailsToSummaryAction(
        val summaryData: SummaryData,
        val ssn: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_EAlbaniaPaymentDetailsFragment_to_EAlbaniaPaymentSummaryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins when SummaryData implements both interfaces. If it implements
                // neither, the exception is raised each time arguments is read, not when the
                // action is created.
                if (Parcelable::class.java.isAssignableFrom(SummaryData::class.java)) {
                    // The bundle key is "data", not the property name summaryData.
                    result.putParcelable("data", this.summaryData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SummaryData::class.java)) {
                    result.putSerializable("data", this.summaryData as Serializable)
                } else {
                    throw UnsupportedOperationException(SummaryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("ssn", this.ssn)
                return result
            }

        /**
         * The label uses "data=", matching the bundle key rather than the property name.
         */
        override fun toString(): String =
            "ActionEAlbaniaPaymentDetailsFragmentToEAlbaniaPaymentSummaryFragment(data=" + summaryData + ", ssn=" + ssn + ")"
    }

    companion object {
        fun actionEAlbaniaPaymentDetailsFragmentToEAlbaniaPaymentSummaryFragment(
            data: SummaryData,
            ssn: String
        ): NavDirections = EAlbaniaPaymentDetailsToSummaryAction(data, ssn)
    }
}
