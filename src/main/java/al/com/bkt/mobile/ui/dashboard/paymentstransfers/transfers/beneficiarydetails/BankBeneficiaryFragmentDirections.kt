/*
 * Builds NavDirections objects for three destinations reached from the bank beneficiary screen,
 * each pairing an action id from R with a Bundle of that action's arguments. Callers reach them
 * only through the companion factory functions, because the action classes are private. Object
 * arguments are written as Parcelable or Serializable, tested in that order, while the delete
 * action passes three plain strings. The keys are fixed strings, and the receiving screen must
 * read them under the same names.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BankBeneficiaryFragmentDirections {
    private data class ActionBeneficiaryDetailToTransferToBankAccount(
        val beneficiaryItem: BeneficiaryItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_beneficiaryDetail_to_transfer_to_bank_account

        /**
         * This is a getter with no backing value, so each read builds a new Bundle, and edits to a
         * returned Bundle never reach later reads.
         */
        override val arguments: Bundle

            get() {
            val result = Bundle()
            // Uses the same Parcelable-then-Serializable order as
            // BankBeneficiaryFragmentArgs.toBundle, and throws if BeneficiaryItem is neither.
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

    /**
     * transferItem is required, while beneficiaryItem may be null.
     */
    private data class ActionNavigationBankDetailsToBeneficiaryTransactionDetailFragment(
        val transferItem: TransferItem,
        val beneficiaryItem: BeneficiaryItem?
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_bank_details_to_beneficiaryTransactionDetailFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle

            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
                result.putParcelable("transferItem", this.transferItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
                result.putSerializable("transferItem", this.transferItem as Serializable)
            } else {
                throw UnsupportedOperationException(TransferItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This chain has no else branch, so if BeneficiaryItem were neither type the key would
            // be left out instead of throwing. A null beneficiaryItem is still written, so the
            // destination finds the key present with a null value.
            if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
                result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable?)
            }
            return result
        }
    }

    private data class ActionToDeleteBeneficiaryConfirmFragment(
        val beneficiaryName: String,
        val beneficiaryId: String,
        val beneficiaryType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_deleteBeneficiaryConfirmFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // Strings go in with putString and need no type check; each key matches its
            // constructor parameter name.
            result.putString("beneficiaryName", this.beneficiaryName)
            result.putString("beneficiaryId", this.beneficiaryId)
            result.putString("beneficiaryType", this.beneficiaryType)
            return result
        }
    }

    companion object {
        /**
         * The returned NavDirections carries the action id together with a Bundle that holds
         * "beneficiaryItem".
         */
        public fun actionBeneficiaryDetailToTransferToBankAccount(beneficiaryItem:
                BeneficiaryItem): NavDirections = ActionBeneficiaryDetailToTransferToBankAccount(beneficiaryItem)

        /**
         * The default of null lets callers omit the beneficiary. For example, calling with only a
         * transfer gives a Bundle holding "transferItem" plus "beneficiaryItem" mapped to null.
         */
        public fun actionNavigationBankDetailsToBeneficiaryTransactionDetailFragment(transferItem: TransferItem,
                beneficiaryItem: BeneficiaryItem? = null): NavDirections =
                ActionNavigationBankDetailsToBeneficiaryTransactionDetailFragment(transferItem, beneficiaryItem)

        /**
         * Named arguments keep the three String parameters from being swapped by position when
         * they are passed to the constructor.
         */
        public fun actionToDeleteBeneficiaryConfirmFragment(
            beneficiaryName: String,
            beneficiaryId: String,
            beneficiaryType: String
        ): NavDirections = ActionToDeleteBeneficiaryConfirmFragment(
            beneficiaryName = beneficiaryName,
            beneficiaryId = beneficiaryId,
            beneficiaryType = beneficiaryType
        )
    }
}
