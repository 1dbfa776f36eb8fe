/*
 * Lets the user look up traffic fines either by fine number or by plate and chassis number, with
 * the lookup type and the vehicle type chosen from two selectors. bindViewModel connects each
 * input to a validation call on FinePaymentViewModel and sets up the Next button. It then starts
 * observing the view model's LiveData. Next sends an event and starts one of two lookups based on
 * selectedType. The results come back through the observers, which navigate to a discount screen,
 * the fine details or a result list, or show an information message when the input or the search
 * fails.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.databinding.FragmentFinePaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult.UnpaidTrafficFines
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinePaymentFragment : BaseFragment<FinePaymentViewModel, FragmentFinePaymentBinding>() {

    override val viewModel: Lazy<FinePaymentViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_fine_payment

    override fun bindViewModel(
        model: FinePaymentViewModel,
        dataBinding: FragmentFinePaymentBinding
    ) {
        dataBinding.vm = model

        model.sendPaymentInformationOpened()

        dataBinding.etPlateNumber.apply {
            // Adds to any existing filters instead of replacing them, so typed plate letters
            // become upper case.
            filters += InputFilter.AllCaps()
            // The box count follows the vehicle type held by the model, and selectVehicleType
            // resizes it later.
            setNumberOfChars(model.selectedVehicleType.plateLength)

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // Validates after every edit and then reapplies the boxed-character
                    // background. If the drawable cannot be loaded, the background is left
                    // unchanged.
                    model.validatePlateNumber(text.toString())
                    requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_boxed_char_edittext_selector)
                        ?.let { dataBinding.etPlateNumber.setCharacterBackground(it) }
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
        }

        dataBinding.rbFineInfoType.apply {
            setItems(
                mutableListOf(
                    localizedText(R.string.fine_number),
                    localizedText(R.string.car_information)
                )
            )
            // Positions follow the list order above: 0 is fine number and 1 is car information,
            // the same values onNextClicked and navigateOnNextEvent branch on.
            selectItem(model.selectedType.get())
            setOnItemClickListener {
                selectInformationType(model, it)
            }
        }

        dataBinding.rbVehicleType.apply {
            setItems(
                mutableListOf(
                    localizedText(VehicleType.CAR.titleRes),
                    localizedText(VehicleType.MOTORCYCLE.titleRes)
                )
            )
            // Selection uses the enum ordinal, so it matches the list only while CAR and
            // MOTORCYCLE are the first two declared constants, in that order.
            selectItem(model.selectedVehicleType.ordinal)
            setOnItemClickListener {
                selectVehicleType(model, dataBinding, it)
            }
        }

        dataBinding.etChassisNumber.apply {
            setValidationFunction { checkChassisNumber(model, it) }
        }

        dataBinding.etFineNumber.apply {
            setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.validateFineNumber(input)
                }
            })
        }

        dataBinding.btnNext.click {
            onNextClicked(model, this, dataBinding, it)
        }

        observeViewModel(model)
    }

    private fun selectInformationType(model: FinePaymentViewModel, position: Int) {
        model.onInformationTypeSelected(position)
    }

    private fun selectVehicleType(
        model: FinePaymentViewModel,
        dataBinding: FragmentFinePaymentBinding,
        position: Int
    ) {
        model.setSelectedVehicleType(position)
        // Resizes the plate boxes and revalidates the text already entered, since that input may
        // not fit the new plate length.
        dataBinding.etPlateNumber.setNumberOfChars(model.selectedVehicleType.plateLength)
        model.validatePlateNumber(dataBinding.etPlateNumber.currentInput)
    }

    private fun checkChassisNumber(model: FinePaymentViewModel, chassisNumber: String) =
        model.validateChassisNumber(chassisNumber)


    private fun onNextClicked(
        model: FinePaymentViewModel,
        fragment: FinePaymentFragment,
        dataBinding: FragmentFinePaymentBinding,
        view: AppButton
    ) {
        model.sendFineInformationEvent()
        // A selectedType other than 0 or 1 still sends the event but starts no lookup.
        when (model.selectedType.get()) {
            0 -> fragment.vModel().getFineDetailsByNumber(dataBinding.etFineNumber.currentInput)
            // The plate is read from the raw text, while the chassis number comes from the field's
            // currentInput.
            1 -> fragment.vModel().getFineDetailsByCarInfo(
                dataBinding.etPlateNumber.text.toString(),
                dataBinding.etChassisNumber.currentInput
            )
        }
    }

    private fun observeViewModel(model: FinePaymentViewModel) {
        val fragment = this
        observe(model.navigateToNextScreenEvent) {
            navigateOnNextEvent(model, fragment, it)
        }

        observe(model.isCarAndChassisCorrect) {
            showInformationError(fragment, it)
        }

        observe(model.hasFineAvailable) {
            showNoFineError(fragment, it)
        }

        observe(model.trafficFinesLiveData) {
            navigateToFineResult(fragment, it)
        }
    }

    private fun navigateOnNextEvent(
        model: FinePaymentViewModel,
        fragment: FinePaymentFragment,
        it: Unit?
    ) {
        // This event is acted on only for the fine-number type; for any other type it is ignored.
        if (model.selectedType.get() == 0) {
            // If no single fine has been loaded, the event is dropped without navigating.
            val fineDetails = model.singleTrafficFineLiveData.value ?: return
            // The discount screen is chosen only when a discount is flagged and the saved amount
            // is positive. A null amount counts as zero, so 0 or null leads to the details screen.
            if (fineDetails.isDiscountAvailable && fineDetails.savedAmountCalculated.orZero() > 0) {
                fragment.findNavController().navigate(
                    FinePaymentFragmentDirections.actionFinePaymentToDiscount(
                        fineDetails,
                        SuccessArgs(
                            title = localizedText(R.string.great_news),
                            description = localizedText(
                                R.string.discount_format,
                                replacementList = listOf("amount" to fineDetails.savedAmountCalculated?.run {
                                    // Fills the amount placeholder of the discount text with the
                                    // saved amount, formatted as money in the fine's currency.
                                    toMoneyFormat(requireContext(), currency = fineDetails.currency.orEmpty())
                                }.toString())
                            ),
                            animationAsset = Animation.SUCCESS_NEWS,
                            infoText = localizedText(R.string.discount_text_format),
                            txtPrimaryBtn = localizedText(R.string.continue_payment)
                        )
                    )
                )
            } else {
                fragment.findNavController()
                    .navigate(FinePaymentFragmentDirections.actionFinePaymentToFineDetails(fineDetails))
            }

        }
    }

    private fun showInformationError(
        fragment: FinePaymentFragment,
        isCarAndChassisCorrect: Boolean
    ) {
        // Only false shows the long message; true is ignored.
        if (isCarAndChassisCorrect.not()) {
            fragment.information(
                R.string.please_check_information,
                duration = DisplayDuration.LONG
            )
        }
    }

    private fun showNoFineError(fragment: FinePaymentFragment, hasFineAvailable: Boolean) {
        // Only false shows the message, with the default duration.
        if (hasFineAvailable.not()) {
            fragment.information(R.string.no_fine_to_pay)
        }
    }

    private fun navigateToFineResult(fragment: FinePaymentFragment, fines: List<TrafficFineItem>) {
        // Wraps the list in UnpaidTrafficFines so it can be passed as a navigation argument; each
        // list delivered to the observer triggers navigation.
        fragment.findNavController().navigate(
            FinePaymentFragmentDirections.actionFinePaymentToFineResult(
                UnpaidTrafficFines(fines)
            )
        )
    }

}
