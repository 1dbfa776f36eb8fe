package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.databinding.FragmentPolicePaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicePaymentConfirmationFragment :
    BaseFragment<PolicePaymentConfirmationViewModel, FragmentPolicePaymentConfirmationBinding>() {

    private val stringProvider: StringProvider by inject()

    private val args: PolicePaymentConfirmationFragmentArgs by navArgs()

    /**
     * The layout R is the app module's, qualified in full because the imported R here is the
     * localization one.
     */
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_police_payment_confirmation

    private fun confirmPayment(model: PolicePaymentConfirmationViewModel) {
        with(args.paymentReviewItem) {
            // Arguments are positional, so their order must match the TplKosovoExecuteRequest
            // constructor; null account number, branch and description go out as empty strings
            // rather than null.
            model.executePayment(
                TplKosovoExecuteRequest(
                    unirefCode,
                    selectedAccount.number.orEmpty(),
                    selectedAccount.branch.orEmpty(),
                    description.orEmpty(),
                    amount.currency,
                    billDate,
                    companyUtilityCode,
                    amount.value,
                    insuranceCompanyName,
                    true,
                    true,
                    insuredName
                )
            )
        }
    }

    private fun observeSuccess(model: PolicePaymentConfirmationViewModel) {
        // Each emitted response from successEvent navigates once to the success screen.
        observe(model.successEvent, ::handleSuccess)
    }

    private fun handleSuccess(response: TplKosovoExecuteResponse) {
        // The reference number appears both as the first variable field and substituted into the
        // localized description under the "referenceNumber" key.
        findNavController().navigate(PolicePaymentConfirmationFragmentDirections
            .actionToPolicePaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    referenceNumber = response.referenceNumber,
                    animationAsset = Animation.SUCCESS,
                    description = localizedText(
                        resId = R.string.police_payment_success,
                        replacementList = listOf(Pair("referenceNumber", response.referenceNumber))
                    )
                )
            )
        )
    }

    override fun bindViewModel(model: PolicePaymentConfirmationViewModel, dataBinding: FragmentPolicePaymentConfirmationBinding) {
        dataBinding.apply {
            // The same review item feeds the binding, the view model and the detail rows, so all
            // show one payment.
            policePaymentReview = args.paymentReviewItem
            model.setReviewItem(args.paymentReviewItem)
            // The issue date is reformatted from the queue ticket input format to a dotted day,
            // month and year form.
            kvlUnirefDetails.setValues(
                listOf(
                    Pair(
                        stringProvider.getLocalizedTextById(R.string.insurance_company),
                        args.paymentReviewItem.insuranceCompanyName
                    ),
                    Pair(
                        stringProvider.getLocalizedTextById(R.string.insured_name),
                        args.paymentReviewItem.insuredName
                    ),
                    Pair(
                        stringProvider.getLocalizedTextById(R.string.uniref_payment),
                        args.paymentReviewItem.unirefCode
                    ),
                    Pair(
                        stringProvider.getLocalizedTextById(R.string.issue_date),
                        args.paymentReviewItem.issueDate
                            .formatStringDate(DateFormats.QUEUE_TICKET_INPUT_FORMAT, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT)
                    )
                ))
            // The bill date is shown in the bill output format here but sent unformatted in the
            // request.
            tvPaymentDateTxt.text = args.paymentReviewItem.billDate
                .formatStringDate(DateFormats.DEFAULT_FORMAT, DateFormats.BILL_OUTPUT_FORMAT)
            // Each click builds and sends a new request; nothing here blocks repeated taps.
            btnConfirm.click {
                confirmPayment(model)
            }
        }
        // Observation starts after the views are bound, once per bindViewModel call.
        observeSuccess(model)
    }

    override val viewModel: Lazy<PolicePaymentConfirmationViewModel> get() = viewModel()
}
