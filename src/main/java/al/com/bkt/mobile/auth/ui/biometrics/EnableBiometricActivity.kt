/*
 * Hosts the biometric enable flow in a navigation host. It wires the toolbar to navigation changes
 * and shows the toolbar only on the password validation screen. The view model is obtained through
 * Koin.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityEnableBiometricBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.R as uiComponentsR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EnableBiometricActivity : BaseActivity<EnableBiometricViewModel, ActivityEnableBiometricBinding>(),
        NavController.OnDestinationChangedListener {

    /**
     * Set at construction, before the base class runs any lifecycle code that reads this flag.
     */
    init {
        handleUnauthorizedException = false
    }

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, EnableBiometricActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_enable_biometric
    /**
     * Each read of this property returns a new Koin viewModel delegate.
     */
    override val viewModel: Lazy<EnableBiometricViewModel> get() {
        return viewModel<EnableBiometricViewModel>()
    }

    override fun bindViewModel(model: EnableBiometricViewModel, dataBinding: ActivityEnableBiometricBinding) {
        // fragment_container must hold a NavHostFragment, otherwise this cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The toolbar is registered as a listener before the activity, so it gets each destination
        // change first and the visibility change below is applied last.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(this.drawable(uiComponentsR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(this.drawable(uiComponentsR.drawable.ic_close_blue_grey_16dp))
    }

    /**
     * The toolbar is visible only on passwordValidationFragment; it is hidden on every other
     * destination.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {

            when (destination.id) {
                R.id.passwordValidationFragment -> {
                    toolbar.visible()
                }
                else -> {
                    toolbar.gone()
                }
            }
        }
    }

}
