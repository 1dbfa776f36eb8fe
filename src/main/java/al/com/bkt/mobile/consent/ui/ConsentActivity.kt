/*
 * Hosts the consent navigation graph and keeps a custom toolbar in step with it. Callers build the
 * launch Intent through callingIntent. bindViewModel then reads those extras and picks the start
 * destination: one event's overview when an event id is given, otherwise the consent list. It
 * passes the same extras to that destination as arguments. On each destination change,
 * onDestinationChanged shows or hides the toolbar and rewires its buttons, and navigate-up goes
 * through the same NavController.
 */
package al.com.bkt.mobile.consent.ui

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.ActivityConsentBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentActivity : BaseActivity<ConsentActivityViewModel, ActivityConsentBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_consent

    override val viewModel: Lazy<ConsentActivityViewModel>
        get() = viewModel()

    companion object {

        const val RETURN_RESULT_AFTER_SUCCESS = "returnResultAfterSuccess"

        // Puts every launch option into extras. consentId is stored under the "eventId" key, which
        // bindViewModel reads back. A null id makes the list the start screen.
        fun callingIntent(
            context: Context,
            consentId: String? = null,
            referenceId: String? = null,
            fromOnboarding: Boolean = false,
            isMandatory: Boolean = false,
            returnResultAfterSuccess: Boolean = false
        ): Intent {
            val intent = Intent(context, ConsentActivity::class.java)
            intent.putExtra("eventId", consentId)
            intent.putExtra("referenceId", referenceId)
            intent.putExtra("fromOnboarding", fromOnboarding)
            intent.putExtra("isMandatory", isMandatory)
            intent.putExtra(RETURN_RESULT_AFTER_SUCCESS, returnResultAfterSuccess)
            return intent
        }

    }

    /**
     * Pops the back stack down to the consent list and leaves the list on top, because inclusive
     * is false.
     */
    private fun popToConsentList(activity: ConsentActivity) {
        val navController =
            activity.findNavController(R.id.fragment_container)
        navController.popBackStack(R.id.consentListFragment, false)
    }

    private fun popBackToConsentList(activity: ConsentActivity) {
        val navController =
            activity.findNavController(R.id.fragment_container)
        navController.popBackStack(R.id.consentListFragment, false)
    }

    private fun closeActivity(activity: ConsentActivity) {
        activity.finish()
    }

    fun changeTitle(title: String) {
        binding.toolbar.setTitleText(title)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The success screen hides the toolbar. The QES waiting screen points both buttons back to
        // the list. The QES approval landing screen gets a close icon that finishes the activity.
        // Any other destination just shows the toolbar.
        when (destination.id) {
            R.id.eventActionSuccessFragment -> binding.toolbar.gone()
            R.id.qesWaitingSigningFragment -> {
                binding.toolbar.setRightButtonAction { popToConsentList(this) }
                binding.toolbar.setLeftButtonAction { popBackToConsentList(this) }
                binding.toolbar.visible()
            }
            R.id.qesEventApprovalLandingFragment -> {
                binding.toolbar.setRightButtonAction { closeActivity(this) }
                binding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.visible()
            }
            else -> binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
        // Falls back to the activity's default up handling when the controller has nothing to go
        // up to.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: ConsentActivityViewModel, dataBinding: ActivityConsentBinding) {
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
        val navController = navHostFragment.findNavController()
        // Both listeners are added before setGraph, so they are registered when the start
        // destination is reached.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setRightIcon(null)

        // Mandatory flows drop the back icon and its action, so the toolbar offers no way back.
        if (intent.getBooleanExtra("isMandatory", false)) {
            dataBinding.toolbar.setLeftIcon(null)
            dataBinding.toolbar.setLeftButtonAction(null)
        } else {
            dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        }

        val navGraph = navController.navInflater.inflate(R.navigation.graph_consents)

        val eventId = intent.extras?.getString("eventId", null)
        val referenceId = intent.extras?.getString("referenceId", null)

        // A null or blank id, such as "" or "  ", counts as absent and starts at the list.
        val hasEventId = eventId?.isNotBlank().isTrue()
        // All launch extras, including fromOnboarding, isMandatory and returnResultAfterSuccess,
        // reach the start destination as its arguments. An Intent without extras gets an empty
        // bundle.
        val args: Bundle = intent.extras ?: bundleOf()
        if (hasEventId) {
            args.putBoolean("readOnly", false)
            args.putString("referenceId", referenceId)
            navGraph.setStartDestination(R.id.consentOverviewFragment)
        } else {
            navGraph.setStartDestination(R.id.consentListFragment)
        }
        navController.setGraph(navGraph, args)
    }

}
