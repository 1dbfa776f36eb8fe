/*
 * Shows consent detail as HTML in a WebView, sharing the activity-scoped ConsentDetailViewModel.
 * The model's button is enabled once the user has scrolled to the end of the content. Content from
 * contentLiveData is loaded as base64-encoded HTML. Errors are bound through errorViewState, and
 * tapping the error layout reloads the detail.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.FragmentConsentHtmlDataBinding
import al.com.bkt.mobile.consent.model.ConsentDetail
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import android.os.Build
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.math.floor

internal class ConsentHtmlDetailFragment : BaseFragment<ConsentDetailViewModel,
        FragmentConsentHtmlDataBinding>() {

    override val viewModel: Lazy<ConsentDetailViewModel>
        get() = activityViewModel<ConsentDetailViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_consent_html_data

    override fun bindViewModel(
        model: ConsentDetailViewModel,
        dataBinding: FragmentConsentHtmlDataBinding
    ) {
        dataBinding.apply {
            loadingState = model.loadingState
            // View.setOnScrollChangeListener exists only from API 23, so older devices cannot
            // track scrolling. On those devices the button is enabled at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                model.buttonEnabled.set(true)
            } else {
                // contentHeight is in CSS pixels and is scaled by the display density to match
                // scrollY and measuredHeight. For example, a height of 1000 at density 2.5 gives
                // 2500, so an 800-pixel-tall view qualifies once scrollY reaches 1700.
                webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    val scaledContentHeight =
                        floor(webView.contentHeight * webView.resources.displayMetrics.density).toInt()
                    // Enabled once the visible bottom reaches the content end, or once the view
                    // cannot scroll further down (rounding or zoom can leave the computed end out
                    // of reach); it is never set back to false here.
                    if (scrollY + webView.measuredHeight >= scaledContentHeight ||
                        !webView.canScrollVertically(1)
                    ) {
                        model.buttonEnabled.set(true)
                    }
                }
            }
            // JavaScript is switched on before the content observer is registered, so content
            // delivered through that observer is loaded with it already enabled.
            webView.settings.javaScriptEnabled = true
            layoutErrorConsentDetail.root.click {
                model.getConsentDetail()
            }
            observeViewModel(dataBinding, model)
        }
    }

    private fun observeViewModel(
        dataBinding: FragmentConsentHtmlDataBinding,
        model: ConsentDetailViewModel
    ) {
        observe(model.contentLiveData) { consentDetail ->
            onHtmlContentChanged(
                dataBinding,
                consentDetail
            )
        }
        observe(
            model.consentErrorLiveData
        ) { errorViewState -> showError(dataBinding, errorViewState) }
    }

    private fun onHtmlContentChanged(
        dataBinding: FragmentConsentHtmlDataBinding,
        consentDetail: ConsentDetail?
    ) {
        // The "base64" encoding means content must already be base64-encoded HTML. A null detail
        // or null content leaves the current page untouched.
        consentDetail?.content?.let { content ->
            dataBinding.webView.loadData(
                content,
                "text/html; charset=utf-8",
                "base64"
            )
        }
    }

    private fun showError(
        dataBinding: FragmentConsentHtmlDataBinding,
        state: ErrorViewState
    ) {
        dataBinding.errorViewState = state
    }
}
