/*
 * Hosts the my-network navigation graph in a NavHostFragment and drives one shared toolbar from
 * destination changes. bindViewModel sets the toolbar's back and close icons, with close finishing
 * the activity, and registers the toolbar and then the activity as destination listeners before
 * setting the graph, so the start destination is reported too. onDestinationChanged hides the
 * toolbar on success, invitation and not-a-customer screens and shows it elsewhere. On the two
 * transfer-to-mobile screens it retitles the toolbar for money requests.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityMyNetworkBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.ArgumentKeys
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkActivity:BaseActivity<EmptyViewModel, ActivityMyNetworkBinding>(),
    NavController.OnDestinationChangedListener{

    override fun getLayoutId() = R.layout.activity_my_network

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    companion object {
        // The intent carries no extras; the graph starts with an empty argument bundle.
        fun callingIntent(context: Context) =
            Intent(context, MyNetworkActivity::class.java)

        private fun finishActivity(activity: MyNetworkActivity) {
            activity.finish()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
        ) {
        val key = ArgumentKeys.TRANSFER_FLOW_KEY.key
        // The isAssignableFrom checks test the TransferFlow class itself, not the stored value, so
        // for a given build they are fixed; flow is null when arguments are absent or lack the
        // key.
        val flow = if (arguments != null && arguments.containsKey(key) &&
            (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransferFlow::class.java))
        ) {
            arguments.get(key) as TransferFlow
        } else {
            null
        }
        // The toolbar was registered as a listener before this activity, so it handles each
        // destination first and the title set here comes after it.
        when(destination.id){
            R.id.myNetworkNotValidBKTCustomerFragment,
            R.id.transferSendInvitationSuccessFragment,
            R.id.myNetworkContactListInvitationFragment,
            R.id.myNetworkContactListSuccessFragment,
            R.id.myNetworkAddNewContactSuccessFragment,
            R.id.TransferToMobileSendInvitationFragment,
            R.id.transferToMobileSuccessFragment -> binding.toolbar.gone()
            R.id.transferMobileFragment,
            R.id.transferMobileReviewFragment -> {
                binding.toolbar.visible()
                // Only the MONEY_REQUEST flow changes the title; other flows keep whatever title
                // the toolbar already shows.
                if(flow == TransferFlow.MONEY_REQUEST){
                    binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.money_request))
                }
            }
            else -> binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHost.findNavController()
        // navigateUp returns false at the graph's start destination, in which case the activity's
        // default up handling runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityMyNetworkBinding) {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = fragment.findNavController()

        // Registering listeners before setGraph matters: setting the graph navigates to the start
        // destination, and listeners added later would not see that first change.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        val navGraph = navController.navInflater.inflate(R.navigation.graph_my_network)

        dataBinding.toolbar.apply {
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            setRightButtonAction { finishActivity(this@MyNetworkActivity) }
        }

        // Passing an empty Bundle gives the start destination non-null arguments that contain no
        // transfer flow.
        navController.setGraph(navGraph, Bundle())
    }

}
