/*
 * Shows the investment onboarding screen inside the onboarding activity and shares that activity's
 * view model. It fills four info rows with localized titles and descriptions and opens the
 * localized terms document in a viewer. It also launches the fund activity in enable mode for a
 * result. When the fund activity returns RESULT_OK, the host activity is finished, which closes
 * the whole onboarding flow.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.FragmentInvestmentsOnboardingBinding
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import al.com.bkt.localization.R as LocalR

class InvestmentsOnboardingFragment :
    NavigationFragment<InvestmentsOnboardingViewModel, FragmentInvestmentsOnboardingBinding>() {
    override fun getLayoutId() = R.layout.fragment_investments_onboarding

    override val viewModel: Lazy<InvestmentsOnboardingViewModel>
        get() = sharedViewModel()

    private val stringProvider: StringProvider by inject()

    /**
     * Assigned in bindViewModel; launching before that throws, because the lateinit is still
     * unset.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>


    override fun bindViewModel(
        model: InvestmentsOnboardingViewModel,
        dataBinding: FragmentInvestmentsOnboardingBinding
    ) {
        // The Activity Result API requires registration before the fragment is STARTED, so this
        // must run during creation rather than in a click handler.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onFundResult(result)
            }

        dataBinding.tvTermsConditions.setOnClickListener {
            // No logo is given; the viewer loads the localized terms link.
            val documentViewerData = DocumentViewerData(
                url = stringProvider.investmentsTermsAndConditions,
                data = null,
                title = localizedText(LocalR.string.investment_activate_terms_link),
            )
            // Not started through launcher, so closing the viewer never reaches onFundResult.
            navigate(DocumentViewerActivity.callingIntent(requireContext(), documentViewerData))
        }

        // Each tap launches a new fund activity, and its result is handled by onFundResult.
        dataBinding.btnNext.setOnClickListener {
            launcher.launch(
                InvestmentFundActivity.callingIntent(
                    requireContext(),
                    InvestmentAccountType.ENABLE
                )
            )
        }

        // The four rows differ only in their localized title and description strings.
        dataBinding.itemFirst.apply {
            infoTitle = localizedText(LocalR.string.best_trading_title)
            infoDesc = localizedText(LocalR.string.best_trading)
        }

        dataBinding.itemSecond.apply {
            infoTitle = localizedText(LocalR.string.intuitive_interface_title)
            infoDesc = localizedText(LocalR.string.intuitive_interface)
        }

        dataBinding.itemThird.apply {
            infoTitle = localizedText(LocalR.string.wide_product_title)
            infoDesc = localizedText(LocalR.string.wide_product)
        }

        dataBinding.itemFourth.apply {
            infoTitle = localizedText(LocalR.string.cross_device_title)
            infoDesc = localizedText(LocalR.string.cross_device)
        }

    }

    private fun onFundResult(result: ActivityResult) {
        // Any other result code, including a cancel through back, leaves the user on this screen.
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }
}
