/*
 * Renders the overdraft interest and commission content in a WebView, reading from the landing
 * ViewModel shared at activity scope. Binding only wires the retry button and subscribes to two
 * streams. It starts no load itself, so content appears only once the shared ViewModel emits it.
 * HTML values go into the WebView, and errors from the general information request are written to
 * the layout's errorViewState binding variable.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail.interest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailChildBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import com.google.android.material.textview.MaterialTextView
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OverdraftApplicationInterestFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationLandingDetailChildBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_landing_detail_child

    override val viewModel: Lazy<OverdraftApplicationLandingViewModel> get() {
        return activityViewModel()
    }

    override fun bindViewModel(
        model: OverdraftApplicationLandingViewModel,
        dataBinding: FragmentOverdraftApplicationLandingDetailChildBinding
    ) {
        dataBinding.layoutErrorView.tvTryAgain.click {
            retryGeneralInformation(model, it)
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        val viewModel = vModel()
        val dataBinding = binding
        observe(viewModel.interestAndCommissionLiveData) {
            showInterestHtml(dataBinding, it)

        }
        observe(viewModel.errorGeneralInformationLiveData) {
            showErrorState(dataBinding, it)
        }
    }

    private fun showInterestHtml(
        binding: FragmentOverdraftApplicationLandingDetailChildBinding,
        interestHtml: String
    ) {
        // With "base64" as the encoding, WebView decodes the string as base64 before rendering, so
        // the emitted value must be base64-encoded HTML rather than raw markup.
        binding.webView.loadData(interestHtml, "text/html; charset=utf-8", "base64")

    }

    private fun showErrorState(
        binding: FragmentOverdraftApplicationLandingDetailChildBinding,
        errorState: ErrorViewState
    ) {
        binding.errorViewState = errorState
    }

    private fun retryGeneralInformation(
        model: OverdraftApplicationLandingViewModel,
        view: MaterialTextView
    ) {
        // Retry re-requests the general information, the same request whose errors this screen
        // shows, rather than a separate interest call.
        model.getGeneralInformation()
    }
}
