/*
 * Builds the navigation action that leaves the success screen for the mobile-transfer graph,
 * packing the chosen beneficiary and the transfer flow into that action's argument Bundle. The
 * outer class cannot be instantiated and the action type is private, so callers obtain a
 * NavDirections only through the companion factory.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddContactBeneficiarySuccessFragmentDirections private constructor() {

    /**
     * Data class, so two actions built with equal arguments are equal.
     */
    private data class ActionToGraphTransferMobile(
        val beneficiaryItem: MobileBeneficiaryItem,
        val transferFlow: TransferFlow,
    ) : NavDirections {
        /**
         * Identifies the navigation action this direction fires.
         */
        override val actionId: Int = R.id.action_to_graph_transfer_mobile

        override val arguments: Bundle
            /**
             * The suppression covers the casts to Parcelable and Serializable, each reached only
             * after isAssignableFrom has shown the declared class implements that interface.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments, so each read reflects the
                // current property values.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                    result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                    result.putSerializable("beneficiaryItem",
                        this.beneficiaryItem as Serializable)
                } else {
                    // The exception surfaces when arguments is read during navigation, not when
                    // the action is created.
                    throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putParcelable("transferFlow", this.transferFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putSerializable("transferFlow", this.transferFlow as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Arguments are stored unchanged; all conversion is deferred until arguments is read.
         */
        fun actionToGraphTransferMobile(
            beneficiaryItem: MobileBeneficiaryItem,
            transferFlow: TransferFlow,
        ): NavDirections = ActionToGraphTransferMobile(beneficiaryItem, transferFlow)
    }
}
