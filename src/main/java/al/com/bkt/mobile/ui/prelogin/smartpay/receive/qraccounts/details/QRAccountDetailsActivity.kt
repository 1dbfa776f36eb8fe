/*
 * Shows the details of one QR account. It reads a QrAccountModel from the launching intent, fills
 * the two-line toolbar with the account's name, IBAN and currency, and passes the same model to a
 * navigation graph that starts at the detail fragment. callingIntent stores the model under
 * ACCOUNT_ITEM_KEY, and both this activity and the fragment read it back from that key. The
 * activity also listens for destination changes to switch toolbars, and sends the Up action
 * through the nav controller first.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import al.com.bkt.mobile.databinding.ActivityQrAccountDetailsBinding
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class QRAccountDetailsActivity : BaseActivity<QRAccountDetailsViewModel, ActivityQrAccountDetailsBinding>(), NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_qr_account_details

    override val viewModel: Lazy<QRAccountDetailsViewModel> get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ){
        with(binding) {
            // The plain toolbar is hidden on every destination; only the detail fragment also
            // shows the two-line toolbar.
            when (destination.id) {
                R.id.qrAccountDetailFragment -> {
                    toolbarTwoLine.visible()
                    toolbar.gone()
                }
                else -> {
                    toolbar.gone()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The cast requires fragment_container to hold a NavHostFragment; a missing or different
        // fragment throws here.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // navigateUp returns false when there is nothing to pop, and then the activity's default
        // Up handling runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: QRAccountDetailsViewModel, dataBinding: ActivityQrAccountDetailsBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_qr_account_details)

        // On API 33 and later the typed overload is used; older versions read the extra untyped
        // and use a safe cast, so an extra of the wrong type gives null instead of throwing.
        val qrAccountDetails: QrAccountModel? = intent.run {
            if(Build.VERSION.SDK_INT >= 33){
                getParcelableExtra(ACCOUNT_ITEM_KEY, QrAccountModel::class.java)
            }else{
                getParcelableExtra<Parcelable>(ACCOUNT_ITEM_KEY) as? QrAccountModel
            }
        }

        dataBinding.toolbarTwoLine.setTitleText(qrAccountDetails?.customerName ?: "")
        dataBinding.toolbarTwoLine.setTitleIcon(drawable(UiComponentsR.drawable.ic_qr_account_white), drawable(UiComponentsR.drawable.bg_app_menu_selected), color(UiComponentsR.color.lipstick_transparent_10))
        // For example, IBAN "X" and currency "EUR" give "X - EUR"; with no model the subtitle is "
        // - ".
        dataBinding.toolbarTwoLine.setSubtitleText("${qrAccountDetails?.iban ?: ""} - ${qrAccountDetails?.currency ?: ""}")
        dataBinding.toolbarTwoLine.setLeftIcon(drawable(UiComponentsR.drawable.ic_back_bluegrey))
        dataBinding.toolbarTwoLine.setRightIcon(null)

        // The graph arguments carry the same model under the same key, so the start destination
        // can also read it from its arguments.
        val bundleData = bundleOf(ACCOUNT_ITEM_KEY to qrAccountDetails)
        // The start destination must be set before setGraph, because setGraph navigates to it at
        // once with bundleData.
        navGraph.setStartDestination(R.id.qrAccountDetailFragment)
        navController.setGraph(navGraph, bundleData)
        // The listener is registered after the graph is set, so the current destination is already
        // known when the listener is added.
        navController.addOnDestinationChangedListener(this)
    }

    companion object {
        /**
         * This key is shared with QRAccountDetailsFragment, which reads the same extra from the
         * host activity's intent.
         */
        const val ACCOUNT_ITEM_KEY = "account_item_key"
        fun callingIntent(context: Context, qrAccount: QrAccountModel): Intent {
            return Intent(context, QRAccountDetailsActivity::class.java).apply {
                putExtra(ACCOUNT_ITEM_KEY, qrAccount)
            }
        }
    }
}
