/*
 * Shows the demo login page inside a WebView and keeps no view-model state of its own.
 * bindViewModel calls setUpWebView, which configures the WebView's settings, attaches a
 * WebViewClient and then loads a URL taken from localized strings.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.login

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import android.webkit.WebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentLoginFragment : BaseFragment<EmptyViewModel, FragmentInvestmentLoginBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_investment_login

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentInvestmentLoginBinding) {
        setUpWebView(dataBinding)
    }

    /**
     * The settings and client are applied before loadUrl so that the first page load already runs
     * with JavaScript, DOM storage and zoom enabled.
     */
    private fun setUpWebView(dataBinding: FragmentInvestmentLoginBinding) {
        dataBinding.webView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            // Text typed into the page's forms is not kept by the WebView for autofill.
            saveFormData = false

            loadsImagesAutomatically = true
        }

        // A plain WebViewClient makes links the page opens load inside this WebView rather than in
        // an external browser.
        dataBinding.webView.webViewClient = WebViewClient()

        /*Login link*/
        dataBinding.webView.loadUrl(localizedText(al.com.bkt.localization.R.string.demo_login_link))
    }
}
