/*
 * Shows the summary of a transfer built from a scanned QR code and lets the user confirm it.
 * bindViewModel fills the layout from the navigation argument and from the activity-scoped view
 * model, then wires the confirm button to makePayment. The payment result comes back through
 * paymentSuccessEvent, which leads to the success screen. The view model's qrScanLiveData,
 * sentAmount and localAmountLiveData are read only once at bind time, so values set later do not
 * refresh these views.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentResponse
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferSummaryBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.base.SmartPayBaseFragment
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QrScanTransferSummaryFragment :
    SmartPayBaseFragment<QrScanTransferViewModel, FragmentSmartpayQrScanTransferSummaryBinding>() {

    private val args by navArgs<QrScanTransferSummaryFragmentArgs>()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_summary

    /**
     * Scoped to the activity rather than to this fragment, so the same instance and its QR data
     * are shared with other fragments hosted in that activity.
     */
    override val viewModel: Lazy<QrScanTransferViewModel> get() = activityViewModel<QrScanTransferViewModel>()

    override fun bindViewModel(
        model: QrScanTransferViewModel,
        dataBinding: FragmentSmartpayQrScanTransferSummaryBinding
    ) {
        with(dataBinding) {
            summaryModel = args.summary
            selectedAccountData = model.createSelectedAccountModel(args.summary.selectedAccount)

            // When no QR data is held, the recipient, the amount and both amount rows keep their
            // layout defaults. The confirm button and the success observer below are still set up.
            model.qrScanLiveData.value?.let {
                ivToIcon.user =
                    ProfileImageView.User(it.fromName, "", ProfileImageView.Gender.UNDEFINED)
                // The value comes from sentAmount but the currency comes from the scanned QR
                // amount. A null sentAmount leaves this text null.
                tvValueAmount.text = model.sentAmount?.value?.toMoneyFormatExponentResize(requireContext(),it.amount.currency, 0.58f)
                tvToName.text = it.fromName
                kvlToInfo.values = (
                    listOf(
                        Pair(localizedText(R.string.iban), it.fromIban),
                        Pair(localizedText(R.string.customer_number), it.fromCustomerNumber)
                    )
                )
                layoutDebitedCreditedAmount.apply {
                    // Amount debited from account
                    model.localAmountLiveData.value?.also {
                        tvTotalDebitAmountValue.setAmount(it.value, it.currency)
                        tvTotalDebitAmountValue.visible()
                        tvTotalDebitAmountTitle.visible()
                    } ?: run {
                        tvTotalDebitAmountValue.gone()
                        tvTotalDebitAmountTitle.gone()
                    }
                    // Amount credited

                    tvTotalCreditedAmountValue.setAmount(
                        model.sentAmount?.value.orZero(),
                        model.sentAmount?.currency ?: ""
                    )
                    tvTotalCreditedAmountTitle.visible()
                    tvTotalCreditedAmountValue.visible()
                    seperator.visible()

                }
            }
            btnConfirm.setOnClickListener { confirmPayment(model, it) }
        }
        // Registered on every bind, after the views are filled, so each success event leads
        // directly to navigateToSuccess.
        observePaymentSuccess(model)
    }



    /**
     * The view argument is unused. The outcome is not returned here; it is delivered through
     * paymentSuccessEvent.
     */
    private fun confirmPayment(model: QrScanTransferViewModel, view: View?) {
        model.makePayment()
    }

    private fun observePaymentSuccess(model: QrScanTransferViewModel) {
        observe(model.paymentSuccessEvent) { response ->
            navigateToSuccess(model, response)
        }
    }

    private fun navigateToSuccess(
        model: QrScanTransferViewModel,
        response: ExecutePaymentResponse,
    ) {
        val title = localizedText(R.string.success)
        // billerName falls back to an empty string when no QR data is held. The response's
        // reference number fills transactionNumber.
        val body = localizedText(
            R.string.smartpay_transfer_completed, replacementList =
            listOf(
                Pair("billerName", model.qrScanLiveData.value?.fromName.orEmpty()),
                Pair("transactionNumber", response.refNumber)
            )
        )
        val animation = Animation.SUCCESS
        // A null or an empty button name from the summary both fall back to the localized
        // return-to-send-money label.
        val buttonText =
            args.summary.successButtonName.orEmpty().ifEmpty { localizedText(R.string.return_to_send_money) }
        val successArgs = SuccessArgs(
            title = title,
            description = body,
            animationAsset = animation,
            txtPrimaryBtn = buttonText,
            referenceNumber = response.refNumber,
            transactionType = "Transfer"
        )

        // The same refNumber goes into both the description text and the referenceNumber of the
        // success arguments.
        QrScanTransferSummaryFragmentDirections.actionQrScanTransferSummaryFragmentToQrScanTransferSuccessFragment(successArgs)
            .also { findNavController().navigate(it) }
    }
}
