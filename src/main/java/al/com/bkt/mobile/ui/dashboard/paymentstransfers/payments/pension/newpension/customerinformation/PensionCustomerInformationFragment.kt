/*
 * Collects the customer details for a pension payment and passes them on to the payment step. The
 * view model loads the stored customer data, and an observer copies it into the form. Each edit,
 * and each date the picker reports, is written into model.customerInformation and followed by
 * validate(). The resulting validationEvent turns the Next button on or off. A click on the terms
 * checkbox asks the model for the terms document, which is shown in a document viewer. The
 * viewer's result then sets the checkbox. bindViewModel must copy paymentDomain from the
 * navigation arguments before anything reads it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToDate
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentPensionCustomerInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionCustomerInformationFragment :
    BaseFragment<PensionCustomerInformationViewModel, FragmentPensionCustomerInformationBinding>() {

    /**
     * This is registered as a property initializer, so the launcher exists before the fragment
     * starts, as the Activity Result API requires. A missing result intent or a missing extra both
     * count as false, so leaving the viewer without approving unchecks the box.
     */
    private val termsResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val isTermsAndConditionsChecked = result
                .data
                ?.getBooleanExtra("KEY_APPROVED", false) ?: false
            binding
                .cbTermsConditions
                .updateCheck(isTermsAndConditionsChecked)
            // Keeping the flag in the model lets the checkbox be restored when the view is bound
            // again.
            vModel().isTermsConditionsChecked = isTermsAndConditionsChecked
        }

    private val navArgs: PensionCustomerInformationFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_pension_customer_information

    override val viewModel get() = viewModel<PensionCustomerInformationViewModel>()

    override fun bindViewModel(
        model: PensionCustomerInformationViewModel,
        dataBinding: FragmentPensionCustomerInformationBinding
    ) {
        // This must run first, because the offer, the toolbar title and the Next button all read
        // paymentDomain.
        model.paymentDomain = navArgs.paymentDomain
        val currentOffer = model.paymentDomain.pensionOffer
        // The host activity is cast to SmartPensionPaymentActivity to reach its toolbar. The title
        // is the company name and the offer name joined by one space.
        dataBinding.selectedPlan = currentOffer
        (this.activity as SmartPensionPaymentActivity).binding.toolbar.setTitleText(
            currentOffer.companyName + " " + currentOffer.offerName
        )

        // The picker gets the child fragment manager, so whatever it shows through that manager is
        // scoped to this fragment.
        dataBinding.datePicker.manager = childFragmentManager

        dataBinding.datePicker.setDisplayDateSummaryShown(false)
        // The lower bound is left open, so any past date can be chosen. The upper bound is
        // the end of today, so a birth date can be today but no later.
        dataBinding.datePicker
            .setRangeOfSelectableDate(
                Long.MIN_VALUE,
                Today(requireContext()).endDate,
                localizedText(R.string.error_date_selection)
            )
        val rbgOwnerTypeSelection = dataBinding.rbgOwnerTypeSelection
        // Owner types come from the model, and the item a user clicks goes straight back to
        // selectOwnerType.
        rbgOwnerTypeSelection.setOptionItems(model.ownerSelectionTypes)

        rbgOwnerTypeSelection.setOnItemClickListener {
            model.selectOwnerType(it)
        }

        // This restores the stored terms state. A click does not set the flag itself: it requests
        // the terms for the offer's company, and the checked state comes back through
        // termsResultLauncher.
        dataBinding.cbTermsConditions.updateCheck(model.isTermsConditionsChecked)
        dataBinding.cbTermsConditions.click {
            model.getTermsConditions(navArgs.paymentDomain.pensionOffer.companyId)
        }
        // Next sends a copy of the payment domain with the form's customer information attached.
        // model.paymentDomain itself keeps its old value.
        dataBinding.btnNext.click {
            findNavController().navigate(
                PensionCustomerInformationFragmentDirections.actionPensionCustomerInformationFragmentToPensionPaymentFragment(
                    model.paymentDomain.copy(
                        customerInformation = model.customerInformation
                    )
                )
            )
        }
        // The loaded data reaches the form through customerInformationLiveData, which is observed
        // below.
        model.loadCustomerInformation()


        bindTextFieldsWithView()

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: PensionCustomerInformationViewModel,
        dataBinding: FragmentPensionCustomerInformationBinding
    ) {

        observe(model.ownerTypeSelectionEvent) {

        }

        observe(dataBinding.datePicker.dateSelectionLiveData) {
            // The picker reports dates in its own format, and they are stored without time in the
            // default format. That is the same format the customerInformation observer parses, so
            // a stored birth date goes back into the picker unchanged.
            model.customerInformation.birthDay =
                it.formatStringDate(
                    DateFormats.DATE_PICKER_FORMAT,
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
                )
            model.validate()
        }

        observe(model.validationEvent) {
            dataBinding.btnNext.isEnabled = it
        }

        observe(model.termsConditionsLiveData) {
            // The document content is base64 and is read with the ISO-8859-1 charset. The viewer's
            // answer returns to termsResultLauncher.
            termsResultLauncher.launch(
                DocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        null,
                        null,
                        true,
                        false,
                        "",
                        base64data = it.content,
                        charset = Charsets.ISO_8859_1.name(),
                        fileName = it.fileName,
                        title = localizedText(R.string.terms_conditions)
                    )
                )
            )

            // This event is sent as soon as the viewer is launched, not when the terms are
            // approved.
            model.sendTermsAndConditionsEvent()
        }

        observe(model.customerInformationLiveData) { customerInformation ->
            dataBinding.edtName.setInputForce(customerInformation.name)
            dataBinding.edtSurname.setInputForce(customerInformation.lastName)
            dataBinding.edtSsn.setInputForce(customerInformation.ssn)
            dataBinding.edtPhoneNumber.setInputForce(customerInformation.phoneNumber)
            dataBinding.edtAddress.setInput(customerInformation.address)

            // A birth day that converts to a date is selected as a one-day range, with the same
            // value for start and end. When the conversion gives null, for example for an empty or
            // unparsable value, the picker shows a select-date hint instead.
            customerInformation
                .birthDay
                .convertStringDateToDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
                )
                ?.let {
                    dataBinding.datePicker.setDateSelection(it.time, it.time)
                } ?: run {
                dataBinding.datePicker.setHintText(localizedText(R.string.select_date))
            }
        }
    }

    /**
     * Each of the six fields writes its text into the matching customerInformation property and
     * then revalidates. The Next button therefore follows every text change.
     */
    private fun bindTextFieldsWithView() {
        // The model is fetched once, and all six listeners share that instance.
        val model = vModel()
        binding.edtName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.customerInformation.name = input
                model.validate()
            }
        })
        binding.edtSurname.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.customerInformation.lastName = input
                model.validate()
            }
        })
        binding.edtAddress.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.customerInformation.address = input
                model.validate()
            }
        })
        binding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.customerInformation.description = input
                model.validate()
            }
        })
        binding.edtPhoneNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.customerInformation.phoneNumber = input
                model.validate()
            }
        })
        binding.edtSsn.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.customerInformation.ssn = input
                model.validate()
            }
        })
    }
}
