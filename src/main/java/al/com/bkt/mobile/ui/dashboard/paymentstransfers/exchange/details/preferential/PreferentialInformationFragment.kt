/*
 * Shows the preferential exchange-rate information screen and sends the user from it to one of
 * three places. On binding it tells the view model to send its request event, passes it the rate
 * item from the navigation arguments, and puts the current rate text straight into the view. The
 * request button asks the view model to send for approval, and the proceed button opens exchange
 * confirmation with the view model's review item. Two LiveData streams are observed for the
 * results: a signal that approval succeeded leads to the success screen, and terms data opens the
 * document viewer.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentPreferentialRateInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreferentialInformationFragment :
    BaseFragment<PreferentialInformationViewModel, FragmentPreferentialRateInformationBinding>() {
    /**
     * Read lazily through the navArgs delegate, so the fragment's arguments bundle is parsed on
     * first access; a missing key or null value throws then.
     */
    private val navArgs: PreferentialInformationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_preferential_rate_information
    /**
     * Each read hands back a fresh Koin lazy delegate; the base class decides when it is resolved.
     */
    override val viewModel: Lazy<PreferentialInformationViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: PreferentialInformationViewModel,
        dataBinding: FragmentPreferentialRateInformationBinding
    ) {
        // The request event is sent before setData, so it does not see the item passed on the next
        // line.
        model.sendRequestForPreferentialRateEvent()
        model.setData(navArgs.preferentialRateInfo)
        // The rate string is shown as received, with no formatting here.
        dataBinding.tvCurrentRateValue.text = navArgs.exchangeRate
        dataBinding.btnRequest.click {
            model.sendForApproval()
        }
        dataBinding.btnProceed.click {
            findNavController().navigate(PreferentialInformationFragmentDirections.actionToExchangeConfirmation(model.getReviewItem()))

        }
        // Every emission counts, so each successful approval triggers one navigation to the
        // success screen.
        observe(model.sendForApprovalLiveData, ::onSendForApprovalSucceeded)
        observe(model.termsAndConditionsLiveData, ::openTermsAndConditions)
    }

    /**
     * The Unit payload carries nothing; only the fact that it arrived matters.
     */
    private fun onSendForApprovalSucceeded(unit: Unit) {
        navigateToSuccess()
    }

    /**
     * The document opens in its own activity through an intent, not through a destination in the
     * navigation graph.
     */
    private fun openTermsAndConditions(documentViewerData: DocumentViewerData) {
        navigate(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                documentViewerData
            )
        )
    }

    private fun navigateToSuccess() {
        findNavController().navigate(
            PreferentialInformationFragmentDirections.actionToPreferentialSuccessFragment(
                SuccessArgs(
                    localizedText(R.string.success),
                    localizedText(R.string.preferential_exchange_rate_success),
                    Animation.SUCCESS,
                    localizedText(R.string.my_requests),
                    localizedText(R.string.return_to_payments_transfers)
                )
            )
        )
    }
}
