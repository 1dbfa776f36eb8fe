/*
 * Collects the income part of a loan application: the salary, rent and business income amounts,
 * their currencies, the income-channel choices and total expenses. bindViewModel hands the
 * navigation-argument application object to SalaryInfoViewModel, wires each input widget to a
 * model callback, and copies stored values back into the fields. observeViewModel carries data the
 * other way: picker selections go into the model, the model's currency lists fill three pickers,
 * and its validation result enables Next. Next passes the model's application object on to the
 * personal information screen.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.salaryinfo

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanSalaryInformationBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.CodeValuePair
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.math.BigDecimal

/**
 * Screen for the income step; view model and binding types come from BaseFragment's generic
 * parameters.
 */
class SalaryInfoFragment :
    BaseFragment<SalaryInfoViewModel, FragmentSuperLoanSalaryInformationBinding>() {

    /**
     * Holds the navArgs delegate unread until getNavArgs asks for its value.
     */
    private val argsLazy = navArgs<SalaryInfoFragmentArgs>()

    override fun getLayoutId(): Int =
        al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_salary_information

    override val viewModel: Lazy<SalaryInfoViewModel> get() = viewModel()

    override fun bindViewModel(
        model: SalaryInfoViewModel,
        dataBinding: FragmentSuperLoanSalaryInformationBinding
    ) {
        // Observers are registered before the currency request below, so the observer in
        // observeViewModel is in place before the currency list is requested.
        observeViewModel(model, dataBinding)
        model.sendIncomeInformationEvent()
        // Must run before the total-expense and amount blocks at the end of this method, which
        // read superLoanApplicationDomain.
        model.superLoanApplicationDomain = getNavArgs().applicationValues

        dataBinding.setIsRentIncomeVisible(model.rentIncomeVisibility)
        dataBinding.setIsBusinessIncomeVisible(model.businessIncomeVisibility)
        dataBinding.setSalaryCustomerLoadingState(model.salaryCustomerLoadingState)

        // Step indicator text, with the placeholders current and total replaced by bold 2 and 4.
        dataBinding.stageStepView.setStepDescription(
            localizedText(
                al.com.bkt.localization.R.string.super_loan_application_step_description,
                replacementList = listOf("current" to "<b>2</b>", "total" to "<b>4</b>")
            )
        )
        // The result comes back through currenciesLiveData, handled in observeViewModel.
        model.getAvailableCurrencies()
        // Each amount listener converts the entered amount to Double before it reaches the model;
        // the second lambda argument is ignored.
        dataBinding.etTotalExpense.setAmountChangeListener(listener = { amount, _ ->
            model.onTotalExpenseEntered(amount.toDouble())
        })
        // The expense field shows the model's local currency as fixed text; it has no currency
        // picker.
        dataBinding.tvTotalExpenseCurrency.text = model.getLocalCurrency()
        // All three radio groups share model.salaryViaOptions and start on the first option, index
        // 0, each reporting changes to its own model callback.
        dataBinding.rbgSalaryCustomer.apply {
            setOnItemClickListener {
                model.onSalaryViaBktOptionChange(it)
            }
            setOptionItems(model.salaryViaOptions)
            setDefaultSelectedItem(0)
        }

        dataBinding.rbgRentIncome.apply {
            setOnItemClickListener {
                model.onRentViaBktOptionChange(it)
            }
            setOptionItems(model.salaryViaOptions)
            setDefaultSelectedItem(0)
        }

        dataBinding.rbgBusinessIncome.apply {
            setOnItemClickListener {
                model.onBusinessIncomeViaBktOptionChange(it)
            }
            setOptionItems(model.salaryViaOptions)
            setDefaultSelectedItem(0)
        }

        // Rent and business drop-downs share model.dropDownOptions and start at indexes the model
        // keeps. Chosen items are drawn at full opacity, since isDimmed is passed as false, and
        // the hint is drawn dimmed.
        dataBinding.dropDownRentIncome.setItems(
            fragmentManager = childFragmentManager,
            items = model.dropDownOptions,
            initialSelectedIndex = model.hasRentIncomeIndex,
            bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.rent_income),
            hintText = localizedText(al.com.bkt.localization.R.string.select),
            selectionListener = { position, item ->
                onRentIncomeOptionSelected(dataBinding, model, position, item)
            },
            itemInflater = { layoutInflater, container ->
                inflateRentSelectedItem(layoutInflater, container)
            },
            itemBinder = { item, new, _ ->
                bindRentOption(item, new, false)
            },
            hintTextInflater = { layoutInflater, container ->
                inflateRentOptionItem(layoutInflater, container)
            },
            hintTextBinder = { item, view ->
                bindDimmedRentItemText(item, view)
            },
        )

        dataBinding.dropDownBusinessIncome.setItems(
            fragmentManager = childFragmentManager,
            items = model.dropDownOptions,
            initialSelectedIndex = model.hasBusinessIncomeIndex,
            bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.business_income),
            hintText = localizedText(al.com.bkt.localization.R.string.select),
            selectionListener = { position, item ->
                onBusinessIncomeOptionSelected(dataBinding, model, position, item)
            },
            itemInflater = { layoutInflater, container ->
                inflateBusinessSelectedItem(layoutInflater, container)
            },
            itemBinder = { item, new, _ ->
                bindBusinessOption(item, new, false)
            },
            hintTextInflater = { layoutInflater, container ->
                inflateBusinessOptionItem(layoutInflater, container)
            },
            hintTextBinder = { item, view ->
                bindDimmedBusinessItemText(item, view)
            },
        )

        dataBinding.edtAmount.setAmountChangeListener(listener = { amount, _ ->
            model.onSalaryAmountSet(amount.toDouble())
        })

        dataBinding.edtRentIncome.setAmountChangeListener(listener = { amount, _ ->
            model.onRentIncomeSet(amount.toDouble())
        })

        dataBinding.edtBusinessIncome.setAmountChangeListener(listener = { amount, _ ->
            model.onBusinessIncomeSet(amount.toDouble())
        })

        dataBinding.btnNext.click {
            navigateToPersonalInformation(model)
        }

        // Each currency picker takes focus when tapped, so no amount field keeps focus while a
        // picker is open.
        dataBinding.currencyPicker.apply {
            setOnClickListener {
                focusPicker(this)
            }
        }

        dataBinding.currencyPickerRentIncome.apply {
            setOnClickListener {
                focusPicker(this)
            }
        }
        dataBinding.currencyPickerBusinessIncome.apply {
            setOnClickListener {
                focusPicker(this)
            }
        }

        // Restores total expense; null shows as zero. Going through toString keeps the Double's
        // printed digits, for example 1500.0 becomes BigDecimal("1500.0").
        dataBinding.etTotalExpense.apply {
            val totalExpense = model.superLoanApplicationDomain.totalExpense
            this.setAmount(if (totalExpense != null) BigDecimal(totalExpense.toString()) else BigDecimal.ZERO, false)
        }

        val applicationValues = model.superLoanApplicationDomain

        // Clears each amount field whose matching application value is already non-null; edtAmount
        // is tied to loanAmount.
        if (applicationValues.loanAmount != null) {
            dataBinding.edtAmount.clearAmount()
        }

        if (applicationValues.rentIncome != null) {
            dataBinding.edtRentIncome.clearAmount()
        }

        if (applicationValues.businessIncome != null) {
            dataBinding.edtBusinessIncome.clearAmount()
        }
    }

    /**
     * Removes focus from all four amount fields before focusing the given view, which is a
     * currency picker or an income drop-down.
     */
    private fun focusPicker(picker: DropDownPickerView) {
        binding.etTotalExpense.clearFocus()
        binding.edtRentIncome.clearFocus()
        binding.edtAmount.clearFocus()
        binding.edtBusinessIncome.clearFocus()
        picker.requestFocus()
    }

    /**
     * Reading the value resolves the navigation arguments on first call.
     */
    private fun getNavArgs() = argsLazy.value

    private fun observeViewModel(
        model: SalaryInfoViewModel,
        binding: FragmentSuperLoanSalaryInformationBinding,
    ) {
        // Only the salary picker reports its position along with the code and name, so only the
        // salary currency index is passed to the model here.
        observe(binding.currencyPicker.selectedCurrencyLiveData) {
            model.onSalaryCurrencySet(CodeValuePair(it.currency.code, it.currency.name), it.position)
        }

        observe(binding.currencyPickerRentIncome.selectedCurrencyLiveData) {
            model.onRentIncomeCurrencySet(CodeValuePair(it.currency.code, it.currency.name))
        }

        observe(binding.currencyPickerBusinessIncome.selectedCurrencyLiveData) {
            model.onBusinessIncomeCurrencySet(CodeValuePair(it.currency.code, it.currency.name))
        }

        // getIndexOfLocalCurrency returns three indexes, used in order for the salary, business
        // and rent lists. Each must lie within its list, or the lookups below throw
        // IndexOutOfBoundsException.
        observe(model.currenciesLiveData) { currencies ->
            val (localCurrencyIndex, businessLocalIndex, rentLocalIndex) = model.getIndexOfLocalCurrency(
                currencies
            )

            // The model receives the local currency for each income type before the pickers are
            // filled.
            model.onSalaryCurrencySet(currencies.salary[localCurrencyIndex], localCurrencyIndex)
            model.onBusinessIncomeCurrencySet(currencies.business[businessLocalIndex])
            model.onRentIncomeCurrencySet(currencies.rent[rentLocalIndex])

            // The initial indexes are read from the model after the calls above; each list is
            // mapped to CurrencyModel from code and name.
            binding.currencyPicker.setCurrencies(
                currencies = currencies.salary.map { CurrencyModel(it.code, it.name, "") },
                title = localizedText(al.com.bkt.localization.R.string.salary_income_currency),
                fragmentManager = childFragmentManager,
                initialIndex = model.salaryCurrencyIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.select),
                currencyStyle = al.com.bkt.mobile.uicomponents.R.style.BigTextAppearance_Bold,
            )

            // Rent picker, filled from the rent list and titled with the rent income currency
            // text.
            binding.currencyPickerRentIncome.setCurrencies(
                currencies = currencies.rent.map { CurrencyModel(it.code, it.name, "") },
                title = localizedText(al.com.bkt.localization.R.string.rent_income_currency),
                fragmentManager = childFragmentManager,
                initialIndex = model.rentCurrencyIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.select),
                currencyStyle = al.com.bkt.mobile.uicomponents.R.style.BigTextAppearance_Bold,
            )

            // Business picker, filled from the business list, with the same hint and style as the
            // other two pickers.
            binding.currencyPickerBusinessIncome.setCurrencies(
                currencies = currencies.business.map { CurrencyModel(it.code, it.name, "") },
                title = localizedText(al.com.bkt.localization.R.string.business_income_currency),
                fragmentManager = childFragmentManager,
                initialIndex = model.businessCurrencyIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.select),
                currencyStyle = al.com.bkt.mobile.uicomponents.R.style.BigTextAppearance_Bold,
            )
        }

        // The Next button is enabled exactly when the latest validation value is true.
        observe(model.validationEvent) {
            binding.btnNext.isEnabled = it
        }
    }

    /**
     * The model's application object, including changes made on this screen, travels as the
     * applicationValues argument of the next destination.
     */
    private fun navigateToPersonalInformation(model: SalaryInfoViewModel) {
        val action =
            SalaryInfoFragmentDirections.actionSalaryInfoFragmentToPersonalInformationFragment(
                applicationValues = model.superLoanApplicationDomain
            )
        findNavController().navigate(action)
    }

    private fun onRentIncomeOptionSelected(
        binding: FragmentSuperLoanSalaryInformationBinding,
        model: SalaryInfoViewModel,
        position: Int,
        item: Option
    ) {
        // Focus moves to the drop-down itself, taking it off any amount field being edited. The
        // model gets the position, not the option, to decide rent-field visibility.
        focusPicker(binding.dropDownRentIncome)
        model.onRentIncomeVisibilityChanged(position)
        // Option code "N" resets the entered amount to zero
        if (item.code == "N") {
            binding.edtRentIncome.setAmount(BigDecimal.ZERO, true)
        }
    }

    /**
     * The layout's root is later cast to TextView by the binders, so this layout must have a
     * TextView as its root.
     */
    private fun inflateRentSelectedItem(layoutInflater: LayoutInflater, container: ViewGroup): View {
        return layoutInflater.inflate(R.layout.item_medium_textview, container, false)
    }

    /**
     * Shows the option text; a null option gives an empty TextView.
     */
    private fun bindRentOption(item: Option?, itemView: View?, isDimmed: Boolean) {
        (itemView as TextView).text = item?.text
    }

    /**
     * Same as the rent handler, applied to the business drop-down, business visibility and
     * business amount field.
     */
    private fun onBusinessIncomeOptionSelected(
        binding: FragmentSuperLoanSalaryInformationBinding,
        model: SalaryInfoViewModel,
        position: Int,
        item: Option
    ) {
        // Focus moves onto the business drop-down, and the model receives the selected position.
        focusPicker(binding.dropDownBusinessIncome)
        model.onBusinessIncomeVisibilityChanged(position)
        // Option code "N" resets the entered amount to zero
        if (item.code == "N") {
            binding.edtBusinessIncome.setAmount(BigDecimal.ZERO, true)
        }
    }

    /**
     * Uses the same single-TextView layout as the rent drop-down.
     */
    private fun inflateBusinessSelectedItem(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View {
        return layoutInflater.inflate(R.layout.item_medium_textview, container, false)
    }

    /**
     * Hint view for the rent drop-down; it uses the same layout as the selected item.
     */
    private fun inflateRentOptionItem(layoutInflater: LayoutInflater, container: ViewGroup) =
        layoutInflater.inflate(R.layout.item_medium_textview, container, false)

    /**
     * Hint text is drawn at half opacity, so a placeholder looks different from a chosen option.
     */
    private fun bindDimmedRentItemText(item: String?, itemView: View) {
        with(itemView as TextView) {
            text = item
            alpha = 0.5f
        }
    }

    /**
     * Same dimmed hint styling for the business drop-down.
     */
    private fun bindDimmedBusinessItemText(item: String?, itemView: View) {
        with(itemView as TextView) {
            text = item
            alpha = 0.5f
        }
    }

    /**
     * Sets the business option text the same way as bindRentOption does.
     */
    private fun bindBusinessOption(item: Option?, itemView: View?, isDimmed: Boolean) {
        (itemView as TextView).text = item?.text
    }

    /**
     * Hint view for the business drop-down, using the same layout as the rent hint.
     */
    private fun inflateBusinessOptionItem(layoutInflater: LayoutInflater, container: ViewGroup) =
        layoutInflater.inflate(R.layout.item_medium_textview, container, false)
}
