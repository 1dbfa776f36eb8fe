package al.com.bkt.mobile.ui.overdraft.application.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.overdraft.application.LimitsResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import al.com.bkt.mobile.ui.overdraft.application.model.SalaryCustomerModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OverdraftApplicationSettingsViewModel(internal val repository: OverdraftApplicationRepository,
                                            private val analyticsManager: AnalyticsManager, stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * The two inputs keep separate values so switching between options restores whatever was last
     * set for each one.
     */
    private var specificLimit = 0.0
    private var otherLimit = 0.0
    var limit = 0.0
        private set

    internal val mutableSalaryCustomer = MutableLiveData<SalaryCustomerModel>()
    val salaryCustomer: LiveData<SalaryCustomerModel> = mutableSalaryCustomer

    internal val mutableErrorSalaryCustomer: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorSalaryCustomer: LiveData<ErrorViewState> = mutableErrorSalaryCustomer

    internal val mutableLoadingLimits: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLimits: LiveData<Boolean> = mutableLoadingLimits

    internal val mutableLimitsResponse: MutableLiveData<LimitsResponse> = MutableLiveData()
    val limitsResponseLiveData: LiveData<LimitsResponse> = mutableLimitsResponse

    internal val mutableErrorLimits: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorLimits: LiveData<ErrorViewState> = mutableErrorLimits

    internal val mutableCurrency = MutableLiveData<String>()
    val currency: LiveData<String> = mutableCurrency

    private var email = ""

    private val mutableNextButtonActive = MutableLiveData<Boolean>()
    val isNextButtonActive: LiveData<Boolean> = mutableNextButtonActive

    val limitInputOptions = listOf(
        Option(
            INPUT_TYPE_SPECIFIC_LIMIT,
            stringProvider.getLocalizedTextById(R.string.overdraft_specific_limit)
        ),
        Option(
            INPUT_TYPE_OTHER_LIMIT,
            stringProvider.getLocalizedTextById(R.string.overdraft_other_limit)
        )
    )

    internal val mutableSelectedLimitInputOption = MutableLiveData(limitInputOptions.first())
    val selectedLimitInputOption: LiveData<Option> = mutableSelectedLimitInputOption

    /**
     * Starts with min above max (Double.MIN_VALUE is the smallest positive double), so no limit
     * passes isWithinAllowedLimits until getOverdraftLimits has stored real bounds.
     */
    var allowedMinMaxLimits: Pair<Double, Double> = Pair(Double.MAX_VALUE, Double.MIN_VALUE)
        private set

    internal var overdraftLimits: List<Double> = emptyList()

    /**
     * -1 means no preset limit has been picked yet. getOverdraftLimits uses this to decide whether
     * to apply a default.
     */
    var selectedLimitIndex: Int = -1
        private set

    companion object {
        const val INPUT_TYPE_SPECIFIC_LIMIT = "INPUT_TYPE_SPECIFIC_LIMIT"
        const val INPUT_TYPE_OTHER_LIMIT = "INPUT_TYPE_OTHER_LIMIT"
    }

    internal fun hasMoreThanTwoLimits(overdraftLimits: List<Double>): Boolean = (overdraftLimits.size) > 2

    private fun isWithinAllowedLimits(limit: Double): Boolean = allowedMinMaxLimits.first <= limit && limit <= allowedMinMaxLimits.second

    /**
     * Apply rules to enable/disable the next button
     */
    internal fun checkNextButtonEnabling() {
        // Every rule must hold for the button to be enabled. A null error state counts as no
        // error, and the limit must fall inside the fetched min/max.
        mutableNextButtonActive.value = isWithinAllowedLimits(limit) &&
                !currency.value.isNullOrEmpty() &&
                salaryCustomer.value != null &&
                mutableErrorSalaryCustomer.value?.isError() != true &&
                email.mailValidation()
    }

    fun getOverdraftLimits() {
        coroutineScope.launch {
            try {
                mutableLoadingLimits.postValue(true)
                mutableErrorLimits.postValue(ErrorViewState(null, null))

                val response = repository.getLimits()

                // Any 2xx or 3xx code counts as success, and the body is then required to be
                // non-null.
                if (response.responseCode in 200 until 400) {
                    val limits = response.response!!
                    mutableLoadingLimits.postValue(false)
                    overdraftLimits = limits.overdraftLimits
                    // First and last entries are taken as min and max, so the list is read as
                    // ascending. An empty list makes first() throw, which lands in the catch below
                    // and shows as a limits error.
                    allowedMinMaxLimits = Pair(first = overdraftLimits.first(), second = overdraftLimits.last())

                    // Preselects a default only when the specific option is active and nothing is
                    // chosen yet, so a repeated fetch keeps the user's choice. With more than two
                    // limits the second entry is the default, otherwise the first.
                    if (mutableSelectedLimitInputOption.value?.code == INPUT_TYPE_SPECIFIC_LIMIT && selectedLimitIndex == -1) {
                        if (hasMoreThanTwoLimits(overdraftLimits)) {
                            onLimitSelected(1)
                        } else {
                            onLimitSelected(0)
                        }
                    }

                    mutableLimitsResponse.postValue(limits)
                    mutableLoadingLimits.postValue(false)
                    mutableErrorLimits.postValue(ErrorViewState(null, null))
                } else {
                    mutableLoadingLimits.postValue(false)
                    mutableErrorLimits.postValue(ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 end the session through errorLiveData with shouldLogout set, and
                    // nothing else is posted for this request.
                    if ((throwable.code() == 401) || (throwable.code() == 412)) {
                        errorLiveData.value = BaseError(message = throwable.message(), sensitiveErrorMessage = true, code = throwable.code())
                        return@launch
                    }

                    val responseBody = throwable.toBaseResponse()
                    if (responseBody != null) {
                        // A response asking for confirmation is handed to handleConfirmation
                        // instead of being shown as a limits error.
                        val (confirmationRequired, confirmationTitle) = checkForConfirmation(baseResponse = responseBody)
                        if (confirmationRequired) {
                            handleConfirmation(responseBody.responseMessage, confirmationTitle)
                            return@launch
                        }

                        mutableLoadingLimits.postValue(false)
                        mutableErrorLimits.postValue(ErrorViewState(responseBody, throwable))
                    } else {
                        mutableLoadingLimits.postValue(false)
                        mutableErrorLimits.postValue(ErrorViewState(null, throwable))
                    }
                } else {
                    mutableLoadingLimits.postValue(false)
                    mutableErrorLimits.postValue(ErrorViewState(null, throwable))
                }
            }
        }
    }

    /**
     * Returns -1 if the current value is not one of limitInputOptions.
     */
    fun getSelectedLimitInputOptionIndex(): Int = limitInputOptions.indexOf(selectedLimitInputOption.value)

    fun getUpdatedDomainData(): OverdraftApplicationDomainData = OverdraftApplicationDomainData(
        limit = limit,
        currency = currency.value.orEmpty(),
        salaryCustomer = salaryCustomer.value,
        email = email
    )

    fun onEmailEntered(email: String) {
        this.email = email
        checkNextButtonEnabling()
    }

    fun onLimitEntered(limit: Double) {
        otherLimit = limit
        this.limit = limit
        checkNextButtonEnabling()
    }

    fun onLimitInputOptionSelected(index: Int) {
        when (limitInputOptions[index].code) {
            INPUT_TYPE_SPECIFIC_LIMIT -> {
                limit = specificLimit
            }
            INPUT_TYPE_OTHER_LIMIT -> {
                limit = otherLimit
            }
        }

        checkNextButtonEnabling()
        // The enabling check is run before the selection is stored. This order is safe because the
        // check does not read the selected option.
        mutableSelectedLimitInputOption.value = limitInputOptions[index]
    }

    fun onLimitSelected(position: Int) {
        selectedLimitIndex = position
        // An out-of-range position gives 0.0, which then fails the allowed-range check unless the
        // minimum is zero.
        specificLimit = overdraftLimits.getOrNull(position).orZero()
        limit = specificLimit
        checkNextButtonEnabling()
    }

    fun sendOverdraftApplicationDetailsEvent() {
        analyticsManager.recordEvent(Event.OverdraftApplicationDetailsEvent)
    }

    fun loadSalaryCustomer() {
        coroutineScope.launch {
            try {
                // Unlike the postValue calls above, these setValue calls must run on the main
                // thread.
                progressLiveData.value = true
                mutableErrorSalaryCustomer.value = ErrorViewState(null, null)
                val response = repository.getSalaryCustomer()
                if (response.responseCode in 200 until 400) {
                    val salaryCustomerResponse = response.response!!
                    mutableCurrency.value = salaryCustomerResponse.accountCurrency
                    mutableSalaryCustomer.value = SalaryCustomerModel(salaryCustomerResponse.accountNumber, salaryCustomerResponse.accountCurrency, salaryCustomerResponse.accountBalance)
                    mutableErrorSalaryCustomer.value = ErrorViewState(null, null)
                } else {
                    mutableErrorSalaryCustomer.value = ErrorViewState(response, null)
                }
                checkNextButtonEnabling()
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if ((throwable.code() == 401) || (throwable.code() == 412)) {
                        errorLiveData.value = BaseError(message = throwable.message(), sensitiveErrorMessage = true, code = throwable.code())
                        return@launch
                    }

                    val responseBody = throwable.toBaseResponse()
                    if (responseBody != null) {
                        val (confirmationRequired, confirmationTitle) = checkForConfirmation(baseResponse = responseBody)
                        if (confirmationRequired) {
                            handleConfirmation(responseBody.responseMessage, confirmationTitle)
                            return@launch
                        }

                        mutableErrorSalaryCustomer.value = ErrorViewState(responseBody, throwable)
                    } else {
                        mutableErrorSalaryCustomer.value = ErrorViewState(null, throwable)
                    }
                } else {
                    mutableErrorSalaryCustomer.value = ErrorViewState(null, throwable)
                }
                // Recomputed after a failure too, so the button is disabled once the error state
                // is set.
                checkNextButtonEnabling()
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
