/*
 * Hosts the loan-application screens as a Navigation graph under one shared toolbar. Binding finds
 * the NavHostFragment, inflates the graph and starts it with the launching intent's extras. It
 * then registers the toolbar and the activity itself as destination listeners. The toolbar's close
 * button ends the activity, and the toolbar is hidden only while the case-created success screen
 * is shown.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.databinding.ActivitySuperLoanApplicationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuperLoanApplicationActivity :
    BaseActivity<EmptyViewModel, ActivitySuperLoanApplicationBinding>(),
    OnDestinationChangedListener {

    companion object {
        /**
         * The intent carries no extras, so the start destination receives no arguments unless the
         * caller adds some.
         */
        fun callingActivity(ctx: Context): Intent {
            return Intent(ctx, SuperLoanApplicationActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_super_loan_application
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivitySuperLoanApplicationBinding) {
        // The cast throws if the container holds anything other than a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph: NavGraph = navController.navInflater.inflate(R.navigation.graph_super_loan_application)
        // Passing intent.extras here hands them to the graph's start destination as its arguments.
        navController.setGraph(navGraph, intent.extras)
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // The graph is set before these listeners are added, so Navigation calls each one at once
        // for the start destination, which sets the toolbar's initial visibility.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // Closing finishes the whole activity, so it leaves every step of the flow at once, not
        // just the current screen.
        dataBinding.toolbar.setRightButtonAction { finish() }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The single toolbar is shared by all destinations, so the else branch must make it
        // visible again; without it the toolbar would stay hidden after leaving the success
        // screen.
        when (destination.id) {
            R.id.caseCreatedSuccessFragment -> {
                binding.toolbar.gone()
            }

            else -> {
                binding.toolbar.visible()
            }
        }
    }
}
