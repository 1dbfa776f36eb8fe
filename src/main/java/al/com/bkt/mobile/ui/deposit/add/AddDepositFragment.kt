/*
 * Collects the first step of opening a deposit: a deposit type, then either a product (type
 * position 0) or a maturity date (any other position), plus an amount and a currency. View
 * listeners write each choice into an activity-scoped view model and call
 * validateDepositInformation, whose result enables or disables Next. Observers carry the model's
 * LiveData back into the pickers, error layouts and info text. Next stores navigation arguments in
 * direction and requests an interest rate. Navigation happens only when interestLiveData emits, so
 * direction must already be assigned by then.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.deposit.DepositMaturity
import al.com.bkt.mobile.data.model.deposit.DepositProduct
import al.com.bkt.mobile.data.model.deposit.SelectedDepositProduct
import al.com.bkt.mobile.databinding.FragmentAddDepositBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.AfterCertainDays
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddDepositFragment : NavigationFragment<AddDepositViewModel, FragmentAddDepositBinding>() {

    private val currencyMapper: CurrencyMapper by inject()

    // Set when "next" is clicked, used once the interest rate has been loaded
    private lateinit var direction: NavDirections

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_deposit

    /**
     * Scoped to the activity, so the amount, selections and loaded products outlive this
     * fragment's view, and bindViewModel restores the screen from them.
     */
    override val viewModel: Lazy<AddDepositViewModel>
        get() = activityViewModel()

    companion object {
        // Passed to getDefaultNextYearDate to set the latest selectable maturity date.
        private const val MAX_MATURITY_DATE_YEARS = 20
        // Both the earliest selectable maturity date and the initial selection come from
        // AfterCertainDays with this count, which is 40 days after today.
        private const val MATURITY_DATE_INITIAL_INTERVAL_DAYS_COUNT = 40
    }

    override fun bindViewModel(model: AddDepositViewModel, dataBinding: FragmentAddDepositBinding) {
        dataBinding.vm = model

        model.sendOpenNewDepositEvent()

        // Products are fetched only when the shared model holds none, so coming back to this
        // screen reuses the list already loaded.
        if (model.productsLiveData.value.isNullOrEmpty()) {
            model.getDepositProducts()
        }

        dataBinding.currencyPicker.setShowCurrencyCodeInPreview(true)

        dataBinding.edtAmount.setAmountChangeListener { amount, _ ->
            onAmountChanged(model, amount)
        }

        dataBinding.rbgDepositType.setOnItemClickListener {
            onDepositTypeSelected(model, it)
        }
        // An unset position falls back to 0, which is the product-based type.
        val currentSelectedDepositTypePosition = model.selectedDepositTypePosition.get() ?: 0
        dataBinding.rbgDepositType.setDefaultSelectedItem(currentSelectedDepositTypePosition)

        val todayPlus40DaysDateSelection = AfterCertainDays(requireContext(), MATURITY_DATE_INITIAL_INTERVAL_DAYS_COUNT)
        // The model receives the 40-day selection first, and the picker then shows the model's
        // start and end dates, using 0L when either is null.
        model.initMaturityDate(todayPlus40DaysDateSelection)
        dataBinding.datepicker.manager = childFragmentManager
        dataBinding.datepicker.setDateSelection(
            model.maturitySelectionStartDate ?: 0L,
            model.maturitySelectionEndDate ?: 0L
        )
        // The selectable window runs from 40 days ahead to the date the model derives from 20
        // years, and the localized warning is shown for dates outside it.
        dataBinding.datepicker.setRangeOfSelectableDate(
            todayPlus40DaysDateSelection.startDate,
            model.getDefaultNextYearDate(MAX_MATURITY_DATE_YEARS),
            localizedText(R.string.add_deposit_maturity_date_out_of_time_range_warning)
        )

        dataBinding.expandableProducts.setOnClickListener {
            showProductPicker(model, this, dataBinding, it)
        }

        dataBinding.btnNext.setOnClickListener {
            onNextClicked(model, this, dataBinding, it)
        }

        dataBinding.layoutErrorProducts.ivTryAgain.click { retryLoadProducts(model, it) }
        dataBinding.layoutErrorCurrencies.ivTryAgain.click { retryLoadCurrencies(model, it) }

        // Restores an amount entered earlier by converting the stored Double back to BigDecimal.
        model.amount?.let { amount ->
            dataBinding.edtAmount.setAmount(amount.toBigDecimal(), false)
        }

        observeViewModel(dataBinding, model)
    }

    private fun onAmountChanged(model: AddDepositViewModel, amount: BigDecimal) {
        // The amount is kept as a Double, so any BigDecimal digits beyond double precision are
        // lost here.
        model.amount = amount.toDouble()
        model.validateDepositInformation()
    }

    private fun retryLoadProducts(model: AddDepositViewModel, view: ImageView) {
        model.getDepositProducts()
    }

    private fun retryLoadCurrencies(model: AddDepositViewModel, view: ImageView) {
        val currentSelectedDepositTypePosition = model.selectedDepositTypePosition.get() ?: 0
        // Retries with the current type, and passes a null product code when no product has been
        // chosen yet.
        model.getCurrencies(
            model.getDepositType(currentSelectedDepositTypePosition),
            model.selectedProduct?.code
        )
    }

    private fun onDepositTypeSelected(model: AddDepositViewModel, position: Int) {
        model.selectedDepositTypePosition.set(position)
        // Position 0 shows the product picker and hides the date picker. Currencies are reloaded
        // for it only once a product exists, because that request takes the product code. Every
        // other position hides products, shows the date picker and loads currencies with a null
        // product code.
        when (position) {
            0 -> {
                model.isProductSelectionVisible.set(true)
                model.isDatePickerVisible.set(false)
                model.selectedProduct?.let {
                    model.getCurrencies(model.getDepositType(position), it.code)
                }
            }
            else -> {
                model.isProductSelectionVisible.set(false)
                model.isDatePickerVisible.set(true)
                model.getCurrencies(model.getDepositType(position), null)
            }
        }
        // The fields required for a valid form differ by type, so validation runs again after
        // every switch.
        model.validateDepositInformation()
    }

    private fun showProductPicker(
        model: AddDepositViewModel,
        fragment: AddDepositFragment,
        dataBinding: FragmentAddDepositBinding,
        view: View
    ) {
        // Without loaded products the click does nothing.
        if (model.hasProducts()) {
            // The dialog receives the product list, the row inflater and binder, the selection
            // callback, the position to preselect and a title. It is shown on the parent fragment
            // manager.
            BottomSheetPickerDialog.newInstance(
                model.productsLiveData.value.orEmpty(),
                { layoutInflater, parent -> inflateProductItem(layoutInflater, parent) },
                { item, inflatedView, selected -> bindProductItem(fragment, model, item, inflatedView, selected) },
                { position, productPicked -> onProductSelected(model, fragment, dataBinding, position, productPicked) },
                model.selectedDepositProductPosition,
                localizedText(R.string.product_selection)
            ).show(fragment.parentFragmentManager, null)
        }
    }

    private fun inflateProductItem(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        return layoutInflater.inflate(al.com.bkt.mobile.R.layout.item_product_selection, parent, false)
    }

    private fun bindProductItem(
        fragment: AddDepositFragment,
        model: AddDepositViewModel,
        item: DepositProduct,
        inflatedView: View,
        selected: Boolean
    ) {
        val tvProductName = inflatedView.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_product_name)
        val tvProductMinAmount = inflatedView.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_product_min_amount)
        val tvMaturityDate = inflatedView.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_maturity_date)

        tvProductName.text = item.name
        // The product's minimum amount fills the "amount" placeholder of the localized template.
        tvProductMinAmount.text = localizedText(
            R.string.product_min_amount,
            replacementList = listOf("amount" to item.minAmount)
        )
        tvMaturityDate.text = model.formattedMaturityDate(item.maturityDate)
    }

    private fun onProductSelected(
        model: AddDepositViewModel,
        fragment: AddDepositFragment,
        dataBinding: FragmentAddDepositBinding,
        position: Int,
        selectedProduct: DepositProduct
    ) {
        model.selectedProduct = selectedProduct
        // The position is remembered so that reopening the picker preselects this product.
        model.selectedDepositProductPosition = position
        // Besides filling the summary views, this also revalidates and reloads currencies for the
        // chosen product.
        fragment.showSelectedProduct(dataBinding, selectedProduct)
        model.validateDepositInformation()
    }

    private fun onNextClicked(
        model: AddDepositViewModel,
        fragment: AddDepositFragment,
        dataBinding: FragmentAddDepositBinding,
        view: View
    ) {
        // A null position matches neither branch, so the click has no effect.
        when (model.selectedDepositTypePosition.get()) {
            0 -> {
                // With no product chosen this is null. The direction is still set, but no interest
                // request is made, so no navigation follows. A missing amount becomes 0.0 and a
                // missing currency becomes an empty code.
                val selectedProduct = model.selectedProduct?.let {
                    SelectedDepositProduct(
                        depositProduct = it,
                        inputAmount = Amount(
                            value = model.amount ?: 0.0,
                            currency = model.selectedCurrency?.code.orEmpty()
                        )
                    )
                }
                fragment.direction = AddDepositFragmentDirections
                    .actionAddDepositFragmentToAddDepositDetailsFragment(null, selectedProduct)
                // The interest rate is looked up by product code, currency and amount. Its arrival
                // in interestLiveData triggers navigation.
                selectedProduct?.let {
                    model.getInterestRateByProduct(
                        it.depositProduct.code,
                        it.inputAmount.currency,
                        it.inputAmount.value
                    )
                }
            }
            1 -> {
                // formatDate returns a list. Only its first entry is used, and an empty list
                // yields an empty string.
                val maturityDate = model.formatDate(dataBinding.datepicker.unformattedDate).getOrNull(0).orEmpty()
                val depositMaturity = DepositMaturity(
                    maturityDate = maturityDate,
                    amount = Amount(
                        value = model.amount ?: 0.0,
                        currency = model.selectedCurrency?.code.orEmpty()
                    )
                )
                // The maturity branch always sets a direction and always requests an interest
                // rate, unlike the product branch.
                fragment.direction = AddDepositFragmentDirections
                    .actionAddDepositFragmentToAddDepositDetailsFragment(depositMaturity, null)
                model.getInterestRateByMaturityDate(
                    depositMaturity.maturityDate,
                    depositMaturity.amount.currency,
                    depositMaturity.amount.value
                )
            }
        }
    }

    private fun observeViewModel(dataBinding: FragmentAddDepositBinding, model: AddDepositViewModel) {
        observe(model.depositTypeLiveData) {
            dataBinding.rbgDepositType.setItems(it)
        }

        // When products arrive, a product chosen earlier is shown again, which also reloads its
        // currencies.
        observe(model.productsLiveData) { products ->
            model.selectedProduct?.let {
                showSelectedProduct(dataBinding, it)
            }
        }

        observe(model.errorProductsLiveData) {
            dataBinding.productsErrorViewState = it
        }

        observe(model.depositStep1ValidationLiveData) {
            dataBinding.btnNext.isEnabled = it
        }

        // Each date picked is forwarded together with the picker's raw unformatted date.
        observe(dataBinding.datepicker.dateSelectionLiveData) {
            model.onMaturityDateSelection(it, dataBinding.datepicker.unformattedDate)
        }

        // Model currencies are mapped into picker items, with the preselected index supplied by
        // the model.
        observe(model.currenciesLiveData) {
            dataBinding.currencyPicker.setCurrencies(
                currencyMapper.listMap(it),
                localizedText(R.string.currency_selection),
                childFragmentManager,
                model.getIndexOfSelectedCurrency()
            )
        }

        observe(model.errorCurrenciesLiveData) {
            dataBinding.currenciesErrorViewState = it
        }

        // The picked item is mapped back into the model's currency type before validation runs.
        observe(dataBinding.currencyPicker.selectedCurrencyLiveData) {
            model.selectedCurrency = currencyMapper.unMap(it.currency)
            model.validateDepositInformation()
        }

        // While the minimum has not been reached, the info text shows the model's minimumAmount.
        // Otherwise the text is hidden.
        observe(model.minimumAmountIsAdded) { hasMinimumAmount ->
            if (!hasMinimumAmount) {
                dataBinding.tvInfo.text =
                    localizedText(R.string.deposit_min_amount, replacementList = listOf("amount" to model.minimumAmount.toString()))
                dataBinding.tvInfo.visible()
            } else {
                dataBinding.tvInfo.gone()
            }
        }

        // Uses the direction that onNextClicked assigned just before it requested the interest
        // rate.
        observe(model.interestLiveData) {
            findNavController().navigate(direction)
        }
    }

    /**
     * Called both from the picker's selection callback and from the products observer.
     */
    private fun showSelectedProduct(dataBinding: FragmentAddDepositBinding, selectedProduct: DepositProduct) {
        dataBinding.tvProductName.text = selectedProduct.name
        dataBinding.tvProductMinAmount.text =
            localizedText(
                R.string.product_min_amount,
                replacementList = listOf("amount" to selectedProduct.minAmount)
            )
        dataBinding.tvMaturityDate.text = viewModel.value.formattedMaturityDate(selectedProduct.maturityDate)
        vModel().validateDepositInformation()

        // Currencies are requested for the current type position, defaulting to 0, together with
        // this product's code.
        vModel().getCurrencies(vModel().getDepositType(vModel().selectedDepositTypePosition.get() ?: 0),
            selectedProduct.code
        )
    }
}
