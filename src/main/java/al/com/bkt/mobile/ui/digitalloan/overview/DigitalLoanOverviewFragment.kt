/*
 * Shows the digital loan overview: when bound, it reports an opened event, wires the retry link to
 * reload the HTML content and the apply button to move to the enter-info screen, then starts
 * observing the view model. The description arrives as HTML for the WebView, and error states go
 * to setErrorViewState. observeViewModel reads binding, so it runs last in bindViewModel.
 */
package al.com.bkt.mobile.ui.digitalloan.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentDigitalLoanOverviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanOverviewFragment :
    NavigationFragment<DigitalLoanOverviewViewModel, FragmentDigitalLoanOverviewBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_digital_loan_overview
    override val viewModel: Lazy<DigitalLoanOverviewViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: DigitalLoanOverviewViewModel,
        dataBinding: FragmentDigitalLoanOverviewBinding
    ) {
        // Sent on every call of bindViewModel, before any listener or observer is attached.
        model.sendDigitalLoanOpenedEvent()

        dataBinding.layoutErrorView.tvTryAgain.click { model.getHtmlContent() }

        dataBinding.btnApply.click {
            findNavController().navigate(
                DigitalLoanOverviewFragmentDirections
                    .actionDigitalLoanOverviewFragmentToDigitalLoanEnterInfoFragment()
            )
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        vModel().run {
            // loadData is told the data is base64, so longDescription must already be
            // base64-encoded HTML; the MIME type's charset decodes the result as UTF-8.
            with(binding) {
                // Observation is tied to the fragment's view lifecycle, so it stays active
                // as long as the view does.
                observe(
                    owner = this@DigitalLoanOverviewFragment.viewLifecycleOwner,
                    liveData = longDescriptionLiveData
                ) { longDescription: String ->
                    webView.loadData(
                        longDescription,
                        "text/html; charset=utf-8",
                        "base64"
                    )
                }

                observe(
                    owner = this@DigitalLoanOverviewFragment.viewLifecycleOwner,
                    liveData = errorGeneralInformationLiveData
                ) { errorState: ErrorViewState ->
                    setErrorViewState(errorState)
                }
            }
        }
    }
}
