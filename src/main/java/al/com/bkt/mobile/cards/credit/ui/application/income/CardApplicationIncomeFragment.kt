/*
 * Collects a credit card applicant's salary, rent and business income: an amount, a currency and a
 * payment channel for each. bindViewModel seeds the view model from the navigation arguments, then
 * fills the inputs from its stored values, wires click listeners and observes the currency
 * pickers, so every user change goes to a view model callback. Income currencies are fetched only
 * when not already held, and their arrival fills the pickers. The salary fields are wired only for
 * applicants not flagged as salary customers, and Next passes the updated domain data on to the
 * personal information screen.
 */
package al.com.bkt.mobile.cards.credit.ui.application.income

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardApplicationIncomeBinding
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Salary, Rent, and Business Income inputs.
 */
class CardApplicationIncomeFragment : BaseFragment<
    CardApplicationIncomeViewModel, FragmentCreditCardApplicationIncomeBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_application_income

    override val viewModel: Lazy<CardApplicationIncomeViewModel>
        get() = viewModel()

    private val navArgs: CardApplicationIncomeFragmentArgs by navArgs()

    override fun bindViewModel(
        model: CardApplicationIncomeViewModel,
        dataBinding: FragmentCreditCardApplicationIncomeBinding
    ) {
        // This must run first, because the bind calls below read domainData and the stored
        // amounts, currencies and channels from the view model.
        model.setDomainData(navArgs.data)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        bindAmountInputs()
        bindClickListeners()
        bindObservers()

        // A held, non-empty list is reused, for example when the same view model survives a return
        // to this screen; a null or empty list triggers a fetch.
        if (model.incomeCurrencies.value.isNullOrEmpty()) {
            model.loadIncomeCurrencies()
        }
    }

    private fun bindObservers() {
        val vModel = vModel()
        // Each emission refills the pickers, so a retried load also rebuilds them; the picker list
        // itself comes from getCurrencyListForPicker.
        observe(vModel.incomeCurrencies) { currencies ->
            setupCurrencyPickers(vModel, binding, this, currencies)
        }
        // The `!= true` check treats a null salaryCustomer or a null flag as a non-salary
        // customer, so the salary picker is observed in those cases too.
        if (vModel.domainData.salaryCustomer?.isSalaryCustomer != true) {
            observe(binding.cpSalary.selectedCurrencyLiveData) { selectedCurrency ->
                handleSalaryCurrency(vModel, selectedCurrency)
            }
        }

        observe(binding.cpRent.selectedCurrencyLiveData) { selectedCurrency ->
            handleRentCurrency(vModel, selectedCurrency)
        }

        observe(binding.cpBusiness.selectedCurrencyLiveData) { selectedCurrency ->
            handleBusinessCurrency(vModel, selectedCurrency)
        }
    }

    private fun setupCurrencyPickers(
        viewModel: CardApplicationIncomeViewModel,
        binding: FragmentCreditCardApplicationIncomeBinding,
        fragment: CardApplicationIncomeFragment,
        currencies: List<Currency>
    ) {
        // This condition matches the ones in bindObservers and bindAmountInputs, and the three
        // must change together or the salary picker is filled without being observed.
        if (viewModel.domainData.salaryCustomer?.isSalaryCustomer != true) {
            binding.cpSalary.setCurrencies(
                viewModel.getCurrencyListForPicker(),
                fragment.localizedText(R.string.currency_selection),
                fragment.childFragmentManager,
                viewModel.selectedSalaryCurrency?.position
            )
        }
        binding.cpRent.setCurrencies(
            viewModel.getCurrencyListForPicker(),
            fragment.localizedText(R.string.currency_selection),
            fragment.childFragmentManager,
            viewModel.selectedRentCurrency?.position
        )
        binding.cpBusiness.setCurrencies(
            viewModel.getCurrencyListForPicker(),
            fragment.localizedText(R.string.currency_selection),
            fragment.childFragmentManager,
            viewModel.selectedBusinessCurrency?.position
        )
    }

    private fun handleSalaryCurrency(
        viewModel: CardApplicationIncomeViewModel,
        selectedCurrency: SelectedCurrency
    ) {
        viewModel.onSalaryCurrencySelected(selectedCurrency)
    }

    private fun handleRentCurrency(
        viewModel: CardApplicationIncomeViewModel,
        selectedCurrency: SelectedCurrency
    ) {
        viewModel.onRentCurrencySelected(selectedCurrency)
    }

    private fun handleBusinessCurrency(
        viewModel: CardApplicationIncomeViewModel,
        selectedCurrency: SelectedCurrency
    ) {
        viewModel.onBusinessCurrencySelected(selectedCurrency)
    }

    private fun bindClickListeners() {
        val vModel = vModel()
        // The retry control reloads the currencies, and a successful result reaches the pickers
        // through the observer set in bindObservers.
        binding.layoutErrorIncomeCurrencies.tvTryAgain.click {
            handleRetryClick(vModel)
        }
        // The index is the option's position in paymentChannels, which bindAmountInputs set as
        // this group's items.
        binding.rbgSalaryPaymentChannel.setOnItemClickListener {
            handleSalaryChannel(vModel, it)
        }
        binding.rbgRentPaymentChannel.setOnItemClickListener {
            handleRentChannel(vModel, it)
        }
        binding.rbgBusinessPaymentChannel.setOnItemClickListener {
            handleBusinessChannel(vModel, it)
        }
        binding.btnNext.click {
            handleNextClick(this, vModel)
        }
    }

    private fun handleRetryClick(viewModel: CardApplicationIncomeViewModel) {
        viewModel.loadIncomeCurrencies()
    }

    private fun handleSalaryChannel(viewModel: CardApplicationIncomeViewModel, index: Int) {
        viewModel.onSalaryPaymentChannelSelected(index)
    }

    private fun handleRentChannel(viewModel: CardApplicationIncomeViewModel, index: Int) {
        viewModel.onRentPaymentChannelSelected(index)
    }

    private fun handleBusinessChannel(viewModel: CardApplicationIncomeViewModel, index: Int) {
        viewModel.onBusinessPaymentChannelSelected(index)
    }

    /**
     * Only the view model's updated domain data is sent forward, so any value not written into it
     * through the callbacks is absent on the next screen.
     */
    private fun handleNextClick(fragment: CardApplicationIncomeFragment, viewModel: CardApplicationIncomeViewModel) {
        val action =
            CardApplicationIncomeFragmentDirections.actionCardApplicationIncomeFragmentToCardApplicationPersonalInformationFragment(
                viewModel.getUpdatedDomainData()
            )
        fragment.findNavController().navigate(action)
    }

    /**
     * Each field is prefilled from view model state before its change listener is attached.
     */
    private fun bindAmountInputs() {
        val vModel = vModel()
        if (vModel.domainData.salaryCustomer?.isSalaryCustomer != true) {
            binding.edtSalary.apply {
                // The stored salary amount is prefilled, so returning to the screen shows the
                // earlier entry.
                setAmount(vModel.salaryAmount.toBigDecimal(), false)
                setAmountChangeListener { amountValue, _ ->
                    handleSalaryAmount(viewModel = vModel, amountValue = amountValue)
                }
            }
            binding.rbgSalaryPaymentChannel.apply {
                setOptionItems(vModel.paymentChannels)
                // The stored channel is mapped to its list position; indexOf gives -1 when the
                // stored value is not among paymentChannels.
                setDefaultSelectedItem(vModel.paymentChannels.indexOf(vModel.selectedSalaryPaymentChannel))
            }
        }


        binding.edtRent.apply {
            setAmount(vModel.rentAmount.toBigDecimal(), false)
            setAmountChangeListener { amountValue, _ ->
                handleRentAmount(vModel, amountValue)
            }
        }
        binding.rbgRentPaymentChannel.apply {
            setOptionItems(vModel.paymentChannels)
            // The rent group is set up for every applicant, with its default from the stored rent
            // channel.
            setDefaultSelectedItem(vModel.paymentChannels.indexOf(vModel.selectedRentPaymentChannel))
        }

        binding.edtBusiness.apply {
            setAmount(vModel.businessAmount.toBigDecimal(), false)
            setAmountChangeListener { amountValue, _ ->
                handleBusinessAmount(vModel, amountValue)
            }
        }
        binding.rbgBusinessPaymentChannel.apply {
            setOptionItems(vModel.paymentChannels)
            // The business group uses the same list and the same lookup, so its defaults match
            // what the index callbacks stored.
            setDefaultSelectedItem(vModel.paymentChannels.indexOf(vModel.selectedBusinessPaymentChannel))
        }
    }

    private fun handleRentAmount(viewModel: CardApplicationIncomeViewModel, amountValue: BigDecimal) {
        // The BigDecimal is converted to Double, so the view model holds the amount with Double
        // precision; for example, 1500.50 stays 1500.5.
        viewModel.onRentAmountChanged(amountValue.toDouble())
    }

    private fun handleBusinessAmount(viewModel: CardApplicationIncomeViewModel, amountValue: BigDecimal) {
        // As with rent, the business amount reaches the view model as a Double.
        viewModel.onBusinessAmountChanged(amountValue.toDouble())
    }

    private fun handleSalaryAmount(viewModel: CardApplicationIncomeViewModel, amountValue: BigDecimal) {
        // This is reached only when the salary listener was attached, that is, for non-salary
        // customers.
        viewModel.onSalaryAmountChanged(amountValue.toDouble())
    }
}
