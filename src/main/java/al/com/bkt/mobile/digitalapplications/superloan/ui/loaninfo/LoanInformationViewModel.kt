/*
 * Backs a loan-information form: it loads interest types, loan purposes, branches, installment
 * days and loan limits from the repository through handleAsyncAndError, and publishes each through
 * LiveData alongside a loading flag and an error state. Every user selection replaces domainModel
 * with an updated copy and then calls validate, which posts one Boolean on validateEvent. The
 * selected indices start at 0, so the first entry of each loaded list is preselected. Validation
 * only passes after the loan limits and installment days have loaded, because both take part in
 * the check.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.loaninfo

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.digitalapplications.superloan.data.Branch
import al.com.bkt.mobile.digitalapplications.superloan.data.CodeValuePair
import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LoanInformationViewModel(private val repository: SuperLoanRepository, private val analyticsManager: AnalyticsManager) : BaseViewModel() {

    /**
     * The same index is used to preselect from the loaded list in getInterestTypes, so that list
     * needs at least index + 1 entries.
     */
    var interestTypeSelectedIndex = 0
        private set

    var loanPurposeSelectedIndex = 0
        private set

    var branchSelectedIndex = 0
        private set

    /**
     * Each loading flag starts true and is set back to false in this class only by the matching
     * error callback.
     */
    val interestTypeLoadingState: ObservableBoolean = ObservableBoolean(true)

    val loanPurposeLoadingState: ObservableBoolean = ObservableBoolean(true)

    val branchLoadingState: ObservableBoolean = ObservableBoolean(true)

    val installmentDateLoadingState: ObservableBoolean = ObservableBoolean(true)

    private val interestTypesData = MutableLiveData<List<CodeValuePair>>()
    val interestTypesLiveData: LiveData<List<CodeValuePair>>
            get() = interestTypesData

    private val interestTypesErrorData = MutableLiveData<ErrorViewState>()
    val interestTypesErrorLiveData: LiveData<ErrorViewState>
        get() = interestTypesErrorData

    private val loanPurposesData = MutableLiveData<List<CodeValuePair>>()
    val loanPurposeLiveData: LiveData<List<CodeValuePair>>
            get() = loanPurposesData

    private val loanPurposesErrorData = MutableLiveData<ErrorViewState>()
    val loanPurposeErrorLiveData: LiveData<ErrorViewState>
        get() = loanPurposesErrorData

    private val branchData = MutableLiveData<List<Branch>>()
    val branchLiveData: LiveData<List<Branch>>
            get() = branchData

    private val branchErrorData = MutableLiveData<ErrorViewState>()
    val branchErrorLiveData: LiveData<ErrorViewState>
        get() = branchErrorData

    private val installmentDaysData = MutableLiveData<List<String>>()
    val installmentDaysLiveData: LiveData<List<String>>
        get() = installmentDaysData

    private val installmentDaysErrorData = MutableLiveData<ErrorViewState>()
    val installmentDaysErrorLiveData: LiveData<ErrorViewState>
        get() = installmentDaysErrorData

    private val loanLimitsData = MutableLiveData<Pair<Double, Double>>()
    val loanLimitsLiveData: LiveData<Pair<Double, Double>>
        get() = loanLimitsData

    private val validateEventData = SingleLiveEvent<Boolean>()
    val validateEvent: LiveData<Boolean>
            get() = validateEventData

    /**
     * Holds the day numbers as normalised strings; validate and the position helpers read this
     * list, and the same instance is posted to installmentDaysData.
     */
    private val installmentDates = arrayListOf<String>()

    /**
     * Double.MIN_VALUE is the smallest positive double, so until limits load the range admits
     * almost nothing: an amount of 5000.0 fails because it exceeds maxLoanAmount.
     */
    private var minLoanAmount: Double = Double.MIN_VALUE
    private var maxLoanAmount: Double = Double.MIN_VALUE

    /**
     * Fields are never changed in place; every update swaps in a copy, and validate reads whatever
     * copy is current.
     */
    var domainModel = SuperLoanApplicationDomain(
            selectedDate = null,
            branch = null,
            loanAmount = 0.0,
            totalExpense = 0.0,
            interestType = null,
            loanPurpose = null,
            salaryAmount = 0.0,
            rentIncome = 0.0,
            businessIncome = 0.0
    )

    private fun selectBranch(index: Int) {
        if (this.branchSelectedIndex != index) {
            this.branchSelectedIndex = index
            // If the branch list has not loaded, the lookup yields null, and validate then fails
            // on the branch check.
            domainModel = domainModel.copy(branch = branchLiveData.value?.get(index))
            validate()
        }
    }

    private fun validate() {
        // The date is checked against the loaded days as text: a selectedDate of 15 passes only if
        // "15" is in installmentDates.
        val valid = this.validateLoanAmount() &&
                domainModel.selectedDate != null &&
                installmentDates.contains(domainModel.selectedDate.toString()) &&
                domainModel.interestType != null &&
                domainModel.loanPurpose != null &&
                domainModel.branch != null

        // postValue lets this run from any thread; observers may see only the latest of several
        // quick posts.
        validateEventData.postValue(valid)
    }

    fun getInstallmentDateByPosition(position: Int) = installmentDates[position]

    fun getInstallmentDatePosition(date: String): Int {
        val index = installmentDates.indexOf(date)
        // An unknown date falls back to the middle entry: with 5 dates it returns 2, and with none
        // it returns 0.
        return when (index) {
            -1 -> if (installmentDates.size > 0) installmentDates.size / 2 else 0
            else -> index
        }
    }

    fun getInstallmentDays() {
        handleAsyncAndError({
            installmentDateLoadingState.set(true)
            // Clears any earlier error with an empty state, set synchronously before the request
            // rather than posted.
            installmentDaysErrorData.value = ErrorViewState(null, null)
            repository.getInstallmentDays()
        }, { result ->
            installmentDates.run {
                clear()
                // Converting through toInt makes the strings match selectedDate.toString(), so
                // "05" becomes "5".
                addAll(result.map { it.toInt().toString() } )
            }
            installmentDaysData.postValue(installmentDates)
        }, { response, throwable ->
            val errorState = ErrorViewState(response, throwable)
            installmentDateLoadingState.set(false)
            errorState.apply {
                if (isError()) {
                    installmentDaysErrorData.postValue(this)
                }
            }
        })
    }

    fun getInterestTypes() {
        handleAsyncAndError({
            interestTypeLoadingState.set(true)
            interestTypesErrorData.value = ErrorViewState(null, null)
            repository.getInterestTypes()
        }, { result ->
            domainModel = domainModel.copy(interestType = result[interestTypeSelectedIndex])
            interestTypesData.postValue(result)
        }, { response, throwable ->
            val errorState = ErrorViewState(response, throwable)
            interestTypeLoadingState.set(false)
            errorState.apply {
                if (isError()) {
                    interestTypesErrorData.postValue(this)
                }
            }
        })
    }

    fun getLoanLimits() {
        handleAsyncAndError({
            repository.getLoanLimits()
        }, { result ->
            val (min, max) = result
            minLoanAmount = min
            maxLoanAmount = max
            // The limits are stored before posting so validateLoanAmount uses them at once;
            // validate is not called here, so validity refreshes on the next user input.
            loanLimitsData.postValue(Pair(minLoanAmount, maxLoanAmount))
        }, { response, throwable ->
            val errorState = ErrorViewState(response, throwable)
            // NaN limits make every entered amount invalid
            errorState.apply {
                if (isError()) {
                    minLoanAmount = Double.NaN
                    maxLoanAmount = Double.NaN
                }
            }
        })
    }

    fun getLoanPurposes() {
        handleAsyncAndError({
            loanPurposeLoadingState.set(true)
            loanPurposesErrorData.value = ErrorViewState(null, null)
            repository.getLoanPurposes()
        }, { result ->
            domainModel = domainModel.copy(loanPurpose = result[loanPurposeSelectedIndex])
            // Unlike the other loaders, this assigns value directly instead of posting.
            loanPurposesData.value = result
        }, { response, throwable ->
            val errorState = ErrorViewState(response, throwable)
            loanPurposeLoadingState.set(false)
            errorState.apply {
                if (isError()) {
                    loanPurposesErrorData.postValue(this)
                }
            }
        })
    }

    fun getSaleChannels() {
        handleAsyncAndError({
            branchLoadingState.set(true)
            branchErrorData.value = ErrorViewState(null, null)
            repository.getBranches()
        }, { result ->
            domainModel = domainModel.copy(branch = result[branchSelectedIndex])
            branchData.postValue(result)
        }, { response, throwable ->
            val errorState = ErrorViewState(response, throwable)
            branchLoadingState.set(false)
            errorState.apply {
                if (isError()) {
                    branchErrorData.postValue(this)
                }
            }
        })
    }

    fun onBranchSelected(branch: Branch) {
        // Maps the chosen Branch back to its list position; selectBranch does nothing if that
        // equals the current index.
        selectBranch(
                branchLiveData.value?.indexOf(branch).orZero()
        )
    }

    fun onInstallmentDateSelected(value: String) {
        // A value not among the loaded days, or one that is not numeric, sets selectedDate to
        // null, so validation fails.
        val dateValue = if (installmentDates.contains(value)) value.toIntOrNull() else null
        domainModel = domainModel.copy(selectedDate = dateValue)
        validate()
    }

    fun onInterestTypeSelected(index: Int) {
        // Choosing the index that is already selected skips both the copy and the revalidation.
        if (interestTypeSelectedIndex != index) {
            interestTypeSelectedIndex = index
            domainModel = domainModel.copy(interestType = interestTypesLiveData.value?.get(index))
            validate()
        }
    }

    fun onLoanAmountEntered(amount: Double) {
        // Unlike the list selections, the amount is always stored and revalidated, even if
        // unchanged.
        domainModel = domainModel.copy(loanAmount = amount)
        validate()
    }

    fun onLoanPurposeSelected(index: Int) {
        if (loanPurposeSelectedIndex != index) {
            loanPurposeSelectedIndex = index
            domainModel = domainModel.copy(loanPurpose = loanPurposeLiveData.value?.get(index))
            validate()
        }
    }

    fun sendSuperLoanInformationEvent() {
        // Only records the analytics event and does not touch form state.
        analyticsManager.recordEvent(Event.SuperLoanInformationEvent)
    }

    fun validateLoanAmount(): Boolean {
        // Bounds are inclusive: with limits 1000.0 and 5000.0, an amount of exactly 5000.0 is
        // valid, and a null amount gives false.
        return domainModel.loanAmount?.let { amount ->
            amount >= minLoanAmount && amount <= maxLoanAmount
        } ?: false
    }

}
