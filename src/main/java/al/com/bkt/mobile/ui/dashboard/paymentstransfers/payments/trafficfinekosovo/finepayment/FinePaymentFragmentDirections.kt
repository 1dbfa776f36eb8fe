/*
 * Builds the navigation action from the fine payment screen to the fine details screen, carrying
 * one FineDetails argument under the key "fineDetails". Callers can only get the private action
 * class through the companion factory, and its bundle is rebuilt each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class FinePaymentFragmentDirections {

    private data class ActionFinePaymentToFineDetails(
        val fineDetails: FineDetails,
    ) : NavDirections {
        override val actionId: Int = R.id.action_finePayment_to_fineDetails

        // FineDetails goes into the bundle as Parcelable if it is one, otherwise as Serializable
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable check runs first, so a type that implements both interfaces is
                // stored as Parcelable. The receiving screen must read "fineDetails" with the
                // matching type.
                if (Parcelable::class.java.isAssignableFrom(FineDetails::class.java)) {
                    result.putParcelable("fineDetails", this.fineDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FineDetails::class.java)) {
                    result.putSerializable("fineDetails", this.fineDetails as Serializable)
                } else {
                    // This is raised when arguments is read during navigation, not when the action
                    // is created.
                    throw UnsupportedOperationException(
                        FineDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionFinePaymentToFineDetails(fineDetails: FineDetails): NavDirections =
            ActionFinePaymentToFineDetails(fineDetails)
    }
}
