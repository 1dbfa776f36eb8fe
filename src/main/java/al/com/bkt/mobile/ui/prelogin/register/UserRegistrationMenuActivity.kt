/*
 * Offers two registration paths as equal-width buttons: existing customers go to login in REGISTER
 * mode, and others go to digital onboarding. Both screens are started for a result. A successful
 * result from either path opens the dashboard. Only the login result can supply a temporary
 * password. A cancelled onboarding closes this menu.
 */
package al.com.bkt.mobile.ui.prelogin.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.ActivityUserRegistrationMenuBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.feature.digitalonboarding.ui.DigitalOnboardingActivity
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.R as uiR
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserRegistrationMenuActivity: BaseActivity<EmptyViewModel, ActivityUserRegistrationMenuBinding>() {

    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string when it is passed to the dashboard below.
            val tempPass = result.data?.getStringExtra("temp_pass")
            // Login in REGISTER mode succeeded -> proceed to the dashboard
            navigate(DashboardActivity.callingIntent(this, tempPass = tempPass ?: ""))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_registration_menu
    }

    override val viewModel: Lazy<EmptyViewModel> get() {
        return viewModel(null)
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityUserRegistrationMenuBinding) {
        dataBinding.btnBack.click { goBack() }


        val displayMetrics = resources.displayMetrics
        // Each button is half the screen width minus the xxlarge spacing. For example, a 1080 px
        // screen with 48 px spacing gives 540 - 48 = 492 px. toInt drops any fraction.
        val screenWidth: Int = (displayMetrics.widthPixels/2 - dimen(uiR.dimen.space_xxlarge)).toInt()
        dataBinding.btnBktCustomer.updateLayoutParams<ViewGroup.MarginLayoutParams> { width = screenWidth }
        dataBinding.btnNotBktCustomer.updateLayoutParams<ViewGroup.MarginLayoutParams> { width = screenWidth }

        dataBinding.btnBktCustomer.click {
            loginLauncher.launch(LoginActivity.callingIntent(this, FlowMode.REGISTER))
        }

        dataBinding.btnNotBktCustomer.click {
            onboardingLauncher.launch(DigitalOnboardingActivity.callingIntent(this))
        }
    }

    companion object {
        fun callingIntent(context: Context) = Intent(context, UserRegistrationMenuActivity::class.java)
    }

    /**
     * This is a property initializer, so it runs when the activity is constructed even though it
     * is declared after the companion. That means registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Onboarding completed successfully
                navigate(DashboardActivity.callingIntent(this, tempPass = ""))
            }
            // A cancelled login keeps the user on this menu, because loginLauncher reacts only to
            // RESULT_OK. Any other onboarding result code is ignored here as well.
            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }
}
