/*
 * Hosts the transfer-to-mobile registration screens and resolves their shared view model through
 * Koin on this activity's ViewModelStore. It copies an optional return-button label from the
 * launching intent into the model, and callingIntent builds that intent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTransferToMobileRegistrationBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class TransferToMobileRegistrationActivity :
    BaseActivity<TransferToMobileRegistrationViewModel, ActivityTransferToMobileRegistrationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_transfer_to_mobile_registration

    override val viewModel: Lazy<TransferToMobileRegistrationViewModel>
        get() = lazy(NONE) {
            // The landing fragment resolves the same class from this activity's viewModelStore, so
            // both share one model.
            resolveViewModel(
                TransferToMobileRegistrationViewModel::class,
                viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = getKoinScope(),
            )
        }

    override fun bindViewModel(
        model: TransferToMobileRegistrationViewModel,
        dataBinding: ActivityTransferToMobileRegistrationBinding,
    ) {
        // Without the extra, the model keeps its own returnButtonText.
        intent.getStringExtra(RETURN_BUTTON_TEXT)?.let {
            model.returnButtonText = it
        }
    }

    companion object {

        private const val RETURN_BUTTON_TEXT = "RETURN_BUTTON_TEXT"

        /**
         * A null label adds no extra, so the model's default label is kept.
         */
        fun callingIntent(context: Context, returnButtonText: String? = null) =
            Intent(context, TransferToMobileRegistrationActivity::class.java).apply {
                returnButtonText?.let {
                    putExtra(RETURN_BUTTON_TEXT, it)
                }
            }
    }
}
