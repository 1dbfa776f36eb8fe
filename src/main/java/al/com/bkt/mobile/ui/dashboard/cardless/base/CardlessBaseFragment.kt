/*
 * Lets cardless screens require a stronger login before running an action. The view model posts a
 * callback, and this fragment observes it from onCreate. It then opens the login screen in
 * semi-auth raising mode with the cardless title and logo. When the login returns OK, it runs the
 * callback that the event holds at that moment. A flag stops a second login screen from opening
 * while one is still pending.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.base

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.CustomTitle
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding

abstract class CardlessBaseFragment<V : CardlessBaseViewModel, B : ViewDataBinding>
    : BaseFragment<V, B>() {

    /**
     * Set when a login starts and cleared on every result, OK or not, so requests made while the
     * login is open are dropped.
     */
    private var authInProgress: Boolean = false

    /**
     * Registered during construction, since the activity result API needs launchers registered
     * before the fragment is created.
     */
    private val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On success call provided function
            if (it.resultCode == Activity.RESULT_OK) {
                // Reads the event's current value when the result arrives rather than the function
                // passed to launchLogin, so the most recently posted callback is the one that
                // runs.
                vModel().launchLoginForFullAuth.value?.invoke()
            }
            // Free the login launch lock
            authInProgress = false
        }

    private fun launchLogin(function: () -> Unit) {
        // Launch the login screen when no login in progress
        if (!authInProgress) {
            authInProgress = true
            authLauncher.launch(
                LoginActivity.callingIntent(
                    requireContext(),
                    flowMode = FlowMode.RAISE_SEMI_AUTH,
                    customTitle = CustomTitle(
                        localizedText(R.string.cardless_title),
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_cardless_logo
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(vModel().launchLoginForFullAuth, ::launchLogin)
    }
}
