package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.databinding.FragmentPaymentInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationModel
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Collects the payer, account, date, amount and details for one education service and passes the
 * review item to the confirmation screen.
 */
class PaymentInformationFragment :
    BaseFragment<PaymentInformationViewModel, FragmentPaymentInformationBinding>() {

    private val navArgs by navArgs<PaymentInformationFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_payment_information

    override val viewModel: Lazy<PaymentInformationViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: PaymentInformationViewModel,
        dataBinding: FragmentPaymentInformationBinding
    ) {
        dataBinding.vm = model

        // The selection from the navigation arguments must be stored before the information views
        // below read selectedUniversity, selectedFaculty and selectedService.
        model.setData(
            navArgs.selectedUniversity,
            navArgs.selectedFaculty,
            navArgs.selectedService
        )

        model.sendPaymentDetailsEvent()

        model.getAccounts()

        // Balance checks launched by the input component run in the view model's scope, so they
        // are cancelled when the view model is cleared rather than when the view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        dataBinding.datePicker.setDisplayDateSummaryShown(false)
        // Today is selected up front so a date reaches the view model through
        // dateSelectionLiveData without any input from the user.
        dataBinding.datePicker.selectToday(requireContext())

        // The personal ID field reports its changes through onPersonalNameChanged.
        dataBinding.etPersonalId.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onPersonalNameChanged(input)
            }
        })

        dataBinding.etStudentName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onStudentNameChanged(input)
            }
        })

        dataBinding.etDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsChanged(input)
            }
        })

        // Prefill the details field when the view model already holds details
        if (!model.getDetails().isNullOrEmpty()) {
            dataBinding.etDetails.setInput(
                text = model.getDetails()
            )
        }

        dataBinding.informationViewTo.apply {
            setImageUrlWithDefault(
                url = model.selectedUniversity.image,
                name = model.selectedUniversity.universityName
            )
            setInfoTitle(model.selectedUniversity.universityName)
            setInfo(
                listOf(
                    Pair(
                        localizedText(R.string.faculty),
                        model.selectedFaculty.facultyName
                    )
                )
            )
        }

        dataBinding.sivService.setData(
            data = SelectedInformationModel(
                null,
                imageDrawable = al.com.bkt.mobile.uicomponents.R.drawable.ic_education_default,
                title = localizedText(R.string.service),
                name = model.selectedService.serviceDescription,
                description = model.selectedService.serviceId
            )
        )

        // The confirmation screen receives whatever reviewItem the view model holds at the moment
        // of the tap.
        dataBinding.btnNext.click {
            findNavController().navigate(
                PaymentInformationFragmentDirections.actionPaymentInformationFragmentToPaymentConfirmationFragment(
                    model.getReviewItem()
                )
            )
        }

        // The error view may have no action text view, in which case no retry handler is attached.
        dataBinding.errorAccounts.textViewErrorAction?.click {
            model.getAccounts()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: PaymentInformationViewModel,
        dataBinding: FragmentPaymentInformationBinding
    ) {
        // Each new accounts list rebuilds the picker at the view model's selected index, so a
        // reloaded list keeps the earlier choice.
        observe(viewModel.accountsLiveData) {
            dataBinding.accountPicker.setAccounts(
                accounts = it,
                title = localizedText(R.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = viewModel.selectedAccountIndex
            )
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            viewModel.selectAccount(it.account.accountId)
        }

        // The picker's date string is reformatted from the picker format to the threshold format
        // before it reaches the view model.
        observe(dataBinding.datePicker.dateSelectionLiveData) {
            viewModel.onDateChanged(
                it.formatStringDate(
                    DateFormats.DATE_PICKER_FORMAT,
                    DateFormats.THRESHOLD_DATE_FORMAT
                )
            )
        }

        observe(viewModel.accountsErrorLiveData) {
            dataBinding.accountsErrorViewState = it
        }

        observe(viewModel.dataForAutoCheckBalance) {
            dataBinding.balanceInputComponent.setCheckBalanceData(it)
        }

        observe(dataBinding.balanceInputComponent.amountLiveData) {
            viewModel.onAmountChanged(it.toDouble())
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            viewModel.onCheckBalanceStatusChanged(it)
        }
    }
}
