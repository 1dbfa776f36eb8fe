/*
 * Shows a review of a tax payment and submits it when the user acts. The taxReviewModel from the
 * navigation arguments fills the key/value rows and supplies the fields for the payment request.
 * The Next button submits that request. An accepted confirmation submits the same fields again,
 * with true as the extra argument. Either a paid result or an approval response leads to the same
 * success screen, which receives the view model's current request as JSON.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.databinding.FragmentTaxInformationConfirmBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxInformationConfirmFragment :
    BaseFragment<TaxPaymentsViewModel, FragmentTaxInformationConfirmBinding>() {

    private val navArgs by navArgs<TaxInformationConfirmFragmentArgs>()
    private val stringProvider: StringProvider by inject()

    /**
     * Fully qualified because the imported R is the localization module's, which has no layouts.
     */
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_tax_information_confirm

    override val viewModel: Lazy<TaxPaymentsViewModel> get() = viewModel()

    /**
     * Rebuilds the request from the same navigation arguments as the Next button, so both
     * submissions send identical fields. Only the second argument, true, is different.
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)

        with(navArgs.taxReviewModel) {
            vModel().payTaxes(
                vModel().getTaxPaymentRequest(
                    serialNumber,
                    accountNumber,
                    accountBranch,
                    accountCurrency,
                    amount,
                    description
                ),
                true
            )
        }
    }

    override fun bindViewModel(
        model: TaxPaymentsViewModel,
        dataBinding: FragmentTaxInformationConfirmBinding
    ) {
        with(model) {
            // The same provider value is also shown in txtDate below, so the model and the screen
            // use one date.
            setTodayDate(stringProvider.todayWithDate)
            // Called on every bind, so the event is sent again whenever the view model is rebound.
            sendTaxPaymentConfirmationEvent()
        }

        with(dataBinding) {

            setTaxReviewModel(navArgs.taxReviewModel)

            kvTaxNumber.keyText = localizedText(R.string.tax_serial_number)
            kvTaxNumber.valueText = navArgs.taxReviewModel.serialNumber


            // Business customers see the company ID label. Everyone else sees the personal ID or
            // NIPT label. In both cases the value is the same companyId.
            kvCompanyId.keyText = if (CustomerInfoProviderFactory.isBusiness()) localizedText(R.string.company_id) else localizedText(
                    R.string.personal_id_company_nipt
                )
            kvCompanyId.valueText = navArgs.taxReviewModel.companyId

            txtDate.text = stringProvider.todayWithDate

            // Each tap builds a new request and calls payTaxes without the confirmation flag.
            btnNext.click {
                with(navArgs.taxReviewModel) {
                    model.payTaxes(
                        model.getTaxPaymentRequest(
                            serialNumber,
                            accountNumber,
                            accountBranch,
                            accountCurrency,
                            amount,
                            description
                        )
                    )
                }
            }

        }

        // Observers are registered after the views are bound, so results always land on a filled
        // screen.
        observeResults(model)
    }

    private fun observeResults(model: TaxPaymentsViewModel) {
        with(model) {
            // The reference number is passed both as the info text and as the reference.
            observe(payTaxLiveData) {
                navigateToSuccess(
                    localizedText(R.string.tax_payment_success_message),
                    it.referenceNumber,
                    it.referenceNumber
                )
            }

            observe(approvalLiveData) {
                // If the response or its message is null, the description is empty and no
                // reference is passed.
                navigateToSuccess(it?.responseMessage ?: "", null, null)
            }
        }
    }

    private fun navigateToSuccess(
        description: String,
        infoText: String?,
        referenceNumber: String?
    ) {
        val action =
            TaxInformationConfirmFragmentDirections.actionToTaxPaymentsSuccessFragment(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS_BARCODE_PAYMENTS,
                    txtPrimaryBtn = localizedText(R.string.return_to_payments_transfers),
                    txtTertiaryBtn = localizedText(R.string.return_my_finance),
                    infoText = infoText,
                    referenceNumber = referenceNumber,
                    requestJson = vModel().request.toJson()
                )
            )
        // The action comes from generated navigation directions, so this screen must be on a graph
        // that defines this route.
        findNavController().navigate(action)
    }

}
