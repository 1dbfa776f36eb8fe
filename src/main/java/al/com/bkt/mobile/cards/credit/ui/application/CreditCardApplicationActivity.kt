/*
 * Hosts the credit card application flow in a navigation graph and keeps the shared toolbar in
 * step with the current screen. bindViewModel finds the NavController in the fragment_container
 * host and registers both the toolbar and this activity as destination listeners. It then sets the
 * toolbar icons and close action, inflates the graph, fixes its start destination and installs it.
 * Each later navigation calls onDestinationChanged, which hides the toolbar on the success and
 * no-account screens, shows it elsewhere, and titles the two landing screens from their data
 * argument.
 */
package al.com.bkt.mobile.cards.credit.ui.application

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.cards.databinding.ActivityCreditCardApplicationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardApplicationActivity :
    BaseActivity<EmptyViewModel, ActivityCreditCardApplicationBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, CreditCardApplicationActivity::class.java)
        }
    }

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()
    override fun getLayoutId() = R.layout.activity_credit_card_application

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.cardApplicationSuccessFragment -> {
                binding.toolbar.gone()
            }

            // These branches show the toolbar again, since the previous destination may have
            // hidden it, and set the title.
            R.id.cardApplicationLandingFragment, R.id.cardApplicationLandingDetailFragment -> {
                binding.toolbar.visible()
                // API 33 offers the typed getParcelable, and older versions use the untyped call
                // with a safe cast. Either way, a missing data argument, a value of another type
                // or a missing card type yields an empty title.
                if (Build.VERSION.SDK_INT >= 33) {
                    val safeArgs = arguments?.getParcelable(
                        "data",
                        CreditCardApplicationDomainData::class.java
                    )
                    binding.toolbar.setTitleText(
                        title = safeArgs?.selectedCardType?.description.orEmpty()
                    )
                } else {
                    val safeArgs =
                        arguments?.getParcelable<Parcelable>("data") as? CreditCardApplicationDomainData
                    binding.toolbar.setTitleText(
                        title = safeArgs?.selectedCardType?.description.orEmpty()
                    )
                }
            }

            R.id.noAccountFragment -> {
                binding.toolbar.gone()
            }

            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // navigateUp returns false when there is nothing to pop, for example on the start
        // destination, so the default up handling runs instead.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityCreditCardApplicationBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // The toolbar is registered before this activity, so it receives each destination change
        // first, and the visibility and title set here are applied after its own handling.
        navController.addOnDestinationChangedListener(this)

        val graph = navController.navInflater.inflate(R.navigation.graph_credit_card_application)

        dataBinding.toolbar.setLeftIcon(
            this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey)
        )

        dataBinding.toolbar.setRightIcon(
            this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp)
        )

        dataBinding.toolbar.setRightButtonAction {
            // Closes the whole flow at once, regardless of what is on the back stack.
            closeScreen()
        }

        // The start destination is set on the inflated graph before setGraph, so the flow opens on
        // the card types screen whatever the graph resource declares.
        graph.setStartDestination(R.id.creditCardApplicationCardTypesFragment)

        navController.setGraph(graph, Bundle())
    }

    private fun closeScreen(){
        this.finish()
    }

}
