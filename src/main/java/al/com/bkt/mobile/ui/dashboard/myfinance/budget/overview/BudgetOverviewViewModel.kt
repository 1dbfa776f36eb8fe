/*
 * Loads one month's budget overview from BudgetRepository and publishes each section as LiveData
 * for the screen to observe. Each month loader sets its section to Loading and records the month
 * id it asked for in requestedMonthIds. It then runs the repository call through the shared
 * request helper, which routes the answer to a success lambda, an error lambda, the confirmation
 * flow or the session-ending errorLiveData. An answer for a month other than the section's latest
 * request is dropped. getMonths fills monthList, which setSelectedMonthByIndex and selectedMonthId
 * read. The raw planned and uncategorized responses are kept so rows can be looked up by index or
 * category code.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.budget.BudgetCategoryTransaction
import al.com.bkt.mobile.data.model.budget.BudgetMonth
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import al.com.bkt.mobile.mapper.BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetTransactionOverviewListingModel
import al.com.bkt.mobile.uicomponents.BudgetChartItem
import al.com.bkt.mobile.util.ColorProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The budget overview of one month: the months the backend knows, the chart of the month's
 * spent, planned and available amounts, the spending by category, the planned spendings and the
 * uncategorized transactions. Each section has its own view state (loading, data, no data or
 * error); selecting a month is what makes the screen load the sections for it.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class BudgetOverviewViewModel(
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider,
    private val budgetRepository: BudgetRepository,
    private val budgetSpendingsCategoryMapper: BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper,
    private val plannedSpendingMapper: BudgetPlannedSpendingMapper
) : BaseViewModel() {

    /**
     * LiveData
     */
    private val months = MutableLiveData<BudgetOverviewViewState<List<BudgetMonth>>>()
    val monthsLiveData: LiveData<BudgetOverviewViewState<List<BudgetMonth>>> = months

    /**
     * Not range-checked: any index is stored, and selectedMonthId is empty when it falls outside
     * monthList.
     */
    private val mutableSelectedMonthIndex = MutableLiveData<Int>()
    val selectedMonthIndex: LiveData<Int> = mutableSelectedMonthIndex

    private val mutableSelectedMonthType = MutableLiveData<BudgetOverviewMonthType>()
    val selectedMonthType: LiveData<BudgetOverviewMonthType> = mutableSelectedMonthType

    private val chart = MutableLiveData<BudgetOverviewViewState<List<BudgetChartItem>>>()
    val chartLiveData: LiveData<BudgetOverviewViewState<List<BudgetChartItem>>> = chart

    private val spentList = MutableLiveData<BudgetOverviewViewState<List<BudgetSpendingsByCategoryModel>>>()
    val spentListLiveData: LiveData<BudgetOverviewViewState<List<BudgetSpendingsByCategoryModel>>> = spentList

    private val plannedSpendings = MutableLiveData<BudgetOverviewViewState<List<PlannedSpendingModel>>>()
    val plannedSpendingsLiveData: LiveData<BudgetOverviewViewState<List<PlannedSpendingModel>>> = plannedSpendings

    private val uncategorizedTransactions = MutableLiveData<BudgetOverviewViewState<List<BudgetCategoryTransaction>>>()
    val uncategorizedTransactionsLiveData: LiveData<BudgetOverviewViewState<List<BudgetCategoryTransaction>>> =
        uncategorizedTransactions

    /**
     * Set only from the spending-by-category response, as its total.
     */
    private val mutableSpentAmount = MutableLiveData<Double>()
    val spentAmount: LiveData<Double> = mutableSpentAmount

    /**
     * Sum of the amounts of the latest planned spendings for the requested month; 0.0 when that
     * list is empty.
     */
    private val mutablePlannedSpendingsAmount = MutableLiveData<Double>()
    val plannedSpendingsAmount: LiveData<Double> = mutablePlannedSpendingsAmount

    /**
     * Written by both the chart and the spent-list responses, so whichever of them arrives last
     * sets the currency shown.
     */
    private val mutableCurrency = MutableLiveData<String>()
    val currency: LiveData<String> = mutableCurrency

    /**
     * Fields
     */
    var categories: List<BudgetCategory>? = null
        /**
         * Stays null until getCategories succeeds; a failure leaves the previous value, since its
         * error lambda does nothing.
         */
        private set

    /** The planned spendings of the selected month as the backend sent them. */
    var plannedSpendingsFromResponse: List<BudgetPlannedSpending>? = null
        private set

    /** One row per category with uncategorized transactions, as the list shows them. */
    var uncategorizedTransactionListToDisplay: List<BudgetTransactionOverviewListingModel> = emptyList()
        private set

    /** The bar of the chart that stays selected when the chart is loaded again. */
    var selectedPositionOfChartView: Int = 0

    /**
     * Replaced on each successful getMonths, even by an empty list; while empty, lastIndex is -1.
     */
    private var monthList: List<BudgetMonth> = emptyList()
    /**
     * The raw categories behind uncategorizedTransactionListToDisplay, used by
     * getCategoryTransactionDataByCode.
     */
    private var uncategorizedCategories: List<BudgetCategoryTransaction> = emptyList()

    /** The month each section last asked for; only that month's answer is shown. */
    private val requestedMonthIds = mutableMapOf<LiveData<*>, String>()

    /** The id of the selected month; empty while no month is selected. */
    val selectedMonthId: String
        get() = monthList.getOrNull(selectedMonthIndex.value ?: -1)?.id.orEmpty()

    //region Months

    fun getMonths() {
        months.value = BudgetOverviewViewState.Loading
        // On an error the state goes straight to Error, and monthList keeps its previous months.
        request({ budgetRepository.getMonths() }, { months.value = BudgetOverviewViewState.Error(it) }) { response ->
            monthList = response.months
            months.value = if (response.months.isEmpty()) {
                BudgetOverviewViewState.NoData(stringProvider.getLocalizedTextById(R.string.content_not_available))
            } else {
                BudgetOverviewViewState.Success(response.months)
            }
        }
    }

    /**
     * The months come oldest first: the last one is the current month and the one before it the
     * last month.
     */
    fun setSelectedMonthByIndex(index: Int) {
        // Branches are tried in order. With five months (lastIndex 4), index 4 is CURRENT_MONTH, 3
        // is LAST_MONTH, and 0 to 2 are OLDER_MONTH. With one month, lastIndex - 1 is -1, so index
        // 0 matches CURRENT_MONTH first.
        mutableSelectedMonthType.value = when (index) {
            monthList.lastIndex -> BudgetOverviewMonthType.CURRENT_MONTH
            monthList.lastIndex - 1 -> BudgetOverviewMonthType.LAST_MONTH
            else -> BudgetOverviewMonthType.OLDER_MONTH
        }
        // The type is set before the index, and setValue notifies observers at once, so an
        // observer of the index already reads the new type.
        mutableSelectedMonthIndex.value = index
    }

    //endregion

    //region Sections

    fun getCategories() {
        // Publishes no view state; the result is only kept in categories.
        request({ budgetRepository.getCategories() }, { }) { response ->
            categories = response.categories
        }
    }

    /** The chart of the month: spent, planned and still available. */
    fun getCalculatedValues(monthId: String) {
        chart.value = BudgetOverviewViewState.Loading
        // Recorded before the call and keyed by the section's LiveData, so each section tracks its
        // own month. When the user switches from month A to B, a late answer for A fails the check
        // and is dropped.
        requestedMonthIds[chart] = monthId
        // The error lambda applies the same check, so a failure for an older month cannot
        // overwrite the newer month's state.
        request({ budgetRepository.getCalculatedValues(monthId) }, { if (requestedMonthIds[chart] == monthId) chart.value = BudgetOverviewViewState.Error(it) }) { values ->
            if (requestedMonthIds[chart] != monthId) return@request
            // Set before the bars are built, so the currency changes even when the chart ends up
            // as NoData.
            mutableCurrency.value = values.currency
            // Three bars in a fixed order, spent, planned and available, each with its own color
            // resource.
            val items = listOf(
                BudgetChartItem(stringProvider.getLocalizedTextById(R.string.spent), values.spent, colorProvider.getColor(al.com.bkt.mobile.R.color.orangey_red)),
                BudgetChartItem(stringProvider.getLocalizedTextById(R.string.planned), values.planned, colorProvider.getColor(al.com.bkt.mobile.R.color.nice_blue)),
                BudgetChartItem(stringProvider.getLocalizedTextById(R.string.text_available), values.available, colorProvider.getColor(al.com.bkt.mobile.R.color.mossy_green))
            )
            // Exact comparison with 0.0. Spent 0.0, planned 0.0 and available 0.0 give NoData; any
            // one nonzero amount, even a negative one, gives Success with all three bars.
            chart.value = if (items.all { it.amount == 0.0 }) {
                BudgetOverviewViewState.NoData(stringProvider.getLocalizedTextById(R.string.no_chart_data))
            } else {
                BudgetOverviewViewState.Success(items)
            }
        }
    }

    /** What was spent in the month, by category, with the month's total. */
    fun getSpentList(monthId: String) {
        spentList.value = BudgetOverviewViewState.Loading
        // Same per-section month guard as the chart.
        requestedMonthIds[spentList] = monthId
        request({ budgetRepository.getSpendingsByCategory(monthId) }, { if (requestedMonthIds[spentList] == monthId) spentList.value = BudgetOverviewViewState.Error(it) }) { response ->
            if (requestedMonthIds[spentList] != monthId) return@request
            mutableCurrency.value = response.totalSpentAmountCcy
            // Published even when no category has spendings, so a total is available alongside the
            // NoData message.
            mutableSpentAmount.value = response.totalSpentAmount
            spentList.value = if (response.spentCategories.isEmpty()) {
                BudgetOverviewViewState.NoData(stringProvider.getLocalizedTextById(R.string.no_spendings))
            } else {
                // The state carries mapped display models, not the response's categories.
                BudgetOverviewViewState.Success(budgetSpendingsCategoryMapper.listMap(response.spentCategories))
            }
        }
    }

    /** The planned spendings of the month and their sum. */
    fun getPlannedSpendings(monthId: String) {
        plannedSpendings.value = BudgetOverviewViewState.Loading
        requestedMonthIds[plannedSpendings] = monthId
        request({ budgetRepository.getPlannedSpendings(monthId) }, { if (requestedMonthIds[plannedSpendings] == monthId) plannedSpendings.value = BudgetOverviewViewState.Error(it) }) { response ->
            if (requestedMonthIds[plannedSpendings] != monthId) return@request
            // Kept even when empty, so getPlannedSpendingByIndex reads the same response the list
            // was built from.
            plannedSpendingsFromResponse = response.plannedSpendings
            // sumOf over Double: an empty list gives 0.0. For amounts 120.0 and 30.5 the total is
            // 150.5.
            mutablePlannedSpendingsAmount.value = response.plannedSpendings.sumOf { it.amount }
            plannedSpendings.value = if (response.plannedSpendings.isEmpty()) {
                BudgetOverviewViewState.NoData(stringProvider.getLocalizedTextById(R.string.add_planned_spendings_here_to_not_overspend))
            } else {
                BudgetOverviewViewState.Success(plannedSpendingMapper.listMap(response.plannedSpendings))
            }
        }
    }

    /**
     * Null before any successful response or when the index is outside the list.
     */
    fun getPlannedSpendingByIndex(index: Int): BudgetPlannedSpending? = plannedSpendingsFromResponse?.getOrNull(index)

    /** The month's transactions that wait for a category, one row per category. */
    fun getUncategorizedTransactions(monthId: String) {
        uncategorizedTransactions.value = BudgetOverviewViewState.Loading
        requestedMonthIds[uncategorizedTransactions] = monthId
        request(
            { budgetRepository.getUncategorizedSpendingList(monthId) },
            { if (requestedMonthIds[uncategorizedTransactions] == monthId) uncategorizedTransactions.value = BudgetOverviewViewState.Error(it) }
        ) { response ->
            if (requestedMonthIds[uncategorizedTransactions] != monthId) return@request
            // Replaced on every accepted response, so a code lookup only finds categories of the
            // latest requested month.
            uncategorizedCategories = response.categories
            // Built for every category, with each amount formatted in that category's own
            // currency; an empty response clears the rows.
            uncategorizedTransactionListToDisplay = response.categories.map {
                BudgetTransactionOverviewListingModel(
                    code = it.categoryCode,
                    name = it.categoryName,
                    amount = stringProvider.moneyFormat(it.totalUncategorizedAmount, it.currency),
                    imagePath = it.categoryImagePath
                )
            }
            uncategorizedTransactions.value = if (response.categories.isEmpty()) {
                BudgetOverviewViewState.NoData(stringProvider.getLocalizedTextById(R.string.transaction_not_found))
            } else {
                // Success carries the raw categories; the formatted rows are read from
                // uncategorizedTransactionListToDisplay.
                BudgetOverviewViewState.Success(response.categories)
            }
        }
    }

    /**
     * The first match wins if codes repeat; null when no category has the code or nothing has
     * loaded yet.
     */
    fun getCategoryTransactionDataByCode(code: String): BudgetCategoryTransaction? =
        uncategorizedCategories.firstOrNull { it.categoryCode == code }

    //endregion

    //region Requests

    /**
     * Runs one request: its result on a success code (200..399), the error state otherwise. A 401
     * or 412 ends the session through errorLiveData; an error body that asks for confirmation is
     * handed to handleConfirmation.
     */
    private fun <T> request(call: suspend () -> BaseResponse<T>, onError: (ErrorViewState) -> Unit, onSuccess: (T) -> Unit) {
        coroutineScope.launch {
            try {
                val response = call()
                // Checked before the response code, so a confirmation goes to handleConfirmation
                // even with a success code and reaches neither onSuccess nor onError.
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                val result = response.response
                when {
                    isConfirmation -> handleConfirmation(response.responseMessage, confirmationType)
                    // The code string goes through toInt(): a null code fails the range check and
                    // goes to onError, and a non-numeric code throws into the catch below. For
                    // example, "200" with a body succeeds, while "200" with a null body is an
                    // error.
                    response.responseCode?.toInt() in 200..399 && result != null -> onSuccess(result)
                    else -> onError(ErrorViewState(response, null))
                }
            } catch (exception: Throwable) {
                // 401 and 412 skip onError, so the section keeps its Loading state. The error goes
                // to errorLiveData with sensitiveErrorMessage set.
                if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                    errorLiveData.value = BaseError(message = exception.message(), code = exception.code(), sensitiveErrorMessage = true)
                } else {
                    // Only an HttpException has an error body to parse; any other failure leaves
                    // errorResponse null.
                    val errorResponse = (exception as? HttpException)?.toBaseResponse()
                    // Without a parsed body there is no confirmation.
                    val (isConfirmation, confirmationType) = errorResponse?.let { checkForConfirmation(it) } ?: (false to null)
                    // Hands off to confirmation only when both a parsed body and a confirmation
                    // type are present; otherwise the section gets the error.
                    if (errorResponse != null && isConfirmation && confirmationType != null) {
                        handleConfirmation(errorResponse.responseMessage, confirmationType)
                    } else {
                        // Passes both the parsed body, which is null for non-HTTP failures, and
                        // the exception itself.
                        onError(ErrorViewState(errorResponse, exception))
                    }
                }
            }
        }
    }

    //endregion
}
