/*
 * Shows one pending money-request invitation and lets the user accept it, reject it or close the
 * screen. On binding, the invitation from the navigation arguments fills the layout, and the
 * profile image is loaded from the resolved beneficiary path with the current access token. Accept
 * and reject pass the invitation id to the activity-scoped view model. The two decision streams
 * observed here then decide the outcome: acceptance opens a success screen, and a decline shows a
 * message and finishes the activity with RESULT_OK. Closing goes back without sending any
 * decision.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.FragmentMoneyRequestInvitationLandingPageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.app.Activity
import android.widget.ImageButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvitationLandingFragment :
    NavigationFragment<InvitationDecisionViewModel, FragmentMoneyRequestInvitationLandingPageBinding>() {

    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    private val tokenProvider: TokenProvider by inject()
    private val args: InvitationLandingFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_money_request_invitation_landing_page

    /**
     * Any other fragment that asks for this view model in the same activity gets the same
     * instance, so its decision streams are not tied to this fragment's lifetime.
     */
    override val viewModel: Lazy<InvitationDecisionViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: InvitationDecisionViewModel,
        dataBinding: FragmentMoneyRequestInvitationLandingPageBinding
    ) {
        dataBinding.item = args.invitationItem

        // The image path item is resolved to a full path before loading. The access token is read
        // once at bind time, so a token that changes later does not reach this call.
        val url = beneficiaryIconUtil.toBeneficiaryImagePath(args.invitationItem.imagePathItem)
        dataBinding.ivProfileImage.setBeneficiaryImagePath(
            url,
            tokenProvider.accessToken,
            args.invitationItem.user
        )

        dataBinding.btnClose.click {
            onCloseClicked(it)
        }
        dataBinding.appBtnRegister.click {
            onAcceptClicked(model, it)
        }
        dataBinding.appBtnReject.click {
            onRejectClicked(model, it)
        }

        // Results reach the screen only through these observers, never through the return values
        // of the accept or reject calls.
        observeDecisions(model)
    }

    private fun onCloseClicked(button: ImageButton) = goBack()
    /**
     * A null id becomes an empty string, so the view model still receives an accept request;
     * handling an empty id is up to the view model.
     */
    private fun onAcceptClicked(model: InvitationDecisionViewModel, button: AppButton) =
        model.acceptInvitation(args.invitationItem._id.orEmpty())

    /**
     * The same null-to-empty rule as accept applies here.
     */
    private fun onRejectClicked(model: InvitationDecisionViewModel, button: AppButton) =
        model.rejectInvitation(args.invitationItem._id.orEmpty())

    private fun observeDecisions(
        model: InvitationDecisionViewModel
    ) {
        observe(model.inviteDecisionAccepted) { navigateToSuccess(it) }
        observe(model.inviteDecisionDeclined) { showDeclinedAndFinish(it) }
    }

    /**
     * The decision string is ignored, so every acceptance leads to the same success screen with
     * fixed localized texts and the phone-number landing animation.
     */
    private fun navigateToSuccess(decision: String) {
        findNavController().navigate(
            InvitationLandingFragmentDirections.actionToInvitationSuccessFragment(
                SuccessArgs(
                    localizedText(R.string.success),
                    localizedText(R.string.transfer_to_mobile_description_text),
                    Animation.PHONE_NUMBER_LANDING,
                    localizedText(R.string.make_money_request),
                    localizedText(R.string.return_my_finance)
                )
            )
        )
    }

    /**
     * Finishing the activity closes the whole flow rather than only this fragment. No result
     * intent is set, so the caller sees only RESULT_OK.
     */
    private fun showDeclinedAndFinish(decision: String) {
        information(R.string.invitation_declined)
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
