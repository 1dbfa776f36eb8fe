/*
 * Builds the navigation action from the beneficiary list to the bank-account transfer screen,
 * carrying the chosen BeneficiaryItem. The private constructor and the private action class leave
 * the companion factory as the only entry point. The action's argument Bundle stores the item
 * under "beneficiaryItem" as Parcelable when its class allows, else as Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class BeneficiaryListFragmentDirections private constructor() {
    private data class ActionBeneficiaryListToTransferToBankAccount(
        val beneficiaryItem: BeneficiaryItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_beneficiaryList_to_transfer_to_bank_account

        /**
         * Each read builds a new Bundle, so changes made to one returned Bundle do not carry over
         * to the next read.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
            } else {
                throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionBeneficiaryListToTransferToBankAccount(beneficiaryItem: BeneficiaryItem):
                NavDirections = ActionBeneficiaryListToTransferToBankAccount(beneficiaryItem)
    }
}
