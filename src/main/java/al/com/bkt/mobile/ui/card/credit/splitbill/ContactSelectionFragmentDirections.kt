/*
 * Builds the navigation actions that leave the contact selection screen: one to the split bill
 * review, one to a bank account transfer, one to a send-invitation screen for a phone contact, and
 * one to a transfer success screen. Each action is a private data class that pairs a resource
 * action ID with a Bundle built from its fields. Callers reach these classes only through the
 * companion factory methods, which return them as plain NavDirections. Each receiving screen must
 * read the same argument keys that are written here.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated; only its companion is used.
 */
class ContactSelectionFragmentDirections private constructor() {
    /**
     * Data class equality makes two actions built from equal models compare equal. toString is
     * overridden to show the action name instead of the class name.
     */
    private data class ReviewSplitFragmentAction(val summaryModel: SplitReviewModel) : NavDirections
    {
        override val actionId: Int
            get() = R.id.action_contactSelectionFragment_to_reviewSplitFragment

        // The Bundle is built fresh on each access rather than cached. Parcelable is preferred
        // over Serializable based on the declared SplitReviewModel class, and a type with neither
        // throws UnsupportedOperationException when arguments is read.
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
                    result.putParcelable("summaryModel", this.summaryModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
                    result.putSerializable("summaryModel", this.summaryModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SplitReviewModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionContactSelectionFragmentToReviewSplitFragment(summaryModel=" + summaryModel + ")"
    }

    /**
     * Wraps SuccessArgs under the key "successArgs" for the bank account transfer destination.
     */
    private data class TransferToBankAccountAction(val successArgs: SuccessArgs) : NavDirections {
        override val actionId: Int
            get() = R.id.action_contactSelectionFragment_to_TransferToBankAccount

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
                return result
            }

        override fun toString(): String =
            "ActionContactSelectionFragmentToTransferToBankAccount(successArgs=" + successArgs + ")"
    }

    private data class TransferToMobileSendInvitationAction(
        val contactItem: PhoneNumberValidate,
        val phoneNumber: String,
        val nickname: String,
        val isFromTransferToMobile: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_contactSelectionFragment_to_TransferToMobileSendInvitationFragment

        /**
         * Only contactItem needs the Parcelable or Serializable check. The two strings and the
         * flag go in through their typed put calls, so the destination must read phoneNumber and
         * nickname as strings and isFromTransferToMobile as a boolean.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
                    result.putParcelable("contactItem", this.contactItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
                    result.putSerializable("contactItem", this.contactItem as Serializable)
                } else {
                    throw UnsupportedOperationException(PhoneNumberValidate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("nickname", this.nickname)
                result.putBoolean("isFromTransferToMobile", this.isFromTransferToMobile)
                return result
            }

        override fun toString(): String =
            "ActionContactSelectionFragmentToTransferToMobileSendInvitationFragment(contactItem=" + contactItem +
                    ", phoneNumber=" + phoneNumber + ", nickname=" + nickname +
                    ", isFromTransferToMobile=" + isFromTransferToMobile + ")"
    }

    /**
     * Carries SuccessArgs the same way as TransferToBankAccountAction, under the same
     * "successArgs" key, but with a different action ID.
     */
    private data class TransferSuccessAction(val successArgs: SuccessArgs) : NavDirections {
        override val actionId: Int
            get() = R.id.action_paymentTransferBeneficiaryList_to_transferSuccess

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
                return result
            }

        override fun toString(): String =
            "ActionPaymentTransferBeneficiaryListToTransferSuccess(successArgs=" + successArgs + ")"
    }

    companion object {
        /**
         * Each factory only wraps its arguments. Nothing is checked until the arguments Bundle is
         * built during navigation.
         */
        fun actionContactSelectionFragmentToReviewSplitFragment(summaryModel: SplitReviewModel):
                NavDirections = ReviewSplitFragmentAction(summaryModel)

        fun actionContactSelectionFragmentToTransferToBankAccount(successArgs: SuccessArgs):
                NavDirections = TransferToBankAccountAction(successArgs)

        /**
         * isFromTransferToMobile defaults to false, so callers can omit it. For example, a call
         * with just contactItem, phoneNumber and nickname yields a Bundle whose
         * isFromTransferToMobile is false.
         */
        fun actionContactSelectionFragmentToTransferToMobileSendInvitationFragment(
            contactItem: PhoneNumberValidate,
            phoneNumber: String,
            nickname: String,
            isFromTransferToMobile: Boolean = false,
        ): NavDirections = TransferToMobileSendInvitationAction(contactItem, phoneNumber, nickname,
                isFromTransferToMobile)

        fun actionPaymentTransferBeneficiaryListToTransferSuccess(successArgs: SuccessArgs):
                NavDirections = TransferSuccessAction(successArgs)
    }
}
