/*
 * Hosts the SmartPay QR-ticket amount flow: a navigation host in fragment_container switches
 * between fragments while this activity adjusts a shared toolbar. bindViewModel copies the
 * QrTicketModel passed by callingIntent into the view model, then registers the activity as the
 * nav controller's destination listener. Each later destination change either sets the toolbar's
 * icons, title and close action, or hides the toolbar.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCreateQrAccountSpecifyAmountBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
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

class CreateQrAccountSpecifyAmountActivity :
    BaseActivity<CreateQrAccountSpecifyAmountViewModel, ActivityCreateQrAccountSpecifyAmountBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_create_qr_account_specify_amount

    override val viewModel: Lazy<CreateQrAccountSpecifyAmountViewModel> get() =
        viewModel<CreateQrAccountSpecifyAmountViewModel>()

    private fun closeScreen() {
        finish()
    }

    override fun bindViewModel(
        model: CreateQrAccountSpecifyAmountViewModel,
        dataBinding: ActivityCreateQrAccountSpecifyAmountBinding
    ) {
        // On API 33 and above the typed getParcelableExtra is used; below it the untyped form plus
        // a safe cast. If the extra is missing or not a QrTicketModel, the also block is skipped
        // and qrTicketModel keeps its previous value.
        intent.apply {
            (if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra(
                    TICKET_MODEL_KEY, QrTicketModel::class.java
                )
            } else {
                getParcelableExtra<Parcelable>(TICKET_MODEL_KEY) as? QrTicketModel
            })?.also {
                model.qrTicketModel = it
            }
        }

        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .findNavController().addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the specify-amount destination sets icons and the close action. The confirmation
        // destination just swaps the title, so it keeps whatever icons and right-button action
        // were set before, such as those left by specify-amount.
        when (destination.id) {
            R.id.qrAccountSpecifyAmountFragment -> {
                binding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
                binding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.specify_amount))
                binding.toolbar.visible()
                binding.toolbar.apply {
                    setRightButtonAction {
                        closeScreen()
                    }
                }
            }
            R.id.qrAccountAmountConfirmationFragment -> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.amount_confirmation))
            }
            else -> {
                // Any other destination hides the toolbar, and nothing here shows it again until
                // the specify-amount destination is reached.
                binding.toolbar.gone()
            }
        }
    }

    companion object {
        fun callingIntent(context: Context, item: QrTicketModel): Intent {
            return Intent(context, CreateQrAccountSpecifyAmountActivity::class.java).apply {
                putExtra(TICKET_MODEL_KEY, item)
            }
        }

        /**
         * callingIntent writes the extra under this key and bindViewModel reads it back, so both
         * must use the same key.
         */
        const val TICKET_MODEL_KEY = "ticket_model_key"
    }
}
