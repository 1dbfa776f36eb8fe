/*
 * Hosts the credential validation navigation graph and starts it on either the fingerprint or the
 * password screen, depending on the view model. The toolbar listens to destination changes twice:
 * once as a listener of its own and once through onDestinationChanged, which shows it only on
 * those two validation screens. Both listeners are registered before the graph is assigned, so
 * they also receive the start destination. The toolbar's right button finishes the whole activity.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityCredentialValidationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.R as UiR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CredentialValidationActivity : BaseActivity<CredentialValidationViewModel, ActivityCredentialValidationBinding>(),
        NavController.OnDestinationChangedListener {

    init {
        handleUnauthorizedException = false
    }

    override val viewModel: Lazy<CredentialValidationViewModel>
        get() = viewModel<CredentialValidationViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_credential_validation

    companion object {
        fun callingIntent(context: Context): Intent = Intent(context, CredentialValidationActivity::class.java)
    }

    /**
     * Every destination apart from the two validation fragments hides the toolbar.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding.toolbar) {
            when (destination.id) {
                R.id.passwordValidationFragment, R.id.fingerPrintValidationFragment -> {
                    visible()

                }
                else -> {
                    gone()

                }
            }
        }
    }

    override fun bindViewModel(model: CredentialValidationViewModel, dataBinding: ActivityCredentialValidationBinding) {

        // The cast throws if the fragment_container view does not hold a NavHostFragment.
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        // The graph is inflated by hand so that its start destination can be changed before it is
        // attached.
        val graph = navController.navInflater.inflate(R.navigation.graph_credential_validation)

        if (model.isFingerprintActive()) {
            graph.setStartDestination(R.id.fingerPrintValidationFragment)
        } else {
            graph.setStartDestination(R.id.passwordValidationFragment)
        }

        // Assigning the graph navigates to the chosen start destination and fires the listeners
        // registered above.
        navController.graph = graph

        dataBinding.toolbar.apply {
            setLeftIcon(this@CredentialValidationActivity.drawable(UiR.drawable.ic_back_bluegrey))


            setRightIcon(this@CredentialValidationActivity.drawable(UiR.drawable.ic_close_blue_grey_16dp))

            // Closes the activity from any destination instead of popping back through the graph.
            setRightButtonAction {
                finish()
            }
        }
    }
}
