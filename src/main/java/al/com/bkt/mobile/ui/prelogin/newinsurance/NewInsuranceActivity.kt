/*
 * Hosts a fragment navigation container under a shared toolbar and, when told of a destination
 * change, shows, hides or recolors that toolbar to suit the screen now shown. Up navigation is
 * handed to the container's nav controller first and falls back to the default only when that
 * controller cannot go back. The toolbar's left and right icons are set once at binding time, and
 * the right button closes the whole activity. The view model carries no state.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNewInsuranceBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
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
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class NewInsuranceActivity : BaseActivity<EmptyViewModel, ActivityNewInsuranceBinding>(),
    NavController.OnDestinationChangedListener {

    init {
        // Set in the initializer so the flag already holds when the base class's lifecycle
        // callbacks first run.
        handleUnauthorizedException = false
    }

    override fun getLayoutId(): Int = R.layout.activity_new_insurance

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the offer detail branch changes colors, and no other branch resets them, so after
        // visiting that screen the pale grey toolbar and white root remain on later destinations.
        when (destination.id) {
            R.id.insuranceOfferDetailFragment -> {
                binding.toolbar.setBackgroundColor(color(UiComponentsR.color.pale_grey))
                binding.clRoot.setBackgroundColor(color(UiComponentsR.color.white))
                binding.toolbar.visible()
            }

            R.id.subcategorySelectionFragment -> {
                binding.toolbar.visible()
            }

            // The payment success screen is the only destination that hides the toolbar; every
            // other id shows it again.
            R.id.insurancePaymentSuccessFragment,
                -> {
                binding.toolbar.gone()
            }

            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Assumes the view with id fragment_container holds a NavHostFragment; any other fragment
        // there makes this cast throw.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()

        // navigateUp returns false at the graph's start destination, and only then does the
        // default up handling run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: ActivityNewInsuranceBinding,
    ) {
        with(dataBinding) {

            toolbar.setLeftIcon(drawable(UiComponentsR.drawable.ic_back_bluegrey))
            toolbar.setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
            // Closes the activity at once, whatever is on the navigation back stack.
            toolbar.setRightButtonAction { finish() }
        }
    }

    companion object {

        fun callingIntent(ctx: Context): Intent {
            // Carries no extras, so every screen in the flow starts from the graph's own start
            // destination and arguments.
            return Intent(ctx, NewInsuranceActivity::class.java)
        }
    }
}
