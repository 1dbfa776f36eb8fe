/*
 * Runs the details step of a transfer to a bank account, from the moment a beneficiary arrives in
 * the navigation args until a review item is built for the next screen. bindViewModel stores the
 * beneficiary in the view model, shows or hides sections by transfer type, and routes text fields,
 * pickers, the amount component and the terms checkbox to view model calls. observeViewModel then
 * feeds view model LiveData back into the views: accounts, currencies, limit text, the labels of
 * chosen options and the terms document. The terms document opens in DocumentViewerActivity, and
 * its approval result is saved in the view model's isAgreementApproved. onResume copies that flag
 * and the chosen internal purpose back onto the checkbox and the radio group.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternalTransferPurpose
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToBankAccountDetailsFragment :
    NavigationFragment<TransferToBankAccountDetailsViewModel, FragmentPaymentTransferToBankAccountDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_payment_transfer_to_bank_account_details
    /**
     * Resolved through Koin's viewModel() delegate, so the instance is the one Koin keeps for this
     * fragment's ViewModelStore rather than a new object on each read.
     */
    override val viewModel: Lazy<TransferToBankAccountDetailsViewModel>
        get() = viewModel()
    private val navArgs by navArgs<TransferToBankAccountDetailsFragmentArgs>()
    private val stringProvider: StringProvider by inject()
    private val accountMapper: AccountMapper by inject()
    private val tokenProvider: TokenProvider by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    private val currencyMapper: CurrencyMapper by inject()
    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is started. Every result from the document viewer is sent to
     * onAgreementResultReceived.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAgreementResultReceived(result)
        }

    /**
     * Reapplies view-model state that the views lose when they are rebuilt or when the user
     * returns from the document viewer.
     */
    override fun onResume() {
        vModel().run {
            super.onResume()
            binding.cbInternationalTransferTermsConditions.updateCheck(
                isAgreementApproved.get(),
                withListener = true
            )
            // indexOf gives -1 when the chosen purpose is not in the list. When the list has not
            // loaded yet, the index is null and goes through orZero before it is passed to
            // selectItem.
            val activeIndex =
                internalTransferPurposeLiveData.value?.indexOf(selectedInternalTransferProposeLiveData.value)
                    .orZero()
            binding.rbTransferPurpose.selectItem(activeIndex)
        }
    }

    override fun bindViewModel(
        model: TransferToBankAccountDetailsViewModel,
        dataBinding: FragmentPaymentTransferToBankAccountDetailsBinding
    ) {
        // Must run first, because the phone prefill, the next button and the retry handler below
        // all read model.selectedBeneficiary.
        model.setBeneficiary(navArgs.beneficiaryItem)
        dataBinding.vm = model
        model.sendTransferDetailsEvent()
        // The regulatory reporting lookup is keyed by transfer type, IBAN and bank country code.
        // Any missing value is sent as an empty string rather than null.
        model.getRegulatoryReporting(
            navArgs.internationalTransferType.orEmpty(),
            navArgs.beneficiaryItem.iban.orEmpty(),
            navArgs.beneficiaryItem.bankCountryCode.orEmpty()
        )
        // The balance component runs its balance checks in viewModelScope, so that work is
        // cancelled when the view model is cleared, not when the view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        beneficiaryIconUtil.toBeneficiaryImagePath(navArgs.beneficiaryItem.imagePath)
            .also { imagePath ->
                dataBinding.imgProfile.setBeneficiaryImagePath(
                    imagePath,
                    tokenProvider.accessToken,
                    navArgs.beneficiaryItem.user
                )
            }

        // The when covers all four transfer types. Each branch changes only one group, so every
        // group a branch leaves alone keeps the visibility set in the layout.
        when (model.transferType) {
            BankAccountTransferType.INTERNAL,
            BankAccountTransferType.DOMESTIC -> {
                dataBinding.groupTransferForeignBktAl.gone()
            }
            BankAccountTransferType.INTERNATIONAL -> {
                dataBinding.groupInternationalTransferKs.visible()
            }
            BankAccountTransferType.FROM_KS_TO_BKT_AL -> {
                dataBinding.groupTransferForeignBktAl.visible()
            }
        }

        dataBinding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsTextChanged(input)
            }
        })

        dataBinding.etBeneficiaryPhone.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onPhoneNumberChanged(input)
            }
        })

        // Restores text kept by the view model when the view is rebuilt while the view model
        // survives.
        if (model.detailsText.isNotEmpty()) {
            dataBinding.edtDetails.setInput(model.detailsText)
        }

        // The phone field is prefilled only when the beneficiary has a non-empty phone number.
        // Otherwise the field keeps whatever it already shows.
        model.selectedBeneficiary?.let { beneficiary ->
            if (beneficiary.phoneNumber?.isNotEmpty() == true) {
                dataBinding.etBeneficiaryPhone.setInput(model.selectedBeneficiary?.phoneNumber)
            }
        }

        dataBinding.txtDateValue.text = this.stringProvider.todayWithDate

        // Every picker that has no selection shows the localized "select" placeholder. Pickers
        // that do have a value get their label later from the matching observer in
        // observeViewModel.
        if (!model.isTransferProposeSelected()) {
            dataBinding.tvTransferPurposeValue.text = localizedText(LocalizationR.string.select)
        }

        if (!model.isTransferProposeSubCategorySelected()) {
            dataBinding.tvTransferPurposeSubcategoryValue.text =
                localizedText(LocalizationR.string.select)
        }

        if (!model.isCustomerClassificationSelected()) {
            dataBinding.tvCustomerClassificationValue.text = localizedText(LocalizationR.string.select)
        }

        if (!model.isBeneficiaryClassificationSelected()) {
            dataBinding.tvConfirmationOfBeneficiaryValue.text =
                localizedText(LocalizationR.string.select)
        }

        if (!model.isRegulatoryReportingSelected()) {
            dataBinding.tvRegulatoryReportingValue.text =
                localizedText(LocalizationR.string.select)
        }

        // Nothing happens without a beneficiary. The app moves to the review screen only when
        // getTransferReviewItem returns a non-null item built from the beneficiary, today's date
        // text and the details text.
        dataBinding.btnNext.setOnClickListener {
            val beneficiary = model.selectedBeneficiary ?: return@setOnClickListener

            model.getTransferReviewItem(
                beneficiary,
                stringProvider.todayWithDate,
                model.detailsText
            )?.let { transferReviewItem ->
                findNavController()
                    .navigate(
                        TransferToBankAccountDetailsFragmentDirections.actionPaymentTransferToBankAccountDetailsFragmentToPaymentTransferToBankAccountReviewFragment(
                            transferReviewItem
                        )
                    )
            }
        }

        dataBinding.cvTransferPurpose.click {
            showTransferPurposePicker(model)
        }

        dataBinding.cvTransferPurposeSubcategory.click {
            showTransferSubCategoryPicker(model)
        }

        dataBinding.cvCustomerClassification.click {
            showCustomerClassificationPicker(model)
        }

        dataBinding.cvConfirmationOfBeneficiary.click {
            showBeneficiaryClassificationPicker(model)
        }

        // A click only asks for the terms document. The viewer is opened later by the
        // termsAndConditionsLiveData observer, once the document arrives.
        dataBinding.cbInternationalTransferTermsConditions.click {
            model.getTermsAndConditions()
        }

        dataBinding.cvRegulatoryReporting.click {
            showRegulatoryReportingPicker(model)
        }

        // Each change of the checkbox asks the model to validate again, so the form state follows
        // the approval.
        dataBinding.cbInternationalTransferTermsConditions.checkedChangeListener = object :
            AppCheckbox.CheckedChangeListener {
            override fun onCheckedChange(check: Boolean) {
                model.validate()
            }
        }

        // The retry button clears the error view, shows the account picker again and reloads
        // accounts filtered by the beneficiary's transfer subcategory. If the beneficiary has
        // none, an empty string is used.
        dataBinding.layoutErrorTransferToBank.tvTryAgain.click {
            dataBinding.layoutErrorTransferToBank.errorViewState = null
            dataBinding.accountPicker.visible()
            model.getAccounts(model.selectedBeneficiary?.transferSubCategory.orEmpty())
        }

        // Prefills the form when a transfer is run again. notifyListener = true sends the name
        // through the details listener into model.onDetailsTextChanged. The amount goes through
        // toString before BigDecimal, so a printed value such as 12.5 becomes exactly 12.5.
        navArgs.transferItem?.let { transferItem ->
            dataBinding.edtDetails.setInput(transferItem.name, notifyListener = true)
            dataBinding.balanceInputComponent.setAmount(
                BigDecimal(transferItem.amount.value.toString()),
                true
            )
            model.setReExecution(true)
        }

        // Called last, so the listeners and initial labels above are in place before any LiveData
        // value is delivered.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: TransferToBankAccountDetailsViewModel,
        dataBinding: FragmentPaymentTransferToBankAccountDetailsBinding
    ) {
        // The current account is preselected by its index in the new list. The index is null when
        // no account is chosen, and -1 when the chosen account is missing from the list.
        observe(viewModel.accountsLiveData) { accounts ->
            dataBinding.accountPicker.setAccounts(
                accountMapper.listMap(accounts).toMutableList(),
                localizedText(LocalizationR.string.account_selection),
                childFragmentManager,
                viewModel.selectedAccount?.let { accounts.indexOf(it) }
            )
        }

        // On a repeated transfer, the currency whose code matches the item's currency is chosen.
        // If find matches nothing, it stores null, and the picker gets -1 as its selected index.
        observe(viewModel.currencyLiveData) { currencies ->
            navArgs.transferItem?.let { item ->
                viewModel.selectedCurrency = currencies.find { it.code == item.amount.currency }
            }

            dataBinding.balanceInputComponent.setCurrencies(
                currencyMapper.listMap(currencies),
                localizedText(LocalizationR.string.currency_selection),
                childFragmentManager,
                viewModel.selectedCurrency?.let { currencies.indexOf(it) } ?: -1,
                localizedText(LocalizationR.string.select)
            )
        }

        // The limit message appears only when hasAmountLimit is true and a currency is chosen. A
        // false or null flag hides it.
        observe(viewModel.checkLimitLiveData) {
            if (it.hasAmountLimit == true && dataBinding.balanceInputComponent.selectedCurrencyLiveData.value != null) {
                dataBinding.tvLimitInformation.text = it.message
                dataBinding.tvLimitInformation.visibility = View.VISIBLE
            } else {
                dataBinding.tvLimitInformation.visibility = View.GONE
            }
        }

        // The document content is handed over with the ISO-8859-1 charset name and the file name.
        // It is opened through activityResultLauncher, so the approval comes back to
        // onAgreementResultReceived.
        observe(viewModel.termsAndConditionsLiveData) { document ->
            val intent = DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    document.content,
                    Charsets.ISO_8859_1.name(),
                    document.fileName,
                    title = localizedText(LocalizationR.string.terms_conditions)
                )
            )

            activityResultLauncher.launch(intent)
        }

        // Each choice made in the account picker or the currency picker is pushed back to the view
        // model.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            viewModel.selectedAccountChanged(it.account)
        }

        observe(dataBinding.balanceInputComponent.selectedCurrencyLiveData) { selectedCurrency ->
            viewModel.selectedCurrencyChanged(selectedCurrency.currency)
        }

        // Showing a purpose also asks for its subcategories; see displayTransferPurpose.
        observe(viewModel.selectedTransferProposeLiveData) { transferPurpose ->
            displayTransferPurpose(dataBinding, transferPurpose)
        }

        // The subcategory value is asserted non-null with !!, so a null emission throws instead of
        // updating the label.
        observe(viewModel.selectedTransferPurposeSubCategoryLiveData) { transferPurpose ->
            displayTransferSubCategory(dataBinding, transferPurpose!!)
        }

        observe(viewModel.selectedCustomerClassificationLiveData) { customerClassificationOption ->
            displayCustomerClassification(dataBinding, customerClassificationOption)
        }

        observe(viewModel.selectedBeneficiaryClassificationLiveData) { beneficiaryClassificationOption ->
            displayBeneficiaryClassification(dataBinding, beneficiaryClassificationOption)
        }

        // The list of internal purposes rebuilds the radio group each time it is emitted.
        observe(viewModel.internalTransferPurposeLiveData) { list ->
            bindTransferPurposeOptions(
                dataBinding,
                list,
                viewModel
            )
        }

        observe(viewModel.selectedRegulatoryReportingLiveData) { regulatoryReportingOption ->
            displayRegulatoryReporting(dataBinding, regulatoryReportingOption)
        }

        observe(viewModel.errorAccountsLiveData) {
            dataBinding.accountsErrorViewState = it
        }

        observe(viewModel.dataForAutoCheckBalance) {
            dataBinding.balanceInputComponent.setCheckBalanceData(it)
        }

        // The component's amount is converted to Double before the model receives it.
        observe(dataBinding.balanceInputComponent.amountLiveData) { amount ->
            viewModel.onAmountChanged(amount.toDouble())
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            viewModel.onCheckBalanceStatusChanged(it)
        }
    }

    /**
     * A selected position of 0 or more is passed through unchanged. Any negative value becomes -1,
     * for example 3 stays 3 and -2 becomes -1. The other picker methods below follow the same
     * pattern.
     */
    private fun showTransferPurposePicker(
        viewModel: TransferToBankAccountDetailsViewModel
    ) {
        BottomSheetPickerDialog.newInstance(
            viewModel.transferPurposes,
            { inflater, parent ->
                inflater.inflate(
                    R.layout.item_bottom_sheet_country,
                    parent,
                    false
                )
            },
            { item, itemView, isEnabled ->
                bindTransferPurposeItem(
                    item,
                    itemView,
                    isEnabled
                )
            },
            { position, item ->
                onTransferPurposePicked(
                    viewModel,
                    item,
                    position
                )
            },
            viewModel.selectedTransferProposePosition.takeIf { it >= 0 } ?: -1,
            localizedText(LocalizationR.string.transfer_purpose)
        ).show(parentFragmentManager, null)
    }

    private fun showTransferSubCategoryPicker(
        viewModel: TransferToBankAccountDetailsViewModel
    ) {
        BottomSheetPickerDialog.newInstance(
            viewModel.transferPurposeSubCategories,
            { inflater, parent ->
                inflater.inflate(
                    R.layout.item_bottom_sheet_country,
                    parent,
                    false
                )
            },
            { item, itemView, isEnabled ->
                bindTransferSubCategoryItem(item, itemView, isEnabled)
            },
            { position, item ->
                onTransferSubCategoryPicked(viewModel, item, position)
            },
            viewModel.selectedTransferPurposeSubCategoryPosition.takeIf { it >= 0 } ?: -1,
            localizedText(LocalizationR.string.transfer_subpurpose)
        ).show(parentFragmentManager, null)
    }

    private fun showCustomerClassificationPicker(
        viewModel: TransferToBankAccountDetailsViewModel
    ) {
        BottomSheetPickerDialog.newInstance(
            viewModel.customerClassifications,
            { inflater, parent ->
                inflater.inflate(
                    R.layout.item_bottom_sheet_country,
                    parent,
                    false
                )
            },
            { item, itemView, isEnabled ->
                bindCustomerClassificationItem(item, itemView, isEnabled)
            },
            { position, item ->
                onCustomerClassificationPicked(viewModel, item, position)
            },
            viewModel.selectedCustomerClassificationPosition.takeIf { it >= 0 } ?: -1,
            localizedText(LocalizationR.string.customer_classification)
        ).show(parentFragmentManager, null)
    }

    private fun showBeneficiaryClassificationPicker(
        viewModel: TransferToBankAccountDetailsViewModel
    ) {
        BottomSheetPickerDialog.newInstance(
            viewModel.beneficiaryClassifications,
            { inflater, parent ->
                inflater.inflate(
                    R.layout.item_bottom_sheet_country,
                    parent,
                    false
                )
            },
            { item, itemView, isEnabled ->
                bindBeneficiaryClassificationItem(item, itemView, isEnabled)
            },
            { position, item ->
                onBeneficiaryClassificationPicked(viewModel, item, position)
            },
            viewModel.selectedBeneficiaryClassificationPosition.takeIf { it >= 0 } ?: -1,
            localizedText(LocalizationR.string.confirmation_beneficiary_information)
        ).show(parentFragmentManager, null)
    }

    private fun showRegulatoryReportingPicker(
        viewModel: TransferToBankAccountDetailsViewModel
    ) {
        // Needs regulatoryReportingLiveData to already hold the list from getRegulatoryReporting.
        // If it is still empty, the !! throws NullPointerException when the picker opens.
        BottomSheetPickerDialog.newInstance(
            viewModel.regulatoryReportingLiveData.value!!,
            { inflater, parent ->
                inflater.inflate(
                    R.layout.item_bottom_sheet_country,
                    parent,
                    false
                )
            },
            { item, itemView, isEnabled ->
                bindRegulatoryReportingItem(
                    item,
                    itemView,
                    isEnabled
                )
            },
            { position, item ->
                onRegulatoryReportingPicked(viewModel, item, position)
            },
            viewModel.selectedRegulatoryReportingPosition.takeIf { it >= 0 } ?: -1,
            localizedText(LocalizationR.string.regulatory_reporting_title)
        ).show(parentFragmentManager, null)
    }

    /**
     * Besides setting the label and making it fully opaque, this asks for the subcategories of the
     * chosen purpose code, so picking a purpose refreshes the subcategory picker's options.
     */
    private fun displayTransferPurpose(
        binding: FragmentPaymentTransferToBankAccountDetailsBinding,
        transferProposeOption: KeyValue
    ) {
        binding.tvTransferPurposeValue.text = transferProposeOption.description
        binding.tvTransferPurposeValue.alpha = 1f
        vModel().getTransferPurposeSubCategories(transferProposeOption.code)
    }

    private fun displayTransferSubCategory(
        binding: FragmentPaymentTransferToBankAccountDetailsBinding,
        transferProposeOption: KeyValue
    ) {
        binding.tvTransferPurposeSubcategoryValue.text = transferProposeOption.description
        binding.tvTransferPurposeSubcategoryValue.alpha = 1f
    }

    private fun displayCustomerClassification(
        binding: FragmentPaymentTransferToBankAccountDetailsBinding,
        customerClassificationOption: KeyValue
    ) {
        binding.tvCustomerClassificationValue.text = customerClassificationOption.description
        binding.tvCustomerClassificationValue.alpha = 1f
    }

    private fun displayBeneficiaryClassification(
        binding: FragmentPaymentTransferToBankAccountDetailsBinding,
        beneficiaryClassificationOption: KeyValue
    ) {
        binding.tvConfirmationOfBeneficiaryValue.text = beneficiaryClassificationOption.description
        binding.tvConfirmationOfBeneficiaryValue.alpha = 1f
    }

    private fun displayRegulatoryReporting(
        binding: FragmentPaymentTransferToBankAccountDetailsBinding,
        regulatoryReportingOption: KeyValue
    ) {
        binding.tvRegulatoryReportingValue.text = regulatoryReportingOption.description
        binding.tvRegulatoryReportingValue.alpha = 1f
    }

    /**
     * The radio group is shown only when there are at least two purposes. With zero or one purpose
     * it is hidden and no click listener is set.
     */
    private fun bindTransferPurposeOptions(
        binding: FragmentPaymentTransferToBankAccountDetailsBinding,
        transferPurposes: List<InternalTransferPurpose>,
        model: TransferToBankAccountDetailsViewModel
    ) = binding.run {
        if (transferPurposes.size >= 2) {
            rbTransferPurpose.setOptionItems(transferPurposes.map {
                Option(it.code, it.name)
            })

            // The default selection is the index of the current purpose, or -1 when that purpose
            // is not in this list.
            rbTransferPurpose.setDefaultSelectedItem(
                transferPurposes.indexOf(model.selectedInternalTransferProposeLiveData.value)
            )

            // The click position indexes straight into transferPurposes, the same list the options
            // were built from, so the positions line up.
            rbTransferPurpose.setOnItemClickListener {
                val selected = transferPurposes[it]
                model.selectInternalTransferPropose(selected)
                if (selected.code == "SALARY") {
                    // Salary purpose reloads the accounts and prefills the details with its description
                    model.getAccounts("SALARY")
                    binding.edtDetails.setInput(selected.description)
                    // The model is updated alongside the field, so detailsText equals the salary
                    // description. The else-if branch compares against that value to know the text
                    // was prefilled.
                    model.onDetailsTextChanged(selected.description)
                } else if (model.detailsText == model.salaryDetailsText) {
                    // Clear details that were prefilled by the salary purpose
                    binding.edtDetails.setInput("")
                    model.onDetailsTextChanged("")
                }
            }

            rbTransferPurpose.visible()
        } else {
            binding.rbTransferPurpose.gone()
        }
    }

    /**
     * Each picker row binder fills tv_name in the shared item_bottom_sheet_country row with the
     * description, and shows disabled rows at half opacity.
     */
    private fun bindTransferPurposeItem(item: KeyValue, itemView: View, isEnabled: Boolean) {
        itemView.findViewById<MaterialTextView>(R.id.tv_name).apply {
            text = item.description
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    private fun bindTransferSubCategoryItem(item: KeyValue, itemView: View, isEnabled: Boolean) {
        itemView.findViewById<MaterialTextView>(R.id.tv_name).apply {
            text = item.description
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    private fun bindCustomerClassificationItem(item: KeyValue, itemView: View, isEnabled: Boolean) {
        itemView.findViewById<MaterialTextView>(R.id.tv_name).apply {
            text = item.description
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    private fun bindBeneficiaryClassificationItem(
        item: KeyValue,
        itemView: View,
        isEnabled: Boolean
    ) {
        itemView.findViewById<MaterialTextView>(R.id.tv_name).apply {
            text = item.description
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    private fun bindRegulatoryReportingItem(item: KeyValue, itemView: View, isEnabled: Boolean) {
        itemView.findViewById<MaterialTextView>(R.id.tv_name).apply {
            text = item.description
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    /**
     * Each picked handler passes the position and the item to the view model. The view model's
     * selected LiveData then updates the label through the observers in observeViewModel.
     */
    private fun onBeneficiaryClassificationPicked(
        viewModel: TransferToBankAccountDetailsViewModel,
        item: KeyValue,
        position: Int
    ) {
        viewModel.selectBeneficiaryClassification(position, item)
    }

    private fun onCustomerClassificationPicked(
        viewModel: TransferToBankAccountDetailsViewModel,
        item: KeyValue,
        position: Int
    ) {
        viewModel.selectCustomerClassification(position, item)
    }

    private fun onRegulatoryReportingPicked(
        viewModel: TransferToBankAccountDetailsViewModel,
        item: KeyValue,
        position: Int
    ) {
        viewModel.selectRegulatoryReporting(position, item)
    }

    private fun onTransferPurposePicked(
        viewModel: TransferToBankAccountDetailsViewModel,
        item: KeyValue,
        position: Int
    ) {
        viewModel.selectTransferPropose(position, item)
    }

    private fun onTransferSubCategoryPicked(
        viewModel: TransferToBankAccountDetailsViewModel,
        item: KeyValue,
        position: Int
    ) {
        viewModel.selectTransferPurposeSubCategory(position, item)
    }

    /**
     * When the viewer returns no data or no KEY_APPROVED extra, for example after a back press,
     * the result is false. The flag is stored in the view model first, so onResume reapplies the
     * same value.
     */
    private fun onAgreementResultReceived(result: ActivityResult) {
        val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        vModel().isAgreementApproved.set(isApproved)
        binding.cbInternationalTransferTermsConditions.updateCheck(isApproved, true)
    }
}
