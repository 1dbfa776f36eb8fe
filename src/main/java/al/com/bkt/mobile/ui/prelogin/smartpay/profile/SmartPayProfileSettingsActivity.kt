/*
 * Hosts the SmartPay profile settings screen. It gives BaseActivity its layout and a Koin view
 * model, binds nothing itself, and builds an explicit launch intent through callingIntent.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartpayProfileSettingsBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPayProfileSettingsActivity : BaseActivity<SmartPayProfileSettingsViewModel, ActivitySmartpayProfileSettingsBinding>() {

    override fun getLayoutId(): Int {
      return  R.layout.activity_smartpay_profile_settings
    }

    /**
     * Koin's viewModel() resolves through this activity's ViewModelStore, so repeated gets return
     * the same instance.
     */
    override val viewModel: Lazy<SmartPayProfileSettingsViewModel> get() = viewModel()
    override fun bindViewModel(model: SmartPayProfileSettingsViewModel, dataBinding: ActivitySmartpayProfileSettingsBinding) {
    }

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, SmartPayProfileSettingsActivity::class.java)
        }
    }

}
