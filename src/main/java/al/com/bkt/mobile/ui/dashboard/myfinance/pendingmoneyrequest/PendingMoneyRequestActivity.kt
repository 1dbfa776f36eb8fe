/*
 * Hosts the pending money-request screens. It reads a flow mode and an item from the launching
 * intent, hands them to the view model, and picks which navigation graph the fragment container
 * shows. The contact-invitation mode loads the invitations graph and passes the item as start
 * arguments. Every other mode, including a missing one, loads the customer-insight graph and sets
 * the money-request toolbar title. Once a graph is set, the toolbar and the activity both listen
 * for destination changes, and the activity rewires or hides the toolbar for each destination.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.databinding.ActivityPendingMoneyRequestBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingMoneyRequestActivity : NavigationActivity<PendingMoneyRequestViewModel, ActivityPendingMoneyRequestBinding>(), NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_pending_money_request

    override val viewModel: Lazy<PendingMoneyRequestViewModel>
        get() = viewModel<PendingMoneyRequestViewModel>()

    override fun bindViewModel(
        model: PendingMoneyRequestViewModel,
        dataBinding: ActivityPendingMoneyRequestBinding
    ) {
        val targetSDK = Build.VERSION.SDK_INT

        // On API 33 and above the typed getter is used. Older versions use the untyped getter with
        // a safe cast, so an extra of the wrong type becomes null instead of throwing.
        val flowMode = if (targetSDK >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "flow_mode",
                PendingRequestFlowMode::class.java
            )
        } else {
            intent.getSerializableExtra("flow_mode") as? PendingRequestFlowMode
        }
        // A null mode leaves the view model's mode unset, and the else branch below still runs, so
        // the transaction flow is the default.
        flowMode?.let {
            model.setFlowMode(it)
        }
        // The cast assumes fragment_container holds a NavHostFragment. Any other fragment there
        // throws ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        if (flowMode == PendingRequestFlowMode.MONEY_REQUEST_CONTACT_INVITATION) {
            val invitationItem = if (targetSDK >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "invitationItem",
                    InvitationItem::class.java
                )
            } else {
                intent.getParcelableExtra("invitationItem") as? InvitationItem
            }
            // If the invitation item is absent, this branch sets no graph at all.
            invitationItem?.let {
                model.getInvitationItem(it)
                val args = bundleOf("invitationItem" to it)
                // The bundle becomes the start destination's arguments, so fragments read the item
                // under the "invitationItem" key.
                navController.setGraph(navController.navInflater.inflate(R.navigation.graph_customer_insight_pending_invitations), args)
            }
        } else {
            val transactionItem = if (targetSDK >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "transaction_item",
                    TransactionItem::class.java
                )
            } else {
                intent.getParcelableExtra("transaction_item") as? TransactionItem
            }
            // A missing transaction item skips only the view model call. The title and graph are
            // still set.
            transactionItem?.let {
                model.getTransactionItem(it)
            }
            dataBinding.toolbar.setTitleText(this.localizedText(al.com.bkt.localization.R.string.money_request))
            navController.graph = navController.navInflater.inflate(R.navigation.graph_customer_insight)
        }
        // Registering after the graph is set means NavController calls each listener right away
        // with the current start destination, so the toolbar is configured on first display.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.run {
            when (destination.id) {
                R.id.customerInsightDetailFragment, R.id.customerInsightMoneyRequestFragment -> {
                    // On these destinations the toolbar's right button leaves the activity through
                    // goBack.
                    toolbar.setRightButtonAction {
                        this@PendingMoneyRequestActivity.goBack()
                    }
                }
                R.id.customerInsightDetailResult, R.id.moneyRequestInvitationLandingFragment -> {
                    // Hides the toolbar on the result and invitation-landing destinations.
                    binding.toolbar.gone()
                }
                else -> {}
            }
        }
    }

    companion object {

        /**
         * The extra keys must match those read in bindViewModel. The flow mode must not be the
         * contact-invitation mode, or the transaction item is never read.
         */
        fun callingIntent(context: Context, item: TransactionItem, flowMode: PendingRequestFlowMode): Intent {
            val intent = Intent(context, PendingMoneyRequestActivity::class.java)
            intent.putExtra("transaction_item", item)
            intent.putExtra("flow_mode", flowMode)
            return intent
        }

        /**
         * Pair this builder with the contact-invitation mode. Under any other mode, bindViewModel
         * looks only for "transaction_item" and ignores this item.
         */
        fun callingIntent(context: Context, item: InvitationItem, flowMode: PendingRequestFlowMode): Intent {
            val intent = Intent(context, PendingMoneyRequestActivity::class.java)
            intent.putExtra("invitationItem", item)
            intent.putExtra("flow_mode", flowMode)
            return intent
        }
    }
}
