/*
 * Defines the navigation action from the instant payment amount screen to the transfer
 * confirmation screen, which carries one confirmationModel argument. The companion factory returns
 * a private ActionToTransferConfirmation typed as NavDirections. That object supplies the action
 * resource id and builds a new Bundle from the model each time its arguments are read.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.amount

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class InstantPaymentAmountFragmentDirections {
    /**
     * Keeps the model only; the Bundle is built later, when arguments is read.
     */
    private class ActionToTransferConfirmation(confirmationModel: IPSTransferConfirmationModel) :
        NavDirections {
        private val confirmationModel: IPSTransferConfirmationModel

        override val actionId: Int
            get() = R.id.action_instantPaymentAmountFragment_to_instantPaymentTransferConfirmationFragment

        /**
         * Stores the model under the "confirmationModel" key, as Parcelable if its class
         * implements Parcelable and otherwise as Serializable. A type implementing neither throws
         * UnsupportedOperationException only when arguments is read, not when the action is
         * created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java)) {
                    result.putParcelable(
                        "confirmationModel",
                        this.confirmationModel as Parcelable
                    )
                } else {
                    if (!Serializable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java)) {
                        throw UnsupportedOperationException(
                            IPSTransferConfirmationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    result.putSerializable(
                        "confirmationModel",
                        this.confirmationModel as Serializable
                    )
                }

                return result
            }

        init {
            this.confirmationModel = confirmationModel
        }

        /**
         * Two actions are equal when their confirmation models are equal, consistent with hashCode
         * below, which uses only the model.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is InstantPaymentAmountFragmentDirections.ActionToTransferConfirmation) {
                return false
            } else {
                if (this.confirmationModel != other.confirmationModel) {
                    return false
                }

                return true
            }
        }

        override fun hashCode(): Int {
            return this.confirmationModel.hashCode()
        }

        override fun toString(): String {
            return "ActionInstantPaymentAmountFragmentToInstantPaymentTransferConfirmationFragment(confirmationModel=" + this.confirmationModel + ")"
        }
    }

    companion object {
        /**
         * The only public way to create this action, because the implementing class is private.
         */
        fun actionInstantPaymentAmountFragmentToInstantPaymentTransferConfirmationFragment(confirmationModel: IPSTransferConfirmationModel): NavDirections {
            return InstantPaymentAmountFragmentDirections.ActionToTransferConfirmation(confirmationModel)
        }
    }
}
