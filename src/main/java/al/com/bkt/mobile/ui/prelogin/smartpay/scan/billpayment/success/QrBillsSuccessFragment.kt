/*
 * Shows the success screen after a QR bill payment, filling the shared success layout from the
 * successArgs carried in the navigation arguments. The fromSmartPayMenu flag chooses the primary
 * button: from the SmartPay menu it returns to QR accounts and posts a navigation position update,
 * otherwise it only closes the hosting activity.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.success

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrBillsSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<QrBillsSuccessFragmentArgs>()
    private val eventBus: EventBus by inject()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Both branches close the activity; only the SmartPay branch also resets the SmartPay
        // navigation position.
        if (args.fromSmartPayMenu) {
            setAppButtonPrimary(localizedText(R.string.return_to_qr_accounts)) { finishAndUpdateNavPosition() }
        } else {
            setAppButtonPrimary(localizedText(R.string.return_to_payments_and_transfers)) { finishActivity() }
        }
        setReferenceNumber(args.successArgs.referenceNumber)
        setInfoText(args.successArgs.infoText)
        setAnimationView(
            args.successArgs.title,
            args.successArgs.description,
            args.successArgs.animationAsset.asset
        )
        setActionButtons(args.successArgs.actionButtons)
    }

    private fun finishAndUpdateNavPosition() {
        requireActivity().finish()
        // The update is sent with position 0 from a coroutine in the fragment's lifecycle scope,
        // after finish has been requested.
        lifecycleScope.launch { eventBus.invokeEvent(AppEvent.SmartPayNavPositionUpdate(0)) }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }
}
