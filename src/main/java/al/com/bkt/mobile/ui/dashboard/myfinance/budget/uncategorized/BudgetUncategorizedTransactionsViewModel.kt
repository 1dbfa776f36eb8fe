/*
 * This view model shows one budget transaction's uncategorized list with filtering and search, and
 * builds a split of the current transaction into category amounts. setCategoryTransactionData and
 * updateSelectionOfFilters both end in updateTransactionsLiveData, which applies the filter type
 * and the local search query before mapping the result. setCurrentTransaction must run before the
 * split methods, since they read the lateinit currentTransaction. The split rows are one ArrayList
 * inside categorizedTransactionsMutable; it is edited in place and then reposted, and
 * amountChanged derives the remaining amount and the button state from it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.data.model.budget.BudgetCategorizedSubtransaction
import al.com.bkt.mobile.data.model.budget.BudgetCategoryTransaction
import al.com.bkt.mobile.data.model.budget.BudgetTransaction
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.splittransaction.BudgetSplitTransactionRequest
import al.com.bkt.mobile.data.model.budget.splittransaction.SplitTransactionCategory
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.mapper.BudgetTransactionToMyFinanceTransactionMapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

class BudgetUncategorizedTransactionsViewModel(
    private val budgetRepository: BudgetRepository,
    private val stringProvider: StringProvider,
    private val myFinanceTransactionMapper: BudgetTransactionToMyFinanceTransactionMapper
) : BaseTransactionsViewModel(stringProvider) {

    /**
     * While this is null, the displayed list is empty and getBudgetTransactionById returns null.
     */
    var categoryTransactionData: BudgetCategoryTransaction? = null
    /**
     * Reading this before setCurrentTransaction throws UninitializedPropertyAccessException.
     */
    lateinit var currentTransaction: BudgetTransaction

    var categories: List<BudgetCategory> = emptyList()
        private set

    /**
     * Both filters start selected, which matches the initial filterType of All. The code "c" is
     * what updateSelectionOfFilters checks.
     */
    val filterItems: List<BudgetTransactionFilterModel> = listOf(
        BudgetTransactionFilterModel(
            "c", stringProvider.getLocalizedTextById(R.string.categorized),
            0, true
        ),
        BudgetTransactionFilterModel(
            "u", stringProvider.getLocalizedTextById(R.string.uncategorized),
            0, true
        )
    )
    private val selectedFilterItemsMutable = MutableLiveData<List<BudgetTransactionFilterModel>>()

    init {
        selectedFilterItemsMutable.postValue(filterItems)
    }

    val selectedFilterItems: LiveData<List<BudgetTransactionFilterModel>> = selectedFilterItemsMutable
    private var filterType: BudgetTransactionListFilterType = BudgetTransactionListFilterType.All

    /**
     * The current transaction's existing splits. They can be restored into the edit list, and they
     * keep the split button enabled when the list is emptied.
     */
    private var previouslyCategorizedSubtransactions : List<BudgetCategorizedSubtransaction> = listOf()

    /**
     * Starts as an empty list, so the value?.apply edits below always have a list to change.
     */
    private val categorizedTransactionsMutable = MutableLiveData<ArrayList<BudgetCategorizedTransactionModel>>().apply {
        value = ArrayList()
    }

    val categorizedTransactions = categorizedTransactionsMutable as LiveData<ArrayList<BudgetCategorizedTransactionModel>>

    private val availableAmountMutable = MutableLiveData<Double>()
    val availableAmountToCategorize = availableAmountMutable as LiveData<Double>

    private val splitCategoriesButtonActiveMutable = MutableLiveData<Boolean>(false)
    var isSplitCategoriesButtonActive = splitCategoriesButtonActiveMutable as LiveData<Boolean>

    private val splitCategoryTransactionNumberMutable = MutableLiveData<String>()
    var splitCategoryTransactionNumber = splitCategoryTransactionNumberMutable as LiveData<String>

    @JvmName("setCategoryTransactionDataOf")
    fun setCategoryTransactionData(data: BudgetCategoryTransaction) {
        categoryTransactionData = data.copy()
        updateTransactionsLiveData()
    }

    @JvmName("setCurrentTransactionOf")
    fun setCurrentTransaction(transaction: BudgetTransaction) {
        currentTransaction = transaction
        previouslyCategorizedSubtransactions = currentTransaction.categorizedSubtransaction
    }

    fun getBudgetTransactionById(id: String): BudgetTransaction? {
        return categoryTransactionData?.uncategorizedTransactions?.find { transaction -> transaction.id == id }
    }

    /**
     * selectionList is matched to filterItems by index and needs at least two entries, or the
     * lookup throws IndexOutOfBoundsException. The items are changed in place.
     */
    fun updateSelectionOfFilters(selectionList: ArrayList<Boolean>) {
        filterItems.forEachIndexed { index, item ->
            item.isSelected = selectionList[index]
        }
        val selectedFilterItems = filterItems.filter { it.isSelected }
        selectedFilterItemsMutable.postValue(selectedFilterItems)
        // With two filters, these branches cover every count. For example, [false, true] leaves
        // only "u" selected, which gives Uncategorized.
        when {
            selectedFilterItems.isEmpty() -> filterType = BudgetTransactionListFilterType.Empty
            selectedFilterItems.size == filterItems.size -> filterType = BudgetTransactionListFilterType.All
            // a single selected filter is either the categorized ("c") or the uncategorized one
            selectedFilterItems.size == 1 -> filterType = if (selectedFilterItems[0].code == "c") {
                BudgetTransactionListFilterType.Categorized
            } else {
                BudgetTransactionListFilterType.Uncategorized
            }
        }
        updateTransactionsLiveData()
    }

    fun updateTransactionsLiveData() {
        val currentTransactions = categoryTransactionData?.uncategorizedTransactions
        // Empty shows the full list, the same as All, so deselecting both filters hides nothing.
        var filteredTransactions = when(filterType) {
            BudgetTransactionListFilterType.All -> currentTransactions
            BudgetTransactionListFilterType.Categorized -> currentTransactions?.filter { it.fullySpentCategorized }
            BudgetTransactionListFilterType.Uncategorized -> currentTransactions?.filter { !it.fullySpentCategorized }
            BudgetTransactionListFilterType.Empty -> currentTransactions
        } ?: listOf()

        // The search ignores case and matches either the category name or the other party's name.
        // A null or empty query leaves the list unchanged.
        currentSearchQueryOnLocal.value?.let { searchText ->
            if (searchText.isNotEmpty()) {
                filteredTransactions = filteredTransactions.filter {
                    it.categoryName.contains(searchText, true) ||
                            it.otherPartyName.contains(searchText, true)
                }
            }
        }
        setTransactionsLiveData(myFinanceTransactionMapper.listMap(filteredTransactions))
    }

    /**
     * Left empty because filtering happens in updateTransactionsLiveData.
     */
    override fun getFilteredTransactionList() {

    }

    override fun createDataSource() {
        // A refresh through dataSource re-filters the data already held rather than calling the
        // repository.
        dataSource = {
            updateTransactionsLiveData()
        }
    }

    fun getCategories() {
        // categories changes only in the success callback and stays empty until then.
        handleAsync({ budgetRepository.getCategories() }, { response ->
            categories = response.categories
        }, false)
    }

    /**
     * A new row starts at 0.0 in the transaction's currency. Nothing stops the same category from
     * being added twice.
     */
    fun addCategorizedTransaction(category: BudgetCategory) {
        categorizedTransactionsMutable.value?.apply {
            add(
                BudgetCategorizedTransactionModel(
                    category.description, category.code, currentTransaction.currency, 0.0,
                    category.imagePath
                )
            )
        }?.let { categorizedTransactionsMutable.postValue(it) }
    }

    /**
     * selectedIndex must be in range, or removeAt throws.
     */
    fun deleteCategorizedTransactionByIndex(selectedIndex: Int) {
        categorizedTransactionsMutable.value?.apply {
            removeAt(selectedIndex)
        }?.let { categorizedTransactionsMutable.postValue(it) }
    }

    fun amountChanged() {
        // The sum is built in BigDecimal from BigDecimal.valueOf, so rows of 0.1 and 0.2 against
        // an amount of 0.3 leave exactly 0.0 rather than a tiny negative value.
        var amountSum = BigDecimal.ZERO
        categorizedTransactionsMutable.value?.let {
            it.forEach { item -> amountSum = amountSum.add(BigDecimal.valueOf(item.amount)) }
        }

        val availableAmountLeft = BigDecimal.valueOf(currentTransaction.amount).subtract(amountSum).toDouble()
        availableAmountMutable.postValue(availableAmountLeft)

        // The button is active when the rows sum to a positive amount that does not exceed the
        // transaction. For an amount of 100, rows of 60 and 40 leave 0, which is active, while 60
        // and 50 leave -10, which is inactive. It is also active when every row has been removed
        // but earlier splits exist. This uses a direct value assignment, so it must run on the
        // main thread.
        splitCategoriesButtonActiveMutable.value = (amountSum.signum() > 0 && availableAmountLeft >= 0.0) ||
                (categorizedTransactionsMutable.value?.isEmpty() == true && hasPreviouslyCategorizedTransactions())
    }

    /**
     * Replaces whatever rows are being edited with the saved splits.
     */
    fun applyPreviouslyCategorizedTransactions() {
        categorizedTransactionsMutable.value?.apply {
            clear()
            addAll(
                previouslyCategorizedSubtransactions.map { item ->
                    BudgetCategorizedTransactionModel(
                        item.categoryName, item.categoryCode, item.currency, item.amount,
                        item.categoryImagePath,
                    )
                })
        }?.let { categorizedTransactionsMutable.postValue(it) }
    }

    fun hasPreviouslyCategorizedTransactions() : Boolean = previouslyCategorizedSubtransactions.isNotEmpty()

    fun splitTransactionByCategory() {
        // If the row list is null, the request carries an empty category list.
        val splitCategories = categorizedTransactionsMutable.value?.map { item ->
            SplitTransactionCategory(
                null,
                item.category,
                item.categoryCode,
                item.amount,
                item.currency,
            )
        }
        val request = BudgetSplitTransactionRequest(
            currentTransaction.id,
            currentTransaction.amount,
            currentTransaction.currency,
            currentTransaction.categoryName,
            currentTransaction.categoryCode,
            splitCategories ?: listOf(),
        )
        // On success, the source transaction number is published for observers.
        handleAsync({ budgetRepository.splitTransactionByCategory(request) }, { response ->
            splitCategoryTransactionNumberMutable.postValue(response.sourceTransactionNumber)
        }, true)
    }
}
