/*
 * Hosts a navigation graph and hands it the data packed into the launching intent. callingIntent
 * writes the offers, reference number, card number, installment settings, card position and a
 * no-offers flag as extras. bindViewModel then inflates the graph, moves its start destination to
 * the no-offers screen when the flag is set, and passes the whole extras bundle as the start
 * destination's arguments. Two destination listeners keep the toolbar in step: the toolbar itself,
 * and this activity, which hides the toolbar on the no-offers and success screens. The toolbar's
 * right button closes the activity.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.databinding.ActivityDivideInstallmentBinding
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

class DivideInstallmentActivity: BaseActivity<DivideInstallmentViewModel, ActivityDivideInstallmentBinding>(),
    NavController.OnDestinationChangedListener{

    companion object {

        /**
         * These keys also serve as argument names for the start destination, because bindViewModel
         * passes the intent extras unchanged to setGraph.
         */
        internal const val KEY_OFFERS_LIST = "installmentOffer"
        internal const val KEY_REFERENCE_NUMBER = "referenceNumber"
        internal const val KEY_CARD_NUMBER = "cardNumber"
        internal const val KEY_INSTALLMENT_SETTINGS = "installmentSettings"
        internal const val KEY_CARD_POSITION = "cardPosition"
        internal const val KEY_NO_OFFER_FLAG = "noOffer"

        /**
         * Sends no extras, so the no-offers flag reads as false and the graph opens at its default
         * start destination with no arguments.
         */
        fun callingIntent(ctx: Context): Intent =
            Intent(ctx, DivideInstallmentActivity::class.java)

        /**
         * With noOfferDestination set to true, the flow opens directly on the no-offers screen
         * instead of the graph's default start.
         */
        fun callingIntent(
            ctx: Context,
            offers: Array<Offer>,
            referenceNumber: String,
            cardNumber: String,
            installmentSettings: InstallmentSettings,
            cardPosition: Int,
            noOfferDestination: Boolean = false
        ) = Intent(ctx, DivideInstallmentActivity::class.java).apply {
            this.putExtra(KEY_OFFERS_LIST, offers)
            this.putExtra(KEY_REFERENCE_NUMBER, referenceNumber)
            this.putExtra(KEY_CARD_NUMBER, cardNumber)
            this.putExtra(KEY_INSTALLMENT_SETTINGS, installmentSettings)
            this.putExtra(KEY_CARD_POSITION, cardPosition)
            this.putExtra(KEY_NO_OFFER_FLAG, noOfferDestination)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_divide_installment

    override val viewModel: Lazy<DivideInstallmentViewModel> get() = viewModel()

    private fun finishActivity() {
        finish()
    }

    /**
     * Runs on every navigation change, and also once at registration for the current destination,
     * so the toolbar state is right from the first screen.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.apply {
            when(destination.id) {
                R.id.noOffersFragment,
                R.id.divideInstallmentSuccessFragment -> {
                    toolbar.gone()
                }

                else -> {
                    toolbar.visible()
                }
            }
        }
    }

    /**
     * navigateUp returns false at the start destination, and then the default up handling of the
     * superclass runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: DivideInstallmentViewModel, dataBinding: ActivityDivideInstallmentBinding) {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        val isNoOffersFlow = intent.getBooleanExtra(KEY_NO_OFFER_FLAG, false)

        val navGraph = navController.navInflater.inflate(R.navigation.graph_divide_installment)

        // This must happen before setGraph, which navigates to the start destination straight
        // away.
        if (isNoOffersFlow) {
            navGraph.setStartDestination(R.id.noOffersFragment)
        }

        navController.setGraph(navGraph, intent.extras)

        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))

        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))

        dataBinding.toolbar.setRightButtonAction {
            finishActivity()
        }

    }

}
