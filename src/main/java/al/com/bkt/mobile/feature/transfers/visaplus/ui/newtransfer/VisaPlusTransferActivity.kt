/*
 * Hosts the Visa Plus transfer flow in a navigation host fragment and hands the launching intent's
 * extras to the graph as start arguments. The toolbar and the activity both listen for destination
 * changes. The activity hides the toolbar on the success destination and shows it on every other
 * one. The right toolbar button closes the activity from any step.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityVisaPlusTransferBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

import org.koin.androidx.viewmodel.ext.android.getViewModel

class VisaPlusTransferActivity : BaseActivity<EmptyViewModel, ActivityVisaPlusTransferBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The intent carries no extras of its own, so the graph's start arguments are whatever the
         * caller adds to it.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, VisaPlusTransferActivity::class.java)
        }
    }

    override val viewModel: Lazy<EmptyViewModel>
        get() = lazy(LazyThreadSafetyMode.NONE) {
            // bindViewModel never reads this model.
            getViewModel<EmptyViewModel>()
        }

    override fun getLayoutId() = R.layout.activity_visa_plus_transfer

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: ActivityVisaPlusTransferBinding
    ) {
        // The cast throws if the container is not a NavHostFragment, so the layout must declare
        // one under this id.
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_visa_plus_transfer)

        navController.setGraph(navGraph, intent.extras)

        // The toolbar is registered first so it updates itself for each destination before
        // onDestinationChanged sets its visibility.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(
            drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey)
        )
        dataBinding.toolbar.setRightIcon(
            drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp)
        )
        // This finishes the activity and ends the whole flow, not just the current step.
        dataBinding.toolbar.setRightButtonAction { finish() }
    }

    override fun onDestinationChanged(
        navController: NavController,
        navDestination: NavDestination,
        bundle: Bundle?
    ) {
        // Every destination other than the success screen shows the toolbar again.
        if (navDestination.id == R.id.visaPlusTransferSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }
}
