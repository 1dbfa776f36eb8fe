/*
 * Hosts the cardless screens in one navigation host and keeps the toolbar in step with the current
 * destination. bindViewModel registers the back handler and attaches both the toolbar and this
 * activity as destination listeners. It then passes the intent's mode to the view model and only
 * then sets the graph, so the listeners are in place before the first destination is reported.
 * Pressing back on the menu asks the view model to log out if needed. The logout LiveData then
 * finishes the activity.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCardlessBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardlessActivity : BaseActivity<CardLessViewModel, ActivityCardlessBinding>(),NavController.OnDestinationChangedListener {

    /**
     * Only the menu destination triggers logoutIfNeeded; on any other destination this lambda runs
     * nothing.
     */
    private fun registerBackHandler() = handleBackPressed {
        val navHostFragment = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
        if (navHostFragment.findNavController().currentDestination?.id == R.id.cardlessMenuFragment) {
            vModel().logoutIfNeeded()
        }
    }

    companion object {
        fun callingIntent(context: Context, worksOnMode: CardlessWorksOnMode) =
            Intent(context, CardlessActivity::class.java).apply {
                // This key must match the one read in bindViewModel; the enum travels as a
                // Serializable extra.
                putExtra("WORKS_ON_MODE", worksOnMode)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_cardless
    override val viewModel: Lazy<CardLessViewModel>
        get() = viewModel<CardLessViewModel>()

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        with(binding) {

            // The menu gets no close button; every other destination gets one that pops back to
            // the menu.
            if (destination.id == R.id.cardlessMenuFragment) {
                toolbar.setRightIcon(null)
                toolbar.setRightButtonAction(null)
            } else {
                toolbar.setRightIcon(
                    drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp)
                )
                toolbar.setRightButtonAction {
                    popToMenu()
                }
            }

            when (destination.id) {
                // The success screens hide the toolbar, and every other branch shows it again, so
                // it reappears after leaving them.
                R.id.newSmsWithdrawalSuccessFragment, R.id.qrTransactionsSuccessFragment -> toolbar.gone()
                R.id.qrTransactionsStartFragment -> {
                    toolbar.visible()
                    // API 33 added the typed getSerializable, while older versions use the untyped
                    // get with a safe cast. A missing or wrongly typed argument gives null and
                    // leaves the title unchanged.
                    val type = if (android.os.Build.VERSION.SDK_INT >= 33) arguments?.getSerializable(
                        "flowType", QRTransactionsFlow::class.java
                    )
                    else arguments?.get("flowType") as? QRTransactionsFlow
                    when (type) {
                        QRTransactionsFlow.DEPOSIT -> {
                            toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.qr_deposit))
                        }
                        QRTransactionsFlow.WITHDRAWAL -> {
                            toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.qr_withdrawal))
                        }
                        else -> Unit
                    }
                }
                else -> toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Falls back to the activity's default up handling when the nav controller has nothing to
        // navigate up to.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: CardLessViewModel, dataBinding: ActivityCardlessBinding) {
        registerBackHandler()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph: NavGraph =
            navController.navInflater.inflate(R.navigation.graph_cardless)
        dataBinding.toolbar.let {
            // The toolbar is itself a destination listener, added before this activity's listener.
            navController.addOnDestinationChangedListener(it)
        }
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))

        val mode =
            if (android.os.Build.VERSION.SDK_INT >= 33) intent?.getSerializableExtra(
                "WORKS_ON_MODE", CardlessWorksOnMode::class.java
            )
            else intent?.getSerializableExtra("WORKS_ON_MODE") as? CardlessWorksOnMode
        // Without a valid mode extra, setMode is not called and the view model keeps its current
        // mode.
        if (mode != null)
            model.setMode(mode)
        // The intent extras, including WORKS_ON_MODE, become the start destination's arguments.
        navController.setGraph(
            navGraph,
            intent?.extras
        )
        // Closes the activity whenever the view model reports a completed logout.
        observe(model.logoutCompletedLiveData) { finish() }
    }

    private fun popToMenu() {
        // Passing false keeps the menu destination and removes only the screens above it.
        findNavController(R.id.fragment_container)
            .popBackStack(R.id.cardlessMenuFragment, false)
    }

}
