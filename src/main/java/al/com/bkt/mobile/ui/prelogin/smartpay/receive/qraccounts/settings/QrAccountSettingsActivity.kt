/*
 * Runs the QR account settings navigation flow. The companion builds a launch intent that carries
 * the account under the "qrAccount" extra. bindViewModel finds the nav host, registers the toolbar
 * and this activity as destination listeners, then inflates the graph with the intent extras as
 * start arguments. The toolbar is shown on every destination except the update success screen.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountSettingsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrAccountSettingsActivity :
    BaseActivity<QrAccountSettingsViewModel, ActivitySmartpayQrAccountSettingsBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_smartpay_qr_account_settings
    override val viewModel: Lazy<QrAccountSettingsViewModel>
        get() = viewModel()

    /**
     * Both branches return Unit, so the expression body matches the listener's return type.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) = when (destination.id) {
        R.id.qrAccountSettingsUpdateSuccessFragment -> {
            binding.toolbar.gone()
        }

        else -> {
            binding.toolbar.visible()
        }
    }

    override fun bindViewModel(
        model: QrAccountSettingsViewModel,
        dataBinding: ActivitySmartpayQrAccountSettingsBinding
    ) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .findNavController()
            .apply {
                val inflater = navInflater
                // The toolbar receives destination changes itself, alongside this activity's
                // visibility handling.
                addOnDestinationChangedListener(dataBinding.toolbar)
                addOnDestinationChangedListener(this@QrAccountSettingsActivity)
                // Passing intent.extras makes the "qrAccount" extra from callingIntent the start
                // destination's arguments.
                setGraph(inflater.inflate(R.navigation.graph_qr_account_settings), intent.extras)
            }
    }

    companion object {
        fun callingIntent(ctx: Context, qrAccount: QrAccountModel): Intent =
            Intent(ctx, QrAccountSettingsActivity::class.java).apply {
                // The key must match the argument name the graph's start destination reads.
                putExtra(
                    "qrAccount", qrAccount
                )
            }
    }
}
