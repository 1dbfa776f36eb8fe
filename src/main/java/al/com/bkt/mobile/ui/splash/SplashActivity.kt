package al.com.bkt.mobile.ui.splash

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.databinding.ActivitySplashBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity

import android.os.Build

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher screen: opens the secure channel (handshake), lets the view model fetch the
 * third-party keys and the language data, then moves on to the pre-login screen. A push
 * notification opened from the tray arrives here with its "customData", which is handed on.
 */
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    init {
        // Nobody is logged in yet, so an unauthorized answer is shown, not treated as a lost
        // session.
        handleUnauthorizedException = false
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override val viewModel: Lazy<SplashViewModel>
        get() = viewModel()

    override fun bindViewModel(model: SplashViewModel, dataBinding: ActivitySplashBinding) {
        // Observed before the handshake starts, so the continue event cannot be missed.
        observe(this, model.continueEvent) { openPreLogin() }
        model.callHandshake()
    }

    private fun openPreLogin() {
        // API 33 and up use the typed getter. Older versions cast the untyped result, so a value
        // of another type becomes null.
        val pushData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PreLoginActivity.EXTRA_CUSTOM_DATA, PushNotificationData::class.java)
        } else {
            intent.getParcelableExtra(PreLoginActivity.EXTRA_CUSTOM_DATA) as? PushNotificationData
        }
        // pushData is null when the app was not opened from a notification.
        navigate(PreLoginActivity.callingIntent(this, pushData))
        // The splash is not kept under the pre-login screen: back from there leaves the app.
        finish()
    }
}
