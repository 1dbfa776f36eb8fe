/*
 * Hosts the instant payment list navigation graph in a NavHostFragment and ties the toolbar to it.
 * The activity has no view model logic of its own, so all setup runs in bindViewModel.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentListBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel

import android.content.Context
import android.content.Intent

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.Lazy

class InstantPaymentListActivity : BaseActivity<EmptyViewModel, ActivityInstantPaymentListBinding>() {
    override fun getLayoutId() = R.layout.activity_instant_payment_list
    override val viewModel: Lazy<EmptyViewModel> = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityInstantPaymentListBinding) {
        // This cast throws if the fragment_container view does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The intent extras become the arguments of the graph's start destination.
        navController.setGraph(navController.navInflater.inflate(R.navigation.graph_instant_payment_list), intent.extras)
        // The toolbar listens for destination changes from here on.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.apply {
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            // Close finishes the whole activity, however deep the user has gone in the graph.
            setRightButtonAction { finish() }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the start destination gets no arguments from it.
         */
        fun callingIntent(ctx: Context) = Intent(ctx, InstantPaymentListActivity::class.java)
    }
}
