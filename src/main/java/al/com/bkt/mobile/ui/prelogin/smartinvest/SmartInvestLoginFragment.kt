package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestLoginBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.network.util.AppSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartInvestLoginFragment : BaseFragment<EmptyViewModel, FragmentPreloginSmartInvestLoginBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_prelogin_smart_invest_login

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentPreloginSmartInvestLoginBinding) {
        // Enabled because the loaded page is expected to need scripts to work.
        dataBinding.webViewSmartInvest.settings.javaScriptEnabled = true
        // The address comes from the app's settings (investDemoLoginUrl).
        dataBinding.webViewSmartInvest.loadUrl(AppSettings(requireContext()).get("investDemoLoginUrl"))
    }
}
