/*
 * Shows commission details as an HTML page in a WebView, along with progress and error states,
 * using the view model shared across the hosting activity. On binding, it hooks up the retry link,
 * subscribes to the content, error and progress streams, and then asks the view model to load the
 * data. A retry click repeats the same request, so one set of observers serves every attempt.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing.detail.interest

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.ui.application.landing.detail.CardApplicationLandingDetailViewModel
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationLandingDetailChildBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CardApplicationInterestFragment :
    BaseFragment<CardApplicationLandingDetailViewModel, FragmentCardApplicationLandingDetailChildBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_card_application_landing_detail_child

    // Shared with the hosting activity
    override val viewModel: Lazy<CardApplicationLandingDetailViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: CardApplicationLandingDetailViewModel,
        dataBinding: FragmentCardApplicationLandingDetailChildBinding
    ) {
        dataBinding.layoutErrorView.tvTryAgain.click { onRetryClick(model) }

        observeCommissionsData()

        // This is where the first fetch starts; any later fetch comes only from the retry link.
        model.getCommissionsData()
    }

    private fun observeCommissionsData() {
        val vModel = vModel()
        // The binding is read once and captured, so all three callbacks write to the same binding
        // instance.
        val dataBinding = binding

        observe(vModel.commissionsData) { loadWebContent(dataBinding, it) }
        observe(vModel.errorCommissionsData) { showErrorState(dataBinding, it) }
        observe(vModel.progressCommissionsData) { showProgress(dataBinding, it) }
    }

    private fun loadWebContent(
        dataBinding: FragmentCardApplicationLandingDetailChildBinding,
        value: String
    ) {
        with(dataBinding.webView) {
            // With the "base64" encoding argument, WebView.loadData decodes value as base64, so
            // the view model must emit the HTML already base64-encoded.
            loadData(value, "text/html; charset=utf-8", "base64")
        }
    }

    private fun showErrorState(
        dataBinding: FragmentCardApplicationLandingDetailChildBinding,
        errorViewState: ErrorViewState
    ) {
        dataBinding.errorViewState = errorViewState
    }

    private fun showProgress(dataBinding: FragmentCardApplicationLandingDetailChildBinding, showProgress: Boolean) {
        dataBinding.progress = showProgress
    }

    private fun onRetryClick(vModel: CardApplicationLandingDetailViewModel) {
        vModel.getCommissionsData()
    }
}
