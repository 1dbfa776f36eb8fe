/*
 * Runs the insurance payment flow inside a navigation host fragment and keeps a custom toolbar in
 * step with the current screen. bindViewModel looks up the NavController, registers the toolbar
 * and the activity as destination listeners, then sets one of two navigation graphs chosen by the
 * boolean extra that callingIntent writes. Registering before setGraph lets both listeners receive
 * the start destination. Up navigation pops the graph's back stack first and falls back to the
 * activity's default handling.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInsuranceBinding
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

class InsuranceActivity : BaseActivity<EmptyViewModel, ActivityInsuranceBinding>(), NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_insurance

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    /**
     * Only the offer detail screen sets colors, and no branch resets them, so they persist on
     * later screens; the two success screens hide the toolbar and every other destination shows
     * it.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {
            when (destination.id) {
                R.id.insuranceOfferDetailFragment -> {
                    toolbar.setBackgroundColor(color(al.com.bkt.mobile.uicomponents.R.color.pale_grey))
                    clRoot.setBackgroundColor(color(al.com.bkt.mobile.uicomponents.R.color.white))
                    toolbar.visible()
                }

                R.id.subcategorySelectionFragment -> {
                    toolbar.visible()
                }

                R.id.insurancePaymentSuccessFragment -> {
                    toolbar.gone()
                }

                R.id.policePaymentSuccessFragment -> {
                    toolbar.gone()
                }

                else -> toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // navigateUp returns false at the graph's start destination, which hands control to the
        // default up behaviour.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityInsuranceBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().apply {
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@InsuranceActivity)
            // A missing extra reads as false and loads graph_insurance.
            setGraph(if (intent.getBooleanExtra(GO_FOR_NEW_INSURANCE, false)) R.navigation.graph_new_insurance else R.navigation.graph_insurance)
        }

        with(dataBinding.toolbar) {
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            // Closes the whole flow, whatever the back stack depth.
            setRightButtonAction {
                finish()
            }
        }
    }

    companion object {
        private const val GO_FOR_NEW_INSURANCE = "goForNewInsurance"
        /**
         * The key is private, so callers set the graph choice through this factory; the default
         * false selects graph_insurance.
         */
        fun callingIntent(context: Context, goForNewInsurance: Boolean = false) =
            Intent(context, InsuranceActivity::class.java).apply {
                putExtra(GO_FOR_NEW_INSURANCE, goForNewInsurance)
            }
    }
}
