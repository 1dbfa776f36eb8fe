/*
 * Shows a read-only summary of an education payment passed in through navigation arguments and
 * lets the user submit it. bindViewModel copies the argument into the view model's paymentData,
 * and the show helpers then fill each view from that same item. The confirm button and the
 * positive-confirmation callback both call executePayment on the view model. When the view model's
 * successEvent fires, the fragment builds the success screen's arguments from the stored payment
 * data, the request and the returned reference number, and navigates there.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.databinding.FragmentEducationPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentConfirmationFragment : BaseFragment<PaymentConfirmationViewModel, FragmentEducationPaymentConfirmationBinding>() {
    private val stringProvider: StringProvider by inject()
    /**
     * Read lazily through navArgs, so it throws on first access if paymentData is missing or null,
     * as PaymentConfirmationFragmentArgs.fromBundle shows.
     */
    private val args: PaymentConfirmationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_education_payment_confirmation

    override val viewModel: Lazy<PaymentConfirmationViewModel>
        get() = viewModel()

    /**
     * Any positive confirmation, whatever its type, runs the payment with true, while the button
     * path uses executePayment's default argument; the base handling runs first.
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        vModel().executePayment(true)
    }

    /**
     * paymentData must be assigned first, because the show helpers and the success handler read it
     * from the view model rather than from args, and sendConfirmationEvent is called only after it
     * is set.
     */
    override fun bindViewModel(model: PaymentConfirmationViewModel, dataBinding: FragmentEducationPaymentConfirmationBinding) {
        model.paymentData = args.paymentData
        model.sendConfirmationEvent()
        showPaymentDetails(model.paymentData)
        dataBinding.btnConfirm.click {
            model.executePayment()
        }
        // This local args shadows the navigation args property. The event's reference number goes
        // into the success info text, the SuccessArgs and, separately, the navigation action, and
        // the amount is formatted with the payment's own currency.
        observe(model.successEvent) { it ->
            val args = SuccessArgs(
                title = localizedText(R.string.success),
                description = localizedText(
                    R.string.education_payment_success_description,
                    null,
                    listOf(
                        "amount" to model.paymentData.amount.value.toMoneyFormat(requireContext(), model.paymentData.amount.currency,),
                        "universityName" to model.paymentData.university.universityName
                    )
                ),
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                referenceNumber = it.referenceNumber,
                requestJson = model.request.toJson(),
                infoText = localizedText(R.string.add_deposit_success_desc, null, listOf("transactionNumber" to it.referenceNumber))
            )
            val nextScreen = PaymentConfirmationFragmentDirections
                .actionPaymentConfirmationFragmentToPaymentSuccessFragment(args, it.referenceNumber)
            findNavController().navigate(nextScreen)
        }
    }

    private fun showAmount(data : EducationPaymentReviewItem){
        with(binding.kvAmount){
            keyText = localizedText(R.string.amount)
            // Uses the exponent-resizing money format, unlike the plain toMoneyFormat used in the
            // success description.
            valueText = data.amount.value.toMoneyFormatExponentResize(requireContext(), data.amount.currency)
        }
    }

    private fun showDescription(data : EducationPaymentReviewItem){
        with(binding.kvDescription){
            // Null or empty details hide the row entirely; a blank string such as " " is not empty
            // and still shows.
            if (data.details.isNullOrEmpty()) {
                gone()
            } else {
                visible()
                keyText = localizedText(R.string.description)
                valueText = data.details
            }
        }
    }

    private fun showService(data : EducationPaymentReviewItem){
        // The service card uses a fixed education icon and shows the service id as the secondary
        // line under the service description.
        val args = SelectedInformationModel(
            null,
            imageDrawable = al.com.bkt.mobile.uicomponents.R.drawable.ic_education_default,
            title = localizedText(R.string.service),
            name = data.service.serviceDescription,
            description = data.service.serviceId
            )
        with(binding.informationViewService){
            setData(args)
        }
    }

    /**
     * The student card has no image, only the student name with the student id beneath it.
     */
    private fun showStudent(data : EducationPaymentReviewItem){
        val args = SelectedInformationModel(
            null,
            imageDrawable = null,
            title = localizedText(R.string.student),
            name = data.studentName,
            description = data.studentId
            )
        with(binding.informationViewStudent){
            setData(args)
        }
    }

    private fun showUniversity(data : EducationPaymentReviewItem){

        with(binding.informationViewTo){
            setTitle(localizedText(R.string.to))
            setInfoTitle(data.university.universityName)
            // The university name is passed along with the image URL to setImageUrlWithDefault,
            // and the info list holds a single faculty pair.
            setImageUrlWithDefault(data.university.image,data.university.universityName)
            setInfo(listOf(
                localizedText(R.string.faculty) to data.faculty.facultyName,
            ))
        }
    }

    private fun showTransferDate(data : EducationPaymentReviewItem){
        with(binding.kvTransferDate){
            keyText = localizedText(R.string.title_transfer_date)
            // The stored date string is parsed with THRESHOLD_DATE_FORMAT and re-rendered with
            // DATE_PICKER_FORMAT, so data.date must arrive in the former format.
            valueText = data.date.formatStringDate(inputFormat = DateFormats.THRESHOLD_DATE_FORMAT,
                    outputFormat = DateFormats.DATE_PICKER_FORMAT)
        }
    }

    /**
     * Each helper writes a different view and only reads data, so the call order does not change
     * the result; this runs once per bindViewModel.
     */
    private fun showPaymentDetails(data : EducationPaymentReviewItem){
        showUniversity(data)
        showService(data)
        showStudent(data)
        showAccount(data)
        showAmount(data)
        showDescription(data)
        showTransferDate(data)
    }

    /**
     * Missing account fields fall back rather than failing: a null description shows as an empty
     * name, and a null balance is formatted as 0.0 with an empty currency code.
     */
    private fun showAccount(data : EducationPaymentReviewItem) {
        val args = SelectedInformationModel(
            null,
            imageDrawable = al.com.bkt.mobile.uicomponents.R.drawable.ic_salary_red_32dp,
            title = localizedText(R.string.from),
            name = data.account.description ?: "",
            description = localizedText(
                R.string.available_balance_format,
                null,
                listOf("balance" to stringProvider.getFormattedMoney(data.account.availableBalance ?: 0.0, data.account.currency ?: ""))
            ),
        )
        binding.informationViewAccount.setData(args)
    }
}
