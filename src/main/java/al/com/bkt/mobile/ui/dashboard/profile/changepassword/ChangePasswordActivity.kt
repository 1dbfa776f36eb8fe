/*
 * Hosts the change-password screens in a NavHostFragment inside fragment_container and adjusts the
 * toolbar as the user moves between them. bindViewModel registers the activity as a destination
 * listener on that host's NavController, so every navigation runs onDestinationChanged. Up
 * navigation goes to the same controller first and only falls back to the base activity when the
 * controller cannot go up.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityPasswordChangeBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class ChangePasswordActivity : BaseActivity<EmptyViewModel, ActivityPasswordChangeBinding>(), NavController.OnDestinationChangedListener {

    companion object {

        /**
         * Returns an explicit intent with no extras, so the screen needs no input from the caller.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_password_change

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    /**
     * The new password destination gets the localized title; fingerprint reactivation and success
     * hide the toolbar; any other destination leaves it as it was.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {
            when (destination.id) {
                R.id.newPasswordFragment -> toolbar.setTitleText(localizedText(LocalizationR.string.change_password))
                R.id.fingerprintReactivationFragment,
                R.id.successFragment -> toolbar.gone()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The cast assumes fragment_container holds a NavHostFragment and throws if it is missing
        // or of another type.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // navigateUp returns false at the start of the graph, and the base class then handles up
        // navigation.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: ActivityPasswordChangeBinding
    ) {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // The listener must be added before any destination change it should react to;
        // NavController also calls it at once with the current destination if there is one.
        navController.addOnDestinationChangedListener(this)
    }
}
