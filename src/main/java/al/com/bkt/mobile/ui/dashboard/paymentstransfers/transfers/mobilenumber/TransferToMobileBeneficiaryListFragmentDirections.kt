/*
 * Builds the NavDirections that lead from the mobile beneficiary list to four destinations, each
 * pairing a fixed R.id action with an argument Bundle. Callers use the companion factory
 * functions, which return the private action classes only as NavDirections. Navigation then reads
 * actionId and arguments from the returned object. Each arguments getter builds a new Bundle on
 * every read: object arguments go in as Parcelable or Serializable, and a type that is neither
 * throws UnsupportedOperationException. Because the action classes are data classes, two
 * directions built with equal arguments compare equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor prevents instances; everything is reached through the companion object.
 */
class TransferToMobileBeneficiaryListFragmentDirections private constructor() {
    /**
     * The three Bundle keys must match the argument names that the success destination reads;
     * changing a key here without changing the destination breaks that lookup.
     */
    private data class ActionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(
        val transferFlow: TransferFlow,
        val successArgs: SuccessArgs,
        val beneficiaryItem: MobileBeneficiaryItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentTransferBeneficiaryList_to_addContactBeneficiarySuccess

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A type that is neither Parcelable nor Serializable fails here, when navigation
                // reads arguments, and not when the factory function is called.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putParcelable("transferFlow", this.transferFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putSerializable("transferFlow", this.transferFlow as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Each argument is checked and written on its own, so the order of these blocks
                // does not affect the resulting Bundle.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                    result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                    result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
                } else {
                    throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries the same beneficiaryItem and transferFlow keys as the success action, so a
     * destination that reads both can be reached from either action with the same Bundle layout.
     */
    private data class ActionToGraphTransferMobile(
        val beneficiaryItem: MobileBeneficiaryItem,
        val transferFlow: TransferFlow
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_graph_transfer_mobile

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                    result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                    result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
                } else {
                    throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The transferFlow check mirrors the one in the Args class, so a value written
                // here is read back by a fromBundle of the same shape.
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putParcelable("transferFlow", this.transferFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    result.putSerializable("transferFlow", this.transferFlow as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Only successArgs travels with this action; any other state the bank-account destination
     * needs has to come from elsewhere.
     */
    private data class ActionContactSelectionFragmentToTransferToBankAccount(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_contactSelectionFragment_to_TransferToBankAccount

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, so if SuccessArgs implements both interfaces, it is
                // written as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Mixes one object argument with plain values; only contactItem needs the Parcelable or
     * Serializable check.
     */
    private data class ActionTransferToMobileBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(
        val contactItem: PhoneNumberValidate,
        val nickname: String,
        val phoneNumber: String,
        val isFromTransferToMobile: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_TransferToMobileBeneficiaryListFragment_to_TransferToMobileSendInvitationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
                    result.putParcelable("contactItem", this.contactItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
                    result.putSerializable("contactItem", this.contactItem as Serializable)
                } else {
                    throw UnsupportedOperationException(PhoneNumberValidate::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Kotlin types are non-null String, so these keys always hold a string, though
                // possibly an empty one.
                result.putString("nickname", this.nickname)
                result.putString("phoneNumber", this.phoneNumber)
                // Always written, even when it is false, so the destination never sees a missing
                // key for this flag.
                result.putBoolean("isFromTransferToMobile", this.isFromTransferToMobile)
                return result
            }
    }

    companion object {
        /**
         * The factory returns the NavDirections interface, so callers depend only on actionId and
         * arguments.
         */
        fun actionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(
            transferFlow: TransferFlow,
            successArgs: SuccessArgs,
            beneficiaryItem: MobileBeneficiaryItem
        ): NavDirections =
                ActionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(transferFlow,
                successArgs, beneficiaryItem)

        fun actionToGraphTransferMobile(beneficiaryItem: MobileBeneficiaryItem,
                transferFlow: TransferFlow): NavDirections =
                ActionToGraphTransferMobile(beneficiaryItem, transferFlow)

        fun actionContactSelectionFragmentToTransferToBankAccount(successArgs: SuccessArgs):
                NavDirections = ActionContactSelectionFragmentToTransferToBankAccount(successArgs)

        /**
         * isFromTransferToMobile defaults to false, so a call with only contactItem, nickname and
         * phoneNumber yields a Bundle whose isFromTransferToMobile entry is false.
         */
        fun actionTransferToMobileBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(
            contactItem: PhoneNumberValidate,
            nickname: String,
            phoneNumber: String,
            isFromTransferToMobile: Boolean = false
        ): NavDirections =
                ActionTransferToMobileBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(contactItem,
                nickname, phoneNumber, isFromTransferToMobile)
    }
}
