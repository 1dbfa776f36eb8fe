/*
 * Hosts the queue-ticket navigation graph and changes its toolbar to match the current
 * destination. bindViewModel inflates the graph and registers the toolbar and this activity as
 * destination listeners. It picks the start screen from an optional TicketBranch extra, then sets
 * the graph with the intent extras as arguments. On three destinations the toolbar is shown with
 * back and close icons. On every other destination it is hidden.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQueueTicketBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class QueueTicketActivity :
    BaseActivity<QueueTicketListingViewModel, ActivityQueueTicketBinding>(),
    NavController.OnDestinationChangedListener {

    init {
        // This is set in init, so the value is in place before any lifecycle callback runs.
        handleUnauthorizedException = false
    }

    companion object {
        const val TICKET_BRANCH_KEY = "branch"

        /**
         * The extra is added only when a branch is given. Without it, bindViewModel keeps the
         * graph's default start destination.
         */
        fun callingIntent(context: Context, ticketBranch: TicketBranch?): Intent {
            return Intent(context, QueueTicketActivity::class.java).apply {
                if (ticketBranch != null)
                    putExtra(TICKET_BRANCH_KEY, ticketBranch)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_queue_ticket

    override val viewModel get() = viewModel<QueueTicketListingViewModel>()

    private fun popBackOrFinish() {

        // With inclusive set to false, this returns to ticketListingFragment and keeps it on the
        // stack. If that destination is not on the back stack, popBackStack returns false and the
        // activity is finished.
        if (!findNavController(R.id.fragment_container).popBackStack(
                R.id.ticketListingFragment,
                false
            )
        ) {
            finish()
        }
    }

    private fun finishFromToolbar() {
        finish()
    }

    private fun finishActivity() {
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragment = supportFragmentManager
            .findFragmentById(al.com.bkt.mobile.auth.R.id.fragment_container) as NavHostFragment

        val navController = fragment.findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(
        model: QueueTicketListingViewModel,
        dataBinding: ActivityQueueTicketBinding
    ) {
        val fragment = supportFragmentManager
            .findFragmentById(al.com.bkt.mobile.auth.R.id.fragment_container) as NavHostFragment

        val navController = fragment.findNavController()

        val graph = navController.navInflater.inflate(R.navigation.graph_queue_ticket)

        dataBinding.toolbar.let {
            // Both listeners are added before setGraph, so both receive the start destination.
            navController.addOnDestinationChangedListener(it)
        }

        navController.addOnDestinationChangedListener(this)

        val args = intent

        // From Android 13 on, the typed lookup is used. Older versions use a safe cast, so an
        // extra of another type gives null.
        val preselectedTicketBranch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializableExtra(
                TICKET_BRANCH_KEY,
                TicketBranch::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            args.getSerializableExtra(TICKET_BRANCH_KEY) as? TicketBranch?
        }

        // This must run before setGraph, because setGraph navigates to whatever start destination
        // is set at that point.
        if (preselectedTicketBranch != null)
            graph.setStartDestination(R.id.ticketSelectedBranchFragment)

        // Every intent extra, including the branch, becomes an argument of the start destination.
        navController.setGraph(graph, args.extras)

        // This runs after setGraph, so for the first destination this close action replaces the
        // one that onDestinationChanged set.
        dataBinding.toolbar.setRightButtonAction {
            finishActivity()
        }
    }

    override val observeProgressLiveData: Boolean
        get() = false

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        // Only these three ids show the toolbar. Any other id, including ticketListingFragment,
        // hides it.
        when (destination.id) {
            R.id.ticketBranchListingFragment,
            R.id.ticketSelectedBranchFragment,
            R.id.ticketSelectedServiceReview -> {
                binding.toolbar.apply {

                    setLeftIcon(
                        drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey)
                    )

                    setRightIcon(
                        drawable(
                            al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                        )
                    )

                    visible()
                    // Close first tries to return to the ticket listing. It finishes the activity
                    // only when that listing is not on the back stack.
                    setRightButtonAction {
                        popBackOrFinish()
                    }
                }
            }

            else -> {
                binding.toolbar.apply {
                    gone()
                    setRightButtonAction {
                        finishFromToolbar()
                    }
                }
            }
        }
    }
}
