/*
 * Confirms a reviewed online limit change and submits it. The review comes in through navigation
 * arguments and is bound to the layout. The confirm button either calls modifyOnlineLimit directly
 * or first asks for token elevation. Two observed streams lead to the same success screen with
 * different description text, and that screen receives the card title and position from this
 * fragment's arguments.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.navigator.TokenElevationNavigator
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardOnlineLimitConfirmationBinding
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardOnlineLimitConfirmFragment : BaseFragment<CreditCardOnlineLimitViewModel, FragmentCreditCardOnlineLimitConfirmationBinding>() {

    /**
     * Registered as a property initializer because Android requires result launchers to be
     * registered before the fragment reaches STARTED; registering inside the click handler would
     * throw.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onElevationResult(it)
    }
    private val scopeManager: ScopeManager by inject()
    private val args: CreditCardOnlineLimitConfirmFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_online_limit_confirmation

    override val viewModel: Lazy<CreditCardOnlineLimitViewModel>
        get() = viewModel()

    private fun observeViewModel(model: CreditCardOnlineLimitViewModel) {
        model.apply {
            observe(newLimit, ::onNewLimitChanged)
            observe(approvalLiveData, ::onApprovalResponse)
        }
    }

    /**
     * The emitted limit value is ignored; any emission shows the fixed localized success message.
     */
    private fun onNewLimitChanged(newLimit: Int) {
        navigateToSuccess(localizedText(R.string.online_limit_success_message))
    }

    /**
     * A null response gives an empty description instead of failing.
     */
    private fun onApprovalResponse(response: BaseResponse<*>?) {
        navigateToSuccess(response?.responseMessage.orEmpty())
    }

    /**
     * Only RESULT_OK submits the same card number and actual limit; a cancelled or failed
     * elevation leaves the user here with nothing sent.
     */
    private fun onElevationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK){
            vModel().modifyOnlineLimit(args.onlineLimitReview.cardNo, args.onlineLimitReview.actualLimit)
        }
    }

    private fun navigateToSuccess(description: String) {
        val nav = findNavController()
        nav.navigate(
            CreditCardOnlineLimitConfirmFragmentDirections.actionToOnlinelLimitConfirmFragment(
                SuccessArgs(
                    localizedText(R.string.success),
                    description,
                    Animation.SUCCESS,
                    localizedText(R.string.return_my_finance),
                    localizedText(R.string.return_card_details)
                ),
                args.selectedCardTitle,
                args.selectedCardPos
            )
        )
    }

    override fun bindViewModel(model: CreditCardOnlineLimitViewModel, dataBinding: FragmentCreditCardOnlineLimitConfirmationBinding) {
        // The confirmation event is sent on each bindViewModel call, before the user presses
        // confirm.
        model.sendOnlineLimitConfirmationEvent(args.onlineLimitReview)
        dataBinding.limitReview = args.onlineLimitReview
        dataBinding.tvCardTotalLimit.text = args.onlineLimitReview.totalLimit

        dataBinding.btnConfirm.click {
            val onlineLimitReview = args.onlineLimitReview
            // Users already holding the ELEVATED scope submit at once; others go through token
            // elevation, and submission resumes in onElevationResult.
            if (scopeManager.hasRight(Scope.ELEVATED)) {
                model.modifyOnlineLimit(onlineLimitReview.cardNo, onlineLimitReview.actualLimit)
            } else {
                activityResultLauncher.launch(
                    TokenElevationNavigator.getIntent(requireContext().packageName)
                )
            }
        }

        // Both observed streams end in navigateToSuccess, so either one firing moves the user off
        // this screen.
        observeViewModel(model)


    }


}
