package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentAddDepositDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.DepositAccountToAccountModelMapper
import al.com.bkt.mobile.ui.deposit.model.AccountIndicator
import al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.text.Charsets
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddDepositDetailsFragment :
    NavigationFragment<AddDepositViewModel, FragmentAddDepositDetailsBinding>() {

    private val accountMapper: DepositAccountToAccountModelMapper by inject()

    private val navArgs: AddDepositDetailsFragmentArgs by navArgs()

    /**
     * Scoped to the activity so the other add-deposit screens share the same state with this one.
     */
    override val viewModel: Lazy<AddDepositViewModel> get() = activityViewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_deposit_details

    override fun bindViewModel(
        model: AddDepositViewModel,
        dataBinding: FragmentAddDepositDetailsBinding
    ) {
        dataBinding.vm = model
        model.sendAddDepositDetailsEvent()
        dataBinding.balanceLabelComponent.apply {
            setCheckBalanceCoroutineScope(model.viewModelScope)
        }
        // Validated once on bind so the next button starts in the right enabled state before any
        // input changes.
        model.validateDepositDetails()
        val selectedProduct = navArgs.selectedProduct
        if (selectedProduct != null) {
            model.setContractFile(selectedProduct.depositProduct.contractFileName)
        }
        // An unset currency is passed as an empty code rather than null.
        model.getAccounts(AccountIndicator.FROM.code, model.selectedCurrency?.code.orEmpty())
        dataBinding.apply {
            // The interest field is refilled from the view model so a recreated view shows the
            // value already held.
            edtInterest.setInputForce(model.interestLiveData.value.orEmpty())
            swAutomaticRenewal.setOnCheckedChangeListener { _, isChecked ->
                model.isAutomaticRenewalSelected().set(isChecked)
            }
            rbgRenewalTypes.apply {
                setDefaultSelectedItem(model.selectedRenewalTypePosition)
                setOnItemClickListener { position ->
                    model.selectedRenewalTypePosition = position
                    model.selectedRenewalType = model.renewalTypesLiveData.value?.get(position)
                }
            }

            btnNext.setOnClickListener {
                // A renewal type is sent only while automatic renewal is switched on; otherwise it
                // is null even if one was picked.
                val renewalType = if (model.isAutomaticRenewalSelected().get() == true) {
                    model.selectedRenewalType
                } else {
                    null
                }
                // Any missing currency, amount or account makes the click do nothing instead of
                // navigating with partial data.
                val currency = model.selectedCurrency ?: return@setOnClickListener
                val amount = model.amount?.toDouble() ?: return@setOnClickListener
                val account = model.selectedAccount ?: return@setOnClickListener
                val product = navArgs.selectedProduct
                // A deposit is built either from the selected product or from the selected maturity
                val depositData = if (product != null) {
                    AddDepositConfirmationModel(
                        account = account,
                        depositProduct = product.depositProduct,
                        depositMaturity = null,
                        interestRate = model.interestRate,
                        renewalType = renewalType,
                        amount = amount,
                        currency = currency
                    )
                } else {
                    AddDepositConfirmationModel(
                        account = account,
                        depositProduct = null,
                        depositMaturity = navArgs.selectedMaturity ?: return@setOnClickListener,
                        interestRate = model.interestRate,
                        renewalType = renewalType,
                        amount = amount,
                        currency = currency
                    )
                }
                findNavController().navigate(
                    AddDepositDetailsFragmentDirections.actionAddDepositDetailsFragmentToAddDepositConfirmationFragment(
                        depositData
                    )
                )
            }
        }
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            // The error state is cleared and the picker shown again before reloading accounts with
            // the same arguments as the first load.
            dataBinding.layoutErrorAccounts.errorViewState = null
            dataBinding.accountPicker.visible()
            model.getAccounts(AccountIndicator.FROM.code, model.selectedCurrency?.code.orEmpty())
        }
        dataBinding.cbConfirmation.setOnClickListener {
            model.getTermsAndConditions()
        }
        observeData(model, dataBinding)
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started;
     * registering later, such as from a click, is rejected by the activity result API.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onTermsActivityResult(it) }

    private fun onTermsActivityResult(result: ActivityResult) {
        // A missing result intent or missing extra, as when the viewer is closed with back, counts
        // as not approved.
        val isApprove = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        vModel().confirmAgreement(isApprove)
        binding.cbConfirmation.updateCheck(isApprove)
        // Approval feeds the step validation, so it is re-run once the terms result has been
        // applied.
        vModel().validateDepositDetails()
    }

    private fun observeData(
        model: AddDepositViewModel,
        dataBinding: FragmentAddDepositDetailsBinding
    ) {

        observe(model.accountsLiveData) { deposits ->
            dataBinding.accountPicker.setAccounts(
                accountMapper.listMap(deposits),
                localizedText(R.string.account_selection),
                childFragmentManager,
                deposits.indexOf(model.selectedAccount)
            )
        }

        observe(model.errorAccountsLiveData) { dataBinding.accountsErrorViewState = it }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        observe(model.renewalTypesLiveData) { renewalTypes ->
            dataBinding.rbgRenewalTypes.setOptionItems(renewalTypes)
        }

        observe(model.depositStep2ValidationLiveData) {
            dataBinding.btnNext.isEnabled = it
        }
        observe(model.termsAndConditionsLiveData) {
            val intent =  DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    isFullResponse = true,
                    responseBytes = it.content,
                    charset = Charsets.ISO_8859_1.name(),
                    fileExtension = it.fileName,
                    title = localizedText(R.string.terms_conditions),
                )
            )
            // Each emission of terms opens the viewer, and its result drives
            // onTermsActivityResult.
            launcher.launch(intent)
        }

        observe(model.dataForAutoCheckBalance) {
            dataBinding.balanceLabelComponent.setCheckBalanceData(it)
        }

        observe(dataBinding.balanceLabelComponent.checkBalanceStatusLiveData) {
            model.onCheckBalanceStatusChanged(it)
        }
    }

    override fun onDestroyView() {
        // Agreement is reset whenever the view goes away, because the view model is shared at
        // activity scope and would otherwise keep the approval when this screen is shown again.
        vModel().confirmAgreement(false)
        super.onDestroyView()
    }
}
