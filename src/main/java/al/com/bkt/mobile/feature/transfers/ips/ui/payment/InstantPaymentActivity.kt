/*
 * Hosts the instant payment flow in a NavHostFragment, with the activity's intent extras passed in
 * as the graph's start arguments. The toolbar and the activity both listen for destination
 * changes, and the activity hides the toolbar on the two success screens. callingIntent builds the
 * launch intent and can attach a list of accounts under "easyAddressList".
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentActivity :
    BaseActivity<InstantPaymentActivityViewModel, ActivityInstantPaymentBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int = R.layout.activity_instant_payment
    override val viewModel: Lazy<InstantPaymentActivityViewModel>
        get() = viewModel()


    override fun bindViewModel(
        model: InstantPaymentActivityViewModel,
        dataBinding: ActivityInstantPaymentBinding
    ) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navHost.findNavController().run {
            // Passing intent.extras here is how the list from callingIntent reaches the start
            // destination.
            setGraph(navInflater.inflate(R.navigation.graph_instant_payment), intent.extras)
            // The toolbar reacts to destination changes itself, while the activity listener below
            // only toggles its visibility.
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@InstantPaymentActivity)
            dataBinding.toolbar.setLeftIcon(
                drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey)
            )
            dataBinding.toolbar.setRightIcon(
                drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp)
            )
            // Close finishes the whole activity instead of popping back one destination.
            dataBinding.toolbar.setRightButtonAction {
                finish()
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Success screens hide the toolbar, and every other destination shows it again.
        when (destination.id) {
            R.id.instantPaymentRegisterSuccessFragment, R.id.instantPaymentTransferSuccessFragment -> {
                binding.toolbar.gone()
            }

            else -> {
                binding.toolbar.visible()
            }
        }
    }

    companion object {
        fun callingIntent(ctx: Context): Intent =
            Intent(ctx, InstantPaymentActivity::class.java)

        fun callingIntent(
            ctx: Context,
            easyAddressList: List<InstantPaymentAccount>
        ): Intent =
            Intent(ctx, InstantPaymentActivity::class.java).apply {
                // Stored as an array so the extra can be carried in the intent bundle.
                putExtra("easyAddressList", easyAddressList.toTypedArray())
            }
    }
}
