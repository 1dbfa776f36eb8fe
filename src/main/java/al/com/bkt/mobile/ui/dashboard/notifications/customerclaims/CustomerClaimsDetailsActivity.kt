/*
 * Hosts the claim-details navigation graph in a fragment container and keeps the toolbar in step
 * with the current screen. bindViewModel finds the NavHostFragment, registers the toolbar and this
 * activity as destination listeners, sets the toolbar icons, and then sets the graph with the
 * intent extras as start arguments, so the claim placed by callingIntent reaches the first screen.
 * Each destination change then runs onDestinationChanged, which shows or hides the toolbar and
 * sets its title.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.customerclaims.Claim
import al.com.bkt.mobile.databinding.ActivityClaimsDetailsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerClaimsDetailsActivity : BaseActivity<CustomerClaimsViewModel, ActivityClaimsDetailsBinding>(), NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_claims_details
    override val viewModel: Lazy<CustomerClaimsViewModel>
        get() = viewModel<CustomerClaimsViewModel>()

    override fun bindViewModel(
        model: CustomerClaimsViewModel,
        dataBinding: ActivityClaimsDetailsBinding
    ) {
        // The cast throws if the container holds no NavHostFragment, so the layout must declare
        // one under fragment_container.
        with(supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment) {
            val controller = findNavController()
            controller.addOnDestinationChangedListener(dataBinding.toolbar)
            // Both listeners are added before setGraph, so the start destination's change already
            // reaches the toolbar and this activity.
            controller.addOnDestinationChangedListener(this@CustomerClaimsDetailsActivity)

            val graph = controller.navInflater.inflate(R.navigation.graph_claims_details)
            dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))

            // The intent extras become the start destination's arguments, including the claim
            // stored under CLAIM_KEY.
            controller.setGraph(graph, intent.extras)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        // Only the feedback success screen hides the toolbar; any other destination, including one
        // reached by going back from it, shows it again.
        when (destination.id) {
            R.id.customerClaimsFeedbackSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.visible()
            }
        }

        updateToolbarTitle(destination, arguments)
    }

    private fun updateToolbarTitle(destination: NavDestination, arguments: Bundle?) {
        // The FAQ category screen takes its title from its "title" argument; every other
        // destination uses the localized claim-details text.
        val title = when (destination.id) {
            R.id.faqsCategoryFragment -> {
                arguments?.getString("title")
            }
            else -> {
                localizedText(al.com.bkt.localization.R.string.claim_details)
            }
        }
        // A null title (no arguments, or no "title" key) leaves the toolbar's previous text in
        // place.
        title?.let {
            binding.toolbar.setTitleText(it)
        }
    }

    companion object {

        const val CLAIM_KEY = "claim_key"

        /**
         * Builds the launch intent with the claim as an extra under CLAIM_KEY, which bindViewModel
         * forwards into the graph.
         */
        fun callingIntent(context: Context, claim: Claim): Intent {
            val intent = Intent(context, CustomerClaimsDetailsActivity::class.java)
            intent.putExtra(CLAIM_KEY, claim)
            return intent
        }
    }

}
