/*
 * Runs the SmartPos onboarding screen: the start button asks the view model to authenticate, a
 * valid-authentication event opens SmartPosActivity through a result launcher, and an error event
 * shows a generic error message. When SmartPosActivity returns, the screen clears the stored
 * access token and closes itself.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.ActivitySmartPosOnboardingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosOnboardingActivity : BaseActivity<SmartPosOnboardingActivityViewModel, ActivitySmartPosOnboardingBinding>() {

    companion object {

        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, SmartPosOnboardingActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_pos_onboarding
    }

    override val viewModel: Lazy<SmartPosOnboardingActivityViewModel>
        get() = viewModel()

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which registerForActivityResult requires.
     */
    private val smartPosLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSmartPosResult(it)
        }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the callback is detached while the activity is
        // still valid.
        smartPosLauncher.unregister()
        super.onDestroy()
    }

    override fun bindViewModel(model: SmartPosOnboardingActivityViewModel, dataBinding: ActivitySmartPosOnboardingBinding) {

        dataBinding.btnStart.click { model.authenticate() }

        observe(model.authenticationValidEvent) {
            openSmartPos()
        }

        observe(model.authenticationErrorEvent) {
            information(al.com.bkt.localization.R.string.generic_error)
        }
    }

    private fun openSmartPos() {
        smartPosLauncher.launch(SmartPosActivity.callingIntent(this))
    }

    /**
     * Runs on every return from SmartPosActivity, whatever its result code, so the token stored
     * during authentication never outlives the SmartPos session.
     */
    private fun onSmartPosResult(activityResult: ActivityResult) {
        vModel().clearToken()
        finish()
    }

}
