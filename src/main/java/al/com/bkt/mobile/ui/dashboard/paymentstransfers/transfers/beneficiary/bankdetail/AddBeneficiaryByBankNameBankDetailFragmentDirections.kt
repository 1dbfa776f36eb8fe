/*
 * Builds the navigation actions that the bank-detail screen can start. Each action pairs a fixed
 * action id from R with an argument Bundle. Both action classes and the outer constructor are
 * private, so the companion factories are the only way to create them, and callers get them typed
 * as NavDirections. The arguments Bundle is rebuilt on each read, storing each value as Parcelable
 * or else Serializable by its declared type. It throws UnsupportedOperationException if a type
 * implements neither.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddBeneficiaryByBankNameBankDetailFragmentDirections private constructor() {
    private data class ActionBankDetailToSuccess(
        val successArgs: SuccessArgs,
        val beneficiaryItem: BeneficiaryItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_bank_detail_to_success

        /**
         * A new Bundle is built on every read. If either argument type fails the check, the throw
         * happens before any Bundle is returned, so no half-filled result escapes.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
                } else {
                    throw UnsupportedOperationException(BeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionBeneficiaryBankDetailFragmentToGraphTransferToBankAccount(
        val beneficiaryItem: BeneficiaryItem,
        val internationalTransferType: String? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_beneficiaryBankDetailFragment_to_graph_transfer_to_bank_account

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                    result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
                } else {
                    throw UnsupportedOperationException(BeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // putString writes the key even when the value is null, so the destination always
                // finds "internationalTransferType". For example, calling with only
                // beneficiaryItem gives a Bundle with two keys, the second mapped to null.
                result.putString("internationalTransferType", this.internationalTransferType)
                return result
            }
    }

    companion object {
        /**
         * Takes both values because the success action's Bundle needs both keys. Neither argument
         * can be null here.
         */
        fun actionBankDetailToSuccess(successArgs: SuccessArgs, beneficiaryItem: BeneficiaryItem):
                NavDirections = ActionBankDetailToSuccess(successArgs,
            beneficiaryItem)

        /**
         * A call that omits the second argument passes null through to the action, which the
         * arguments Bundle then stores.
         */
        fun actionBeneficiaryBankDetailFragmentToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem,
                                                   internationalTransferType: String? = null): NavDirections =
                ActionBeneficiaryBankDetailFragmentToGraphTransferToBankAccount(beneficiaryItem,
                internationalTransferType)
    }
}
