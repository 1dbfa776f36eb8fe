/*
 * Base for SmartPay fragments that need to raise the user to full authentication. Whenever the
 * view model's launchLoginForFullAuth emits, the fragment opens LoginActivity in
 * SMART_PAY_RAISE_AUTH mode with the SmartPay title and logo. On RESULT_OK it runs the callback
 * currently held in that live data. The loginInProgress flag keeps a second login screen from
 * opening while one is already showing.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.base

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.CustomTitle
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding

abstract class SmartPayBaseFragment<V : SmartPayBaseViewModel, B : ViewDataBinding> :
    BaseFragment<V, B>() {

    private var loginInProgress: Boolean = false
    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val authLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAuthResult(it)
        }

    private fun onAuthResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The callback is read from the live data's current value at result time, not from the
            // value that triggered the launch.
            vModel().launchLoginForFullAuth.value?.invoke()
        }
        // Cleared on every result, including cancellation, so a later request can open the login
        // screen again.
        loginInProgress = false
    }

    private fun launchFullAuth(onAuthSuccess: (() -> Unit)?) {
        // Emissions that arrive while login is open are dropped. For example, if two requests come
        // quickly, only the first starts LoginActivity.
        if (!loginInProgress) {
            loginInProgress = true
            authLauncher.launch(
                LoginActivity.callingIntent(
                    requireContext(),
                    FlowMode.SMART_PAY_RAISE_AUTH,
                    customTitle = CustomTitle(
                        title = localizedText(R.string.smartpay),
                        iconDrawableId = al.com.bkt.mobile.uicomponents.R.drawable.ic_smartpay_logo
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(vModel().launchLoginForFullAuth) {
            launchFullAuth(it)
        }
    }

}
