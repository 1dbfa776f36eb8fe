/*
 * Provides the navigation action that leads from the add-beneficiary success screen to the
 * transfer-to-bank-account destination and carries a BeneficiaryItem to it. Callers get a
 * NavDirections from the companion factory. The private class supplies the action id from R and
 * builds the argument Bundle on demand, storing the item under "beneficiaryItem" as Parcelable or
 * Serializable depending on which interface its class implements.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddBeneficiarySuccessFragmentDirections {
    private class
            /**
             * Being private, it can only be created through the companion factory, which returns
             * it typed as NavDirections.
             */
            ActionAddBeneficiarySuccessToTransferToBankAccount(private val beneficiaryItem:
            BeneficiaryItem) : NavDirections {
        override val actionId: Int =
                R.id.action_addBeneficiarySuccess_to_transfer_to_bank_account

        // Computed on every access, so each read returns a new Bundle; the "beneficiaryItem" key
        // must match the one the destination reads, and the getter throws if the class implements
        // neither interface.
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    result.putSerializable("beneficiaryItem", this.beneficiaryItem as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        // Equality depends only on beneficiaryItem because the action id is fixed for this class,
        // so two instances with equal items compare equal and share a hash code.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAddBeneficiarySuccessToTransferToBankAccount) return false
            if (beneficiaryItem != other.beneficiaryItem) return false
            return true
        }

        override fun hashCode(): Int{
            return beneficiaryItem.hashCode()
        }

        override fun toString(): String {
            return "ActionAddBeneficiarySuccessToTransferToBankAccount(beneficiaryItem=$beneficiaryItem)"
        }
    }

    companion object {
        fun actionAddBeneficiarySuccessToTransferToBankAccount(beneficiaryItem: BeneficiaryItem):
                NavDirections = ActionAddBeneficiarySuccessToTransferToBankAccount(beneficiaryItem)
    }
}
