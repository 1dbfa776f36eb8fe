/*
 * Shows the success screen for the send-invitation step of the transfer-to-mobile flow and wires
 * its two buttons according to the action type in the navigation arguments. For ADD, the primary
 * button turns the passed beneficiary into a mobile beneficiary and navigates with it, and the
 * tertiary button opens the beneficiary list for phone-number transfers. For any other action
 * type, the primary button opens that same list and the tertiary button starts the dashboard
 * activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ContactActionType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileSendInvitationSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Parsed lazily from the fragment arguments by the Args class, so actionType is ADD whenever
     * the caller did not supply it.
     */
    private val args: TransferToMobileSendInvitationSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    /**
     * The branch on actionType picks only the click handlers, because the button labels come from
     * successArgs in both branches.
     */
    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        if (args.actionType == ContactActionType.ADD) {
            setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { sendInvitationWithBeneficiary() }
            setTertiaryButton(args.successArgs.txtTertiaryBtn) { openBeneficiaryListForAdd() }
        } else {
            setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { openBeneficiaryListForPhone() }
            setTertiaryButton(args.successArgs.txtTertiaryBtn) { openDashboard() }
        }

        setSuccessArgs(args.successArgs, false)

    }

    /**
     * Does nothing when no beneficiaryItem was passed. Otherwise it copies the id, customer
     * number, phone number and image path, and replaces the user's name with the nickname, or an
     * empty name when the nickname is null. It then tags the result with the MOBILETRANSFER status
     * code and type and hands it to the beneficiary list.
     */
    private fun sendInvitationWithBeneficiary() {
        args.beneficiaryItem?.let {
            val mobileBeneficiaryItem = MobileBeneficiaryItem(
                it.id,
                it.customerNumber,
                it.phoneNumber,
                it.user.copy(name = it.nickname ?: ""),
                MobileBeneficiaryStatus.MOBILETRANSFER.statusCode,
                "MOBILETRANSFER",
                imagePath = it.imagePath
            )

            findNavController().navigate(
                TransferToMobileSendInvitationSuccessFragmentDirections.actionTransferSendInvitationSuccessFragmentToMobilebeneficiaryList(
                    beneficiaryItem = mobileBeneficiaryItem
                )
            )
        }
    }

    /**
     * Used by the ADD branch, this opens the beneficiary list with the TO_PHONE_NUMBER flow and no
     * beneficiary.
     */
    private fun openBeneficiaryListForAdd() {
        findNavController().navigate(
            TransferToMobileSendInvitationSuccessFragmentDirections.actionTransferSendInvitationToMobilebeneficiaryList(
                transferFlow = TransferFlow.TO_PHONE_NUMBER
            )
        )
    }

    /**
     * Goes to the same destination with the same flow as openBeneficiaryListForAdd, but is used by
     * the non-ADD branch.
     */
    private fun openBeneficiaryListForPhone() {
        findNavController().navigate(
            TransferToMobileSendInvitationSuccessFragmentDirections.actionTransferSendInvitationToMobilebeneficiaryList(
                transferFlow = TransferFlow.TO_PHONE_NUMBER
            )
        )
    }

    /**
     * Leaves the navigation graph by starting DashboardActivity through its calling intent,
     * passing the literal argument 1.
     */
    private fun openDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }
}
