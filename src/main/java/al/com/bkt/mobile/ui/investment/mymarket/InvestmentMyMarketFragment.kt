/*
 * Shows an investment web page inside a WebView, which the view model logs into by way of single
 * sign-on. When the view model emits login info, the WebView POSTs the form body to the given URL.
 * The WebView client turns page start and finish events into the view model's loading flag and SSL
 * errors into its error flag. Logout pages and the logout event both close the host activity. Back
 * presses move through the WebView history before they finish the activity.
 */
package al.com.bkt.mobile.ui.investment.mymarket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.databinding.FragmentInvestmentMyMarketBinding
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentMyMarketFragment: NavigationFragment<InvestmentMyMarketViewModel, FragmentInvestmentMyMarketBinding>() {

    /**
     * Called with the view model and binding; it sets up the WebView client before any page loads,
     * and only then registers observers.
     */
    override fun bindViewModel(model: InvestmentMyMarketViewModel, dataBinding: FragmentInvestmentMyMarketBinding) {
        dataBinding.vm = model
        val webSettings = dataBinding.webViewMyMarket.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.saveFormData = false
        webSettings.loadsImagesAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Page events drive the shared observable flags that the layout binds through vm.
        dataBinding.webViewMyMarket.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                // A finished logout URL fires the logged-out event, and the observer below answers
                // it by finishing the activity.
                if (url.containsIgnoreCase("logout.sso.ashx")){
                    model.setLoggedOut()
                }
                // Loading is cleared only at full progress; a finish reported at progress 80
                // leaves the spinner showing.
                if (view?.progress == 100){
                    model.loadingState.set(false)
                }
                super.onPageFinished(view, url)
            }
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                // Reaching this landing page at the start of a load is also treated as a logout.
                if (url.containsIgnoreCase("landingFromTrader.html")){
                    model.setLoggedOut()
                }
                // Every new navigation shows loading again until a finish event at progress 100.
                model.loadingState.set(true)
                super.onPageStarted(view, url, favicon)
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                // The error flag is raised after the base handler has run.
                model.errorState.set(true)
            }
        }
        // Loading shows at once because the SSO data arrives asynchronously from the view model's
        // network call.
        model.loadingState.set(true)
        // Sets the connection-fail animation to its first frame.
        dataBinding.illustrationView.setAnimationProgress(0f, Animation.CONNECTION_FAIL.asset)
        // Back goes through the WebView's page history first and finishes the whole activity only
        // when that history is empty.
        handleBackPressed(viewLifecycleOwner) {
            if (dataBinding.webViewMyMarket.canGoBack()){
                dataBinding.webViewMyMarket.goBack()
            } else {
                activity?.finish()
            }
        }
        bindObservers(model, dataBinding)
    }

    override fun getLayoutId(): Int = R.layout.fragment_investment_my_market

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so its init-time SSO
     * request is not repeated when this fragment's view is recreated.
     */
    override val viewModel: Lazy<InvestmentMyMarketViewModel>
        get() = sharedViewModel()

    private fun bindObservers(model: InvestmentMyMarketViewModel, dataBinding: FragmentInvestmentMyMarketBinding){
        // Each login info emitted is posted into the WebView.
        observe(model.ssoLoginLiveData) { ssoLoginInfo ->
            loadSsoLogin(dataBinding, model, ssoLoginInfo)
        }
        // The Boolean value is ignored; any emission closes the activity.
        observe(model.loggedOutLiveData) {
            activity?.finish()
        }
    }

    private fun loadSsoLogin(dataBinding: FragmentInvestmentMyMarketBinding, model: InvestmentMyMarketViewModel, ssoLoginInfo: SSOLoginInfo) {
        // The body is sent as POST data; Kotlin's toByteArray encodes it as UTF-8. The error flag
        // is then reset so a retry clears any earlier failure.
        dataBinding.webViewMyMarket.postUrl(ssoLoginInfo.url, ssoLoginInfo.postData.toByteArray())
        model.errorState.set(false)
        model.loadingState.set(true)
    }

}
