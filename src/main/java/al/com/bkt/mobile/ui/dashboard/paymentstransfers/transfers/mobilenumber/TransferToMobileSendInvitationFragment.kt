/*
 * Shows an invitation screen for a phone contact, from which the user can send an invitation or
 * add the contact as a beneficiary, and then opens a shared success screen. bindViewModel fills
 * the binding from navigation arguments, connects both buttons to view-model calls and registers
 * the observers that react to the results. When an invitation succeeds and the screen was opened
 * from transfer-to-mobile, the invite observer goes straight on to adding the beneficiary, so the
 * registered-beneficiary observer does the navigation. Errors from either call show an information
 * dialog and keep the user on this screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentTransferToMobileSendInvitationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ContactActionType
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileSendInvitationFragment : NavigationFragment<TransferToMobileSendInvitationViewModel, FragmentTransferToMobileSendInvitationBinding>() {

    private val navArgs: TransferToMobileSendInvitationFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_send_invitation
    }

    override val viewModel: Lazy<TransferToMobileSendInvitationViewModel> get() {
        return viewModel<TransferToMobileSendInvitationViewModel>()
    }

    private fun initObservers(model: TransferToMobileSendInvitationViewModel) {
        // After an invitation succeeds, isFromTransferToMobile picks the next step. If it is set,
        // the contact is added as a beneficiary and the registered-beneficiary observer navigates.
        // Otherwise the success screen opens with INVITE and no beneficiary item.
        observe(model.actionInvitationSent) {
            if (navArgs.isFromTransferToMobile) {
                // A missing customer number is sent as an empty string.
                model.addBeneficiaryContact(navArgs.contactItem.customerNumber ?: "", navArgs.nickname, navArgs.phoneNumber)
            } else {
                findNavController().navigate(
                    TransferToMobileSendInvitationFragmentDirections.actionSendInvitationToSuccessFragment(
                        SuccessArgs(
                            localizedText(R.string.success),
                            localizedText(R.string.your_invitation_sent_to) + " ${navArgs.nickname}",
                            Animation.SUCCESS,
                            localizedText(R.string.return_to_contact_list),
                            localizedText(R.string.return_to_payments_transfers)
                        ),
                        null,
                        ContactActionType.INVITE
                    )
                )
            }
        }

        // Invite and add-contact failures are shown the same way, and neither one navigates.
        observe(model.getErrorInviteContactLiveData()) {
            if (it.isError()) {
                information(localizedText(R.string.information), it.getErrorMessage(requireContext()))
            }
        }

        observe(model.getErrorAddContactLiveData()) {
            if (it.isError()) {
                information(localizedText(R.string.information), it.getErrorMessage(requireContext()))
            }
        }

        // Opens the success screen with ADD and the beneficiary item from the view model. The
        // beneficiary's nickname is put into both the message and the transfer button text.
        observe(model.getRegisteredBeneficiary()) {
            findNavController().navigate(
                TransferToMobileSendInvitationFragmentDirections.actionSendInvitationToSuccessFragment(
                    SuccessArgs(
                        localizedText(R.string.success),
                        localizedText(
                            R.string.added_to_contact_list_message,
                            replacementList = listOf(Pair("nameSurname", model.getBeneficiaryItem()?.nickname ?: ""))
                        ),
                        Animation.SUCCESS_BENEFICIARY,
                        localizedText(
                            R.string.transfer_to_name,
                            replacementList = listOf(Pair("beneficiaryName", model.getBeneficiaryItem()?.nickname.toString()))
                        ),
                        localizedText(R.string.return_to_contact_list)
                    ), model.getBeneficiaryItem()!!, ContactActionType.ADD
                )
            )
        }
    }

    override fun bindViewModel(model: TransferToMobileSendInvitationViewModel, dataBinding: FragmentTransferToMobileSendInvitationBinding) {
        dataBinding.isFromTransferMobile = navArgs.isFromTransferToMobile
        // Shows the animation asset stopped at progress 0, its starting frame.
        dataBinding.ivSuccess.setAnimationProgress(0f, Animation.PHONE_NUMBER_NON_BKT.asset)
        // Only a nickname is passed in, so it fills the name placeholder and the surname
        // placeholder is left blank.
        dataBinding.txtInviteName.text = localizedText(
            R.string.invite,
            replacementList = listOf(
                Pair("name", navArgs.nickname),
                Pair("surname", "")
            )
        )
        dataBinding.btnInvite.click { model.inviteContact(navArgs.phoneNumber) }
        // Makes the same add call the invite observer makes, so the user can add the contact
        // without sending an invitation first.
        dataBinding.appContinueWithTransaction.click {
            model.addBeneficiaryContact(navArgs.contactItem.customerNumber ?: "", navArgs.nickname, navArgs.phoneNumber)
        }
        initObservers(model)
    }
}
