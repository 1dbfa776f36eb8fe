/*
 * Holds the state of a form for adding, editing and deleting planned or spent budget entries, and
 * sends it to the BudgetRepository. The screen feeds values in through the set methods, and each
 * of them reruns updateModifyNextButtonState to recompute isModifyNextButtonActive.
 * setActiveMonthType must run before initialSpendingType, because it fills the spending type list
 * that initialSpendingType searches. For editing, categories must be set before
 * applyInitiationOfModifyFragment so the stored category can be matched. Both network methods send
 * their result through the same checks in order: confirmation, then approval, then the response
 * code, with HttpException bodies checked the same way.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToDate
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToLong
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewMonthType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BudgetPlannedSpendingViewModel(
    private val repository: BudgetRepository,
    private val stringProvider: StringProvider,
    private val plannedSpendingMapper: BudgetPlannedSpendingMapper
) : BaseViewModel() {

    /**
     * Raw entries from the latest setPlannedSpendingList call; getPlannedSpendingByIndex reads
     * from this list, not from the mapped display list.
     */
    private val plannedSpendingList: ArrayList<BudgetPlannedSpending> = ArrayList()
    val plannedSpendingListToDisplay: ArrayList<PlannedSpendingModel> = ArrayList()

    /**
     * Zero-based month from Calendar.MONTH, so March is stored as 2.
     */
    private var _activeMonthId: Int = 0
    val activeMonthId: Int
        get() = _activeMonthId

    private var _activeYearId: Int = 0
    val activeYearId: Int
        get() = _activeYearId

    var initialPlannedSpending: BudgetPlannedSpending? = null

    private var plannedSpendingId: String? = null
    private var _date: Date? = null
    val date: Date?
        get() = _date

    private var _dateStr: String = ""
    val dateStr: String
        get() = _dateStr

    private var _description: String = ""
    val description: String
        get() = _description

    /**
     * Starts at 0.0, so the next button stays inactive until setAmount gives a positive value.
     */
    private var _amount: Amount = Amount(0.0, stringProvider.localCurrency)
    val amount: Amount
        get() = _amount

    var categories: List<BudgetCategory> = listOf()
    /**
     * Starts as ADD; applyInitiationOfModifyFragment switches it to UPDATE, and nothing in this
     * class sets it back.
     */
    var modifyType: BudgetPlannedSpendingModifyType = BudgetPlannedSpendingModifyType.ADD

    /**
     * -1 means no category is selected, and it stays -1 when the edited entry's category matches
     * no loaded category.
     */
    private var _selectedCategoryIndex: Int = -1
    val selectedCategoryIndex: Int
        get() = _selectedCategoryIndex

    private val selectedCategoryLiveData = MutableLiveData<BudgetCategory>()
    var selectedCategory: LiveData<BudgetCategory> = selectedCategoryLiveData

    private val modifyNextButtonActiveLiveData = MutableLiveData(false)
    val isModifyNextButtonActive: LiveData<Boolean> = modifyNextButtonActiveLiveData

    private val addOrUpdateResponseMessageLiveData = MutableLiveData<String>()
    val addOrUpdateResponseMessage: LiveData<String> =
        addOrUpdateResponseMessageLiveData

    val spendingTypeList: ArrayList<SpendingTypeModel> = arrayListOf()

    private var _activeMonthType: BudgetOverviewMonthType = BudgetOverviewMonthType.CURRENT_MONTH
    val activeMonthType: BudgetOverviewMonthType
        get() = _activeMonthType

    private val selectedSpendingTypeLiveData = MutableLiveData<SpendingTypeModel>()
    var selectedSpendingType: LiveData<SpendingTypeModel> =
        selectedSpendingTypeLiveData

    /**
     * -1 means no spending type is selected; it changes only when a matching type is found or
     * picked.
     */
    private var _selectedSpendingTypeIndex: Int = -1
    val selectedSpendingTypeIndex: Int
        get() = _selectedSpendingTypeIndex

    /**
     * Rebuilds the list with exactly two entries, PLANNED at index 0 and SPENT at index 1, so the
     * indexes used elsewhere refer to that order.
     */
    private fun populateSpendingTypes() {
        spendingTypeList.clear()
        spendingTypeList.add(
            SpendingTypeModel(
                stringProvider.getLocalizedTextById(R.string.planned),
                SpendingType.PLANNED
            )
        )
        spendingTypeList.add(
            SpendingTypeModel(
                stringProvider.getLocalizedTextById(R.string.spent),
                SpendingType.SPENT
            )
        )
    }

    /**
     * All four checks must pass: amount above zero, a category (not required in UPDATE mode), a
     * non-blank date text and a spending type. For example, amount 50.0 with no category in ADD
     * mode gives false; the same values in UPDATE mode give true once the date and type are set.
     */
    private fun updateModifyNextButtonState() {
        modifyNextButtonActiveLiveData.value =
            if (_amount.value > 0.0 && (selectedCategoryLiveData.value != null || modifyType == BudgetPlannedSpendingModifyType.UPDATE) && _dateStr.isNotBlank() && selectedSpendingTypeLiveData.value != null) {
                true
            } else {
                false
            }
    }

    /**
     * Fills the form from an existing entry and switches to UPDATE mode, so the request goes to
     * updatePlannedSpending.
     */
    fun applyInitiationOfModifyFragment(plannedSpending: BudgetPlannedSpending) {
        modifyType = BudgetPlannedSpendingModifyType.UPDATE

        plannedSpendingId = plannedSpending.id
        // A null entry date leaves _date null, while the text version is still taken from
        // formatStringDate.
        _date =
            plannedSpending.date?.convertStringDateToDate(DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT)
        _dateStr = plannedSpending.date.formatStringDate(
            DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT,
            DateFormats.DATE_PICKER_FORMAT
        )
        _description = plannedSpending.description
        _amount = Amount(plannedSpending.amount, plannedSpending.currency)
        // The category is matched by description, not by code; with no match the index is -1 and
        // getOrNull gives nothing to post.
        _selectedCategoryIndex =
            categories.indexOfFirst { category -> category.description == plannedSpending.category }
        // postValue is applied later, so the button check below may still see the old category; in
        // UPDATE mode this has no effect because the category check is skipped.
        categories.getOrNull(_selectedCategoryIndex)?.let { selectedCategoryLiveData.postValue(it) }

        //Update Live Data
        updateModifyNextButtonState()
    }

    /**
     * Deletes the expense with the given id and reports success through expenseDeleted, approvals
     * through approvalLiveData and failures through the base class error handlers.
     */
    fun deleteExpense(expenseId: String) {
        //Init Coroutine Scope
        coroutineScope.launch {
            try {
                //Show Progress Dialog
                progressLiveData.value = true

                //Do Action
                val budgetDeleteExpenseResponse = repository.deleteExpense(expenseId)

                //Check if response is for confirmation
                val isConfirmation = budgetDeleteExpenseResponse.checkForConfirmation()
                // The first value of the pair says whether the response asks for confirmation; the
                // second is passed on to handleConfirmation.
                if (isConfirmation.first) {
                    handleConfirmation(budgetDeleteExpenseResponse.responseMessage, isConfirmation.second)
                    // The early return still runs the finally block, so the progress dialog is
                    // hidden on every path.
                    return@launch
                }

                //Check if response is for approval
                val isApproval = budgetDeleteExpenseResponse.checkForApproval()
                if (isApproval) {
                    approvalLiveData.value = budgetDeleteExpenseResponse
                    return@launch
                }

                // Codes 200 to 399 count as success; a missing code is treated as an error.
                budgetDeleteExpenseResponse.responseCode?.let { responseCode ->
                    if (responseCode.toInt() in 200..399) {
                        // Throws if a success response has no body; the throwable is caught below
                        // and passed to handleError.
                        val response = budgetDeleteExpenseResponse.response!!
                        expenseDeletedLiveData.postValue(response.deleted)
                    } else {
                        setErrorLiveData(budgetDeleteExpenseResponse)
                    }
                } ?: apply {
                    setErrorLiveData(budgetDeleteExpenseResponse)
                }
            } catch (ex: Throwable) {
                //Handle Exception
                if (ex is HttpException) {
                    // An HTTP error body may itself ask for confirmation or approval, so it goes
                    // through the same checks; if it cannot be converted, the raw exception is
                    // handled instead.
                    val response = ex.toBaseResponse()
                    response?.let { baseResponse ->
                        //Check if response is for confirmation
                        val isConfirmation = baseResponse.checkForConfirmation()
                        if (isConfirmation.first) {
                            handleConfirmation(baseResponse.responseMessage, isConfirmation.second)
                            return@launch
                        }

                        //Check if response is for approval
                        val isApproval = baseResponse.checkForApproval()
                        if (isApproval) {
                            approvalLiveData.value = baseResponse
                            return@launch
                        }

                        handleError(baseResponse)
                    } ?: handleError(ex)
                } else {
                    handleError(ex)
                }
            } finally {
                //Hide Progress Dialog
                progressLiveData.value = false
            }
        }
    }

    private val expenseDeletedLiveData = MutableLiveData<Boolean>()
    val expenseDeleted: LiveData<Boolean> = expenseDeletedLiveData

    /**
     * Throws IndexOutOfBoundsException if the index is outside the list set by
     * setPlannedSpendingList.
     */
    fun getPlannedSpendingByIndex(index: Int): BudgetPlannedSpending {
        return plannedSpendingList[index]
    }

    /**
     * Selects the first spending type with this type. If the list is empty, or setActiveMonthType
     * has not run, it returns early and changes nothing.
     */
    fun initialSpendingType(spendingType: SpendingType) {
        val index = spendingTypeList.firstOrNull { it.type == spendingType }?.let { initialValue ->
            val tempIndex = spendingTypeList.indexOf(initialValue)
            selectedSpendingTypeLiveData.value = initialValue
            tempIndex
        } ?: return
        _selectedSpendingTypeIndex = index
        updateModifyNextButtonState()
    }

    /**
     * The body is built from the form state at the moment of the call, before the coroutine
     * starts, so later edits do not change a request that is already running.
     */
    fun sendPlannedSpendingRequest() {
        //Prepare request body
        val body = when (modifyType) {
            BudgetPlannedSpendingModifyType.ADD -> {
                // The same converted date fills two fields; missing category, type or date values
                // become empty strings or null instead of failing.
                BudgetPlannedSpending(
                    plannedSpendingId,
                    _description,
                    selectedCategory.value?.description ?: "",
                    selectedCategory.value?.code ?: "",
                    null,
                    amount.value,
                    amount.currency,
                    _date?.formatToViewTime(DateFormats.BUDGET_REQUEST_FORMAT),
                    _date?.formatToViewTime(DateFormats.BUDGET_REQUEST_FORMAT),
                    null,
                    selectedSpendingType.value?.type?.code ?: "",
                    "",
                    null
                )
            }
            BudgetPlannedSpendingModifyType.UPDATE -> {
                BudgetPlannedSpending(
                    plannedSpendingId,
                    _description,
                    selectedCategory.value?.description ?: "",
                    selectedCategory.value?.code ?: "",
                    null,
                    amount.value,
                    amount.currency,
                    _date?.formatToViewTime(DateFormats.BUDGET_REQUEST_FORMAT),
                    _date?.formatToViewTime(DateFormats.BUDGET_REQUEST_FORMAT),
                    null,
                    selectedSpendingType.value?.type?.code ?: "",
                    "",
                    null
                )
            }
        }

        //Init Coroutine Scope
        coroutineScope.launch {
            try {
                //Show Progress Dialog
                progressLiveData.value = true

                //Do Action
                val budgetPlannedSpendingResponse = if (modifyType == BudgetPlannedSpendingModifyType.ADD) {
                    repository.createPlannedSpending(body)
                } else {
                    repository.updatePlannedSpending(body)
                }

                //Check if response is for confirmation
                val isConfirmation = budgetPlannedSpendingResponse.checkForConfirmation()
                if (isConfirmation.first) {
                    handleConfirmation(budgetPlannedSpendingResponse.responseMessage, isConfirmation.second)
                    return@launch
                }

                //Check if response is for approval
                val isApproval = budgetPlannedSpendingResponse.checkForApproval()
                if (isApproval) {
                    approvalLiveData.value = budgetPlannedSpendingResponse
                    return@launch
                }

                budgetPlannedSpendingResponse.responseCode?.let { responseCode ->
                    if (responseCode.toInt() in 200..399) {
                        val response = budgetPlannedSpendingResponse.response!!
                        // On success only the server message is published; the form state is not
                        // cleared.
                        addOrUpdateResponseMessageLiveData.value = response.message
                    } else {
                        setErrorLiveData(budgetPlannedSpendingResponse)
                    }
                } ?: apply {
                    setErrorLiveData(budgetPlannedSpendingResponse)
                }
            } catch (ex: Throwable) {
                //Handle Exception
                if (ex is HttpException) {
                    val response = ex.toBaseResponse()
                    response?.let { baseResponse ->
                        //Check if response is for confirmation
                        val isConfirmation = baseResponse.checkForConfirmation()
                        if (isConfirmation.first) {
                            handleConfirmation(baseResponse.responseMessage, isConfirmation.second)
                            return@launch
                        }

                        //Check if response is for approval
                        val isApproval = baseResponse.checkForApproval()
                        if (isApproval) {
                            approvalLiveData.value = baseResponse
                            return@launch
                        }

                        handleError(baseResponse)
                    } ?: handleError(ex)
                } else {
                    handleError(ex)
                }
            } finally {
                //Hide Progress Dialog
                progressLiveData.value = false
            }
        }
    }

    /**
     * Parses the date with YEAR_MONTH_DATE_FORMAT; the !! throws if parsing returns null.
     */
    fun setActiveMonthAndYear(dateString: String) {
        val createdDate =
            dateString.convertStringDateToLong(DateFormats.YEAR_MONTH_DATE_FORMAT).let { long_date ->
                val calendar = Calendar.getInstance()
                calendar.time = Date(long_date!!)
                calendar
            }
        _activeMonthId = createdDate.get(Calendar.MONTH)
        _activeYearId = createdDate.get(Calendar.YEAR)
    }

    /**
     * Refills the spending type list each time, so any earlier spending type selection should be
     * applied after this call.
     */
    fun setActiveMonthType(monthType: BudgetOverviewMonthType) {
        _activeMonthType = monthType
        populateSpendingTypes()
    }

    /**
     * Always uses the local currency, so an amount loaded from an entry in another currency
     * changes to local currency once it is edited.
     */
    fun setAmount(amount: Double) {
        _amount = Amount(amount, stringProvider.localCurrency)
        updateModifyNextButtonState()
    }

    /**
     * The button check uses only dateStr, while the request body uses only date, so the caller
     * must keep them consistent.
     */
    fun setDate(dateStr: String, date: Date?) {
        _date = date
        _dateStr = dateStr
        updateModifyNextButtonState()
    }

    /**
     * Does not affect the button state, since a description is optional for enabling it.
     */
    fun setDescription(description: String) {
        _description = description
    }

    /**
     * Both lists are cleared and refilled from the same items.
     */
    fun setPlannedSpendingList(items: List<BudgetPlannedSpending>) {
        plannedSpendingList.clear()
        plannedSpendingListToDisplay.clear()
        plannedSpendingList.addAll(items)
        plannedSpendingListToDisplay.addAll(plannedSpendingMapper.listMap(items))
    }

    fun setSelectedCategory(category: BudgetCategory, index: Int) {
        // The category, the index and the button check all update immediately.
        selectedCategoryLiveData.value = category
        _selectedCategoryIndex = index
        updateModifyNextButtonState()
    }

    fun setSelectedSpendingType(spendingType: SpendingTypeModel, index: Int) {
        // Picking the type that is already selected does nothing. Picking a different one clears
        // the date, so the button goes inactive until a new date is set.
        if(selectedSpendingTypeLiveData.value != spendingType){
            _date = null
            _dateStr = ""
            selectedSpendingTypeLiveData.value = spendingType
            _selectedSpendingTypeIndex = index
            updateModifyNextButtonState()
        }
    }

}
