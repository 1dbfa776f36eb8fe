/*
 * Hosts a navigation graph of deposit screens and switches between two toolbars as the current
 * destination changes. The two-line toolbar shows the deposit name and reference number from the
 * launching intent. The single-line toolbar shows the destination's label, looked up as a
 * localization key. bindViewModel registers the activity as the destination listener, and
 * onDestinationChanged then shows, hides and fills the toolbars for each screen. The share tap is
 * forwarded through a replaceable lambda property, and up navigation is tried on the graph first.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCurrentDepositsBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import al.com.bkt.mobile.util.DrawableProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrentDepositsActivity : BaseActivity<CurrentDepositsViewModel, ActivityCurrentDepositsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {

        const val ARG_DEPOSIT_NAME = "arg_deposit_name"
        const val ARG_REFERENCE_NUMBER = "arg_reference_number"

        /**
         * Both extras are read back in bindViewModel, and a missing extra becomes an empty toolbar
         * text.
         */
        fun callingIntent(context: Context, name: String, referenceNumber: String): Intent {
            return Intent(context, CurrentDepositsActivity::class.java).apply {
                putExtra(ARG_DEPOSIT_NAME, name)
                putExtra(ARG_REFERENCE_NUMBER, referenceNumber)
            }
        }
    }

    private val drawableProvider: DrawableProvider by inject()

    override fun getLayoutId(): Int = R.layout.activity_current_deposits

    override val viewModel get() = viewModel<CurrentDepositsViewModel>()

    override fun bindViewModel(model: CurrentDepositsViewModel, dataBinding: ActivityCurrentDepositsBinding) {
        // The cast expects fragment_container to hold a NavHostFragment and throws
        // ClassCastException otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The Navigation library calls a newly added listener at once if a destination is already
        // current, so the start screen also gets its toolbar setup.
        navHostFragment.findNavController().addOnDestinationChangedListener(this)

        dataBinding.toolbarTwoLine.apply {
            setTitleText(intent.getStringExtra(ARG_DEPOSIT_NAME).orEmpty())
            setSubtitleText(intent.getStringExtra(ARG_REFERENCE_NUMBER).orEmpty())
            setTitleIcon(
                drawableProvider.overviewDepositIcon,
                context.drawable(uicomponentsR.drawable.bg_overview_deposit),
                context.color(uicomponentsR.color.sky_blue_transparent_20)
            )
            setRightSecondaryIcon(drawable(uicomponentsR.drawable.ic_share_bluegrey_16dp))
            // The property is read when the button is tapped, not when it is bound, so a lambda
            // assigned later by a fragment takes effect.
            setRightSecondaryButtonAction { toolbarTwoLineRightSecondaryButtonAction() }
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {
            when (destination.id) {
                // The swap back happens only when the single-line toolbar is visible, for example
                // on returning from the detail screen. Otherwise the toolbars keep their current
                // visibility.
                R.id.depositInformationFragment -> if (toolbar.isVisible) swapToolbars(toolbarTwoLine, toolbar)

                R.id.depositDetailFragment,
                R.id.closeDepositFragment -> {
                    swapToolbars(toolbar, toolbarTwoLine)
                    // The destination label from the graph is passed as the resource key for the
                    // localized title.
                    toolbar.setTitleText(localizedText(resKey = destination.label.toString()))
                    toolbar.setRightIcon(drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))
                }

                R.id.depositListItemDetailFragment -> {
                    swapToolbars(toolbar, toolbarTwoLine)
                    toolbar.setTitleText(localizedText(resKey = destination.label.toString()))
                    toolbar.setRightIcon(drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))
                    // This is the only case that attaches an action to the right button, so here
                    // the close icon ends the activity.
                    toolbar.setRightButtonAction { finish() }
                }

                R.id.depositSettingsFragment -> {
                    swapToolbars(toolbar, toolbarTwoLine)
                    toolbar.setTitleText(localizedText(resKey = destination.label.toString()))
                    // Passing null clears the right icon left over from the detail or close
                    // screens.
                    toolbar.setRightIcon(null)
                }

                R.id.closeDepositSuccessFragment -> {
                    // Both toolbars are hidden with gone, so the success screen has no toolbar and
                    // gives up their space.
                    toolbar.gone()
                    toolbarTwoLine.gone()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // This returns to the previous screen in the graph and falls back to the activity's
        // default handling when the graph cannot go up.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * The hidden toolbar is made invisible rather than gone, so it keeps its space in the layout.
     */
    private fun swapToolbars(toolbarToShow: CustomizedNavigationBar, toolbarToHide: CustomizedNavigationBar) {
        toolbarToHide.invisible()
        toolbarToShow.visible()
    }

    // Run when the share button of the two-line toolbar is tapped; fragments may replace it.
    var toolbarTwoLineRightSecondaryButtonAction: () -> Unit = {}
}
