/*
 * Hosts the soft OTP pre-login screen with no view-model state of its own; the only behaviour it
 * wires is the back button, and callers start it through the companion's intent factory.
 */
package al.com.bkt.mobile.ui.prelogin.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySoftOtpPreloginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPreLoginActivity : BaseActivity<EmptyViewModel, ActivitySoftOtpPreloginBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_soft_otp_prelogin

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivitySoftOtpPreloginBinding) {
        // Set up once the binding exists, so tapping the back image calls goBack.
        dataBinding.btnBack.click { onBackButtonClicked(it) }
    }

    private fun onBackButtonClicked(view: ImageView) {
        goBack()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no arguments to start.
         */
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, SoftOtpPreLoginActivity::class.java)
        }
    }
}
