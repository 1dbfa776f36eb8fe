/*
 * Drives the start-investing screen. It reports the menu opening and wires three buttons to the
 * registration, questionnaire and login/register flows. It opens the terms and conditions in a PDF
 * viewer once the view model publishes the document. The questionnaire runs through an
 * activity-result launcher, and only an OK result triggers follow-up work: a user-status event,
 * navigation to onboarding and the fund activity.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.FragmentStartInvestingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.InvestmentLoginRegisterActivity
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireActivity
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.text.Charsets
import kotlin.Lazy

class StartInvestingFragment : NavigationFragment<StartInvestingViewModel, FragmentStartInvestingBinding>() {

    private val eventBus: EventBus by inject()
    /**
     * Assigned in bindViewModel before the click listeners that launch it are attached, so a click
     * cannot reach it uninitialised.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override val viewModel: Lazy<StartInvestingViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_start_investing

    override fun bindViewModel(model: StartInvestingViewModel, dataBinding: FragmentStartInvestingBinding) {
        // Runs every time bindViewModel is called, not only on first creation.
        model.sendStartInvestingMenuOpened()
        // Cancelled or any non-OK result is ignored, leaving the user on this screen.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The event is posted in lifecycleScope, so it is cancelled if the fragment is
                // destroyed. The navigation below does not wait for it to finish.
                lifecycleScope.launch {
                    eventBus.invokeEvent(AppEvent.InvestmentUserStatusUpdate)
                }
                // Moves the nav graph to onboarding first, then starts the fund activity on top
                // with the ENABLE account type.
                findNavController().navigate(StartInvestingFragmentDirections.actionStartInvestingFragmentToInvestmentsOnboardingFragment())
                navigate(
                    InvestmentFundActivity.callingIntent(requireContext(), InvestmentAccountType.ENABLE)
                )
            }
        }
        with(dataBinding) {
            // Only requests the document. The viewer opens later from the observer registered in
            // observeTermsAndConditions.
            tvReadContract.setOnClickListener { model.getTermsAndConditions() }

            tvDemoRegister.click {
                findNavController().navigate(StartInvestingFragmentDirections.actionStartInvestingToRegister())
            }
            btnDemoLogin.click {
                launcher.launch(
                    InvestmentQuestionnaireActivity.callingIntent(requireContext())
                )
            }
            btnDemo.click {
                navigate(
                    InvestmentLoginRegisterActivity.callingIntent(requireContext())
                )
            }
        }

        // Without this observer, tapping the contract link would fetch the document but never show
        // it.
        observeTermsAndConditions(model)
    }

    private fun observeTermsAndConditions(model: StartInvestingViewModel) {
        // Fires on each emission of the live data, so every fetch sends the read-contract event
        // and opens a new viewer.
        observe(this, model.getTermsAndConditionsLiveData()) { documentData ->
            model.sendReadContractEvent()
            // The PDF arrives as base64 text, decoded with the ISO-8859-1 charset name. The
            // leading positional arguments are left null, false or empty.
            navigate(
                DocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        null,
                        null,
                        false,
                        false,
                        "",
                        base64data = documentData.content,
                        charset = Charsets.ISO_8859_1.name(),
                        fileName = documentData.fileName,
                        mimeType = "application/pdf",
                        title = localizedText(R.string.terms_conditions)
                    )
                )
            )
        }
    }
}
