/*
 * Shows a pre-login HTML template in a WebView and offers two choices: "not now" finishes the host
 * activity, and approve starts the Lanralia rate flow. bindViewModel sets up the WebView and
 * buttons, subscribes to the view model's template and lanraliaRate streams, and only then asks
 * the view model to load the template using the navigation arguments. Each template emission is
 * rendered in the WebView. Each rate emission rewires the approve button.
 */
package al.com.bkt.mobile.ui.rate

import al.com.bkt.mobile.R
import al.com.bkt.mobile.analytics.lanralia.LanraliaManager
import al.com.bkt.mobile.analytics.lanralia.provider.LanraliaPayloadProvider
import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import al.com.bkt.mobile.databinding.FragmentPreLoginLanraliaBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import co.lanralia.feedback.data.helper.LanraliaActions
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreLoginLanraliaFragment :
    BaseFragment<PreLoginLanraliaViewModel, FragmentPreLoginLanraliaBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_pre_login_lanralia
    override val viewModel: Lazy<PreLoginLanraliaViewModel>
        get() = viewModel()

    private val args: PreLoginLanraliaFragmentArgs by navArgs()

    override fun bindViewModel(
        model: PreLoginLanraliaViewModel,
        dataBinding: FragmentPreLoginLanraliaBinding
    ) {
        with(dataBinding.webView) {
            settings.apply {
                builtInZoomControls = false
                displayZoomControls = false
                domStorageEnabled = true
                loadsImagesAutomatically = true
            }
            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // links to an external browser.
            webViewClient = WebViewClient()
        }

        // This closes the whole hosting activity, not just this fragment.
        dataBinding.btnNotNow.click {
            requireActivity().finish()
        }

        // The "base64" encoding argument means htmlTemplate must already be base64-encoded HTML,
        // not raw markup.
        observe(model.template) { htmlTemplate ->
            dataBinding.webView.loadData(htmlTemplate, "text/html; charset=utf-8", "base64")
        }

        // Each emission is a pair that is destructured into the rate and the payload provider used
        // by the approve button.
        observe(model.lanraliaRate) { (lanraliaRate, payloadProvider) ->
            setupApproveButton(lanraliaRate, payloadProvider)
        }

        // communicationId is always present because the args class rejects a missing or null
        // value, while customerType may be null.
        model.getPreLoginTemplate(args.communicationId, args.customerType)
    }

    private fun setupApproveButton(lanraliaRate: LanraliaRate, payloadProvider: LanraliaPayloadProvider) {
        // Each lanraliaRate emission replaces the click listener, so the approve button acts on the
        // latest rate and payload only.
        binding.btnApprove.click {
            // init registers the action callback first, so any failure reported during the
            // following show call can still close the screen.
            LanraliaManager.init(
                requireContext(),
                lanraliaRate
            ) {
                // Any action other than a successful open/init/show closes the screen
                when (it) {
                    LanraliaActions.OPENED, LanraliaActions.INIT_SUCCESS, LanraliaActions.SHOW_SUCCESS -> {
                    }
                    else -> {
                        requireActivity().finish()
                    }
                }
            }

            // show runs right after init within the same click, with the same rate and payload
            // provider.
            LanraliaManager.show(lanraliaRate, payloadProvider)
        }
    }
}
