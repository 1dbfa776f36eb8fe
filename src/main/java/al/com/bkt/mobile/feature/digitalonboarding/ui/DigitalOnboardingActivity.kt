/*
 * Hosts the digital-onboarding navigation graph and picks its start screen from an optional email
 * extra. If the launching link's last path segment is "status", it then opens the email screen.
 * bindViewModel inflates the graph, registers the toolbar and this activity as destination
 * listeners, and installs a back handler. onDestinationChanged restyles the toolbar for each
 * screen and sets closeOnBack, which the back handler reads to choose between the close
 * confirmation and ordinary back navigation. Every cancel path ends in finishWithCancelledResult.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuType
import al.com.bkt.mobile.feature.digitalonboarding.databinding.ActivityDigitalOnboardingBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalOnboardingActivity :
    BaseActivity<DigitalOnboardingViewModel, ActivityDigitalOnboardingBinding>(),
    NavController.OnDestinationChangedListener {

    /**
     * Written only by onDestinationChanged. The goToBranchInformative and setPassword branches
     * leave it unchanged, so on those screens it keeps the previous destination's value.
     */
    private var closeOnBack = false
    private val tokenProvider: TokenProvider by inject()

    /** Remove the access token and finish with [RESULT_CANCELED]. */
    fun finishWithCancelledResult() {
        // Reached from the confirmation dialog's tertiary button and from the close button on the
        // go-to-branch and set-password screens.
        tokenProvider.removeAccessToken()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun getLayoutId() = R.layout.activity_digital_onboarding
    override val viewModel: Lazy<DigitalOnboardingViewModel>
        get() = viewModel<DigitalOnboardingViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Branches change only the toolbar parts they name and leave the rest as the previous
        // destination set it. For example, after waitingFragment hides the toolbar, only
        // setPasswordFragment makes it visible again.
        binding.apply {
            when (destination.id) {
                R.id.dataPreparationFragment -> {
                    closeOnBack = true
                    toolbar.setLeftIcon(null)
                    toolbar.setLeftButtonAction(null)
                    toolbar.setRightIcon(drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp,
                    ))
                    toolbar.setRightButtonAction { showCloseConfirmation() }
                }

                // Only marks back as closing; the toolbar icons and actions stay as the previous
                // screen left them.
                R.id.customerDetailsInputFragment -> {
                    closeOnBack = true
                }

                R.id.waitingFragment -> {
                    closeOnBack = true
                    toolbar.gone()
                }

                R.id.goToBranchInformativeFragment -> {
                    toolbar.setLeftIcon(null)
                    toolbar.setLeftButtonAction(null)
                    toolbar.setRightIcon(drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp,
                    ))
                    // Unlike dataPreparation and the default branch, this close button cancels
                    // straight away without asking for confirmation.
                    toolbar.setRightButtonAction { finishWithCancelledResult() }
                }

                R.id.setPasswordFragment -> {
                    toolbar.setLeftIcon(null)
                    toolbar.setLeftButtonAction(null)
                    toolbar.setRightIcon(drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp,
                    ))
                    toolbar.setRightButtonAction { finishWithCancelledResult() }
                    toolbar.visible()
                }

                else -> {
                    closeOnBack = false
                    toolbar.setLeftIcon(drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey,
                    ))
                    toolbar.setLeftButtonAction { goBack() }
                    toolbar.setRightIcon(drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp,
                    ))
                    toolbar.setRightButtonAction { showCloseConfirmation() }
                }
            }
        }

        // In the application-status flow the doc_register screen gets its own title
        val flow = arguments?.let {
            // The flow comes first from the DomainStepData under "domainData". If that is missing
            // or its flow is null, the "flow" argument is used instead. On API 33 and up the typed
            // getters are used; older versions cast safely, so a value of the wrong type gives
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "domainData",
                    DomainStepData::class.java,
                )?.flow
            } else {
                @Suppress("DEPRECATION")
                (it.getParcelable<Parcelable>("domainData") as? DomainStepData)?.flow
            }
        } ?: arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("flow", DigitalOnboardingFlowType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it["flow"] as? DigitalOnboardingFlowType
            }
        }
        // Both the ApplicationStatus flow and the literal "doc_register" label must match.
        // Otherwise the title is whatever the toolbar's own listener set.
        if (flow is DigitalOnboardingFlowType &&
            flow == DigitalOnboardingFlowType.ApplicationStatus &&
            destination.label == "doc_register"
        ) {
            binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.doc_application_status))
        }
    }

    private fun showCloseConfirmation() {
        val title = localizedText(al.com.bkt.localization.R.string.digital_onboarding_close_confirmation_title)
        val description = localizedText(al.com.bkt.localization.R.string.digital_onboarding_close_confirmation_description)
        val positiveLabel = localizedText(al.com.bkt.localization.R.string.continue_application)
        val negativeLabel = localizedText(al.com.bkt.localization.R.string.go_to_prelogin)
        // Only a tertiary click listener is passed, and it cancels the whole onboarding.
        BottomSheetConfirmDialog.newInstance(
            title = title,
            message = description,
            iconId = al.com.bkt.mobile.auth.R.drawable.ic_ill_logout,
            buttonText = positiveLabel,
            tertiaryText = negativeLabel,
            animationAsset = Animation.CONFIRMATION_LOGOUT.asset,
            tertiaryClickListener = { finishWithCancelledResult() },
        ).show(supportFragmentManager, "CloseDigitalOnboardingBottomSheet")
    }

    override fun bindViewModel(model: DigitalOnboardingViewModel, dataBinding: ActivityDigitalOnboardingBinding) {
        // The cast throws if fragment_container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
                as NavHostFragment
        val navController = navHostFragment.findNavController()

        // Build the graph manually so we can vary the start destination.
        val navInflater = navController.navInflater
        // The graph is inflated rather than set directly so the start destination can be changed
        // before setGraph.
        val graph = navInflater.inflate(R.navigation.graph_digital_onboarding)

        // Ongoing-application detection: if an email extra was passed,
        // start at EmailInputFragment in the ApplicationStatus flow.
        val bookmarkedEmail = intent.extras?.getString(EXTRA_EMAIL).orEmpty()

        val (startDestinationId, initialArgs) = if (bookmarkedEmail.isNotBlank()) {
            R.id.emailInputFragment to bundleOf(
                EXTRA_EMAIL to bookmarkedEmail,
                "selectedMenuType" to MenuType.ApplicationStatus,
                "flow" to DigitalOnboardingFlowType.ApplicationStatus,
            )
        } else {
            // Otherwise start from the menu.
            R.id.digitalOnboardingMenuFragment to bundleOf()
        }

        graph.setStartDestination(startDestinationId)
        // initialArgs are delivered to the start destination chosen above.
        navController.setGraph(graph, initialArgs)

        dataBinding.toolbar.also { toolbar ->
            navController.addOnDestinationChangedListener(toolbar)
        }
        // NavController notifies listeners in the order they were added, so this title override
        // runs after the toolbar has updated itself.
        navController.addOnDestinationChangedListener(this)

        // Deep-link routing: navigate to EmailInputFragment with the desired menuType.
        val deepLinkUri = intent?.data
        // A link like ".../status" pushes emailInputFragment on top of the start destination, so
        // back returns to that start screen.
        if (deepLinkUri?.lastPathSegment == "status") {
            val deepLinkArgs = bundleOf(
                "selectedMenuType" to MenuType.ApplicationStatus,
            )
            navController.navigate(R.id.emailInputFragment, deepLinkArgs)
        }

        // When closeOnBack is true, back shows the confirmation instead of navigating.
        onBackPressedDispatcher.addCallback(this) {
            if (closeOnBack) {
                showCloseConfirmation()
            } else {
                // Disabling this callback first makes onBackPressed go to the next handler, such
                // as default navigation or finishing the activity, instead of coming back here.
                // Re-enabling it keeps later back presses intercepted.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    companion object {
        private const val EXTRA_EMAIL = "email"

        /**
         * A null email is still put as an extra. getString then returns null, and bindViewModel
         * turns that into an empty string and starts at the menu.
         */
        fun callingIntent(
            ctx: Context,
            ongoingApplicationEmail: String? = null,
        ) = Intent(ctx, DigitalOnboardingActivity::class.java)
            .putExtra(EXTRA_EMAIL, ongoingApplicationEmail)
    }
}
