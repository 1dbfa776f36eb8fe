/*
 * Hosts the QR account creation screens in the fragment_container navigation host and shows or
 * hides its toolbar to suit the current screen. bindViewModel registers the activity as a
 * destination listener, so every navigation change passes through onDestinationChanged. The
 * toolbar's right button ends the flow.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountCreateBinding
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

class CreateQRAccountActivity :
    BaseActivity<CreateQrAccountViewModel, ActivitySmartpayQrAccountCreateBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Builds an explicit intent with no extras, so the flow starts without any input.
         */
        fun callingIntent(ctx: Context): Intent =
            Intent(ctx, CreateQRAccountActivity::class.java)
    }

    override fun bindViewModel(
        model: CreateQrAccountViewModel,
        dataBinding: ActivitySmartpayQrAccountCreateBinding
    ) {

        // Toggle the toolbar whenever the navigation destination changes
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .findNavController().addOnDestinationChangedListener(this)

        // Finishing closes the whole activity, so the button skips back-stack navigation and any
        // nested screens.
        binding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_smartpay_qr_account_create

    override val viewModel
        get() = viewModel<CreateQrAccountViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) = when (destination.id) {
        // Only these two destinations hide the toolbar. Any other id shows it again, so leaving
        // either screen restores it.
        R.id.smartpaySuccessFragment,
        R.id.createQrAccountNoAccountsFragment -> binding.toolbar.gone()
        else -> binding.toolbar.visible()
    }

}
