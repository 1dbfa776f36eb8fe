/*
 * Fills the login tab with a web view. JavaScript is turned on, then a URL read through
 * localizedText from a string resource is loaded. The page's address therefore comes from
 * localized resources rather than being fixed in code.
 */
package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestLoginBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartInvestLoginFragment : BaseFragment<EmptyViewModel, FragmentPreloginSmartInvestLoginBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_prelogin_smart_invest_login

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentPreloginSmartInvestLoginBinding) {
        // JavaScript is enabled before loadUrl so that the page's scripts can run on its first
        // load.
        dataBinding.webViewSmartInvest.settings.javaScriptEnabled = true
        dataBinding.webViewSmartInvest.loadUrl(localizedText(al.com.bkt.localization.R.string.demo_login_link))
    }
}
