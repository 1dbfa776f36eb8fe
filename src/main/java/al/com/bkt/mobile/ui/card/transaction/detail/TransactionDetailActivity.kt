/*
 * Hosts the transaction detail navigation graph in an activity whose toolbar's right button closes
 * it. callingIntent stores the TransactionDetailDomain under "transactionDetail". bindViewModel
 * passes the intent extras as the graph's start arguments, so the start destination receives it
 * under that key. The toolbar and the activity both listen for destination changes, with the
 * activity registered after the toolbar. Only the graph's setGraph call triggers the first
 * destination dispatch, so it comes after both listeners.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTransactionDetailBinding
import al.com.bkt.mobile.extensions.visible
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

@Deprecated(message = "Use DefaultTransactionDetailActivity in :common:transaction module or extend TransactionDetailActivity for custom action buttons")
class TransactionDetailActivity :
    BaseActivity<EmptyViewModel, ActivityTransactionDetailBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        fun callingIntent(
            ctx: Context,
            transactionDetail: TransactionDetailDomain
        ): Intent {
            // The extra key becomes an argument name for the start destination, because setGraph
            // receives these extras.
            return Intent(ctx, TransactionDetailActivity::class.java)
                .putExtra("transactionDetail", transactionDetail)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_transaction_detail

    /**
     * Resolved through Koin; this screen keeps no view model state.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    /**
     * The toolbar is shown on every destination, and only the detail fragment also has its right
     * icon cleared.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {
            when (destination.id) {
                R.id.transactionDetailFragment -> {
                    toolbar.setRightIcon(null)
                    toolbar.visible()
                }
                else -> {
                    toolbar.visible()
                }
            }
        }
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityTransactionDetailBinding) {
        // The cast throws if the container fragment is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
        // Set last so both listeners are already registered when the start destination is first
        // dispatched.
        navController.setGraph(
            R.navigation.graph_transaction_detail,
            intent.extras
        )
    }
}
