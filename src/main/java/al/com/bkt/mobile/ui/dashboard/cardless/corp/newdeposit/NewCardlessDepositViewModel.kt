/*
 * Runs a corporate cardless-deposit form. On creation it loads deposit accounts, company employees
 * and income sources from CardlessDepositRepository, each in its own coroutine, and publishes
 * every list with its own ErrorViewState through LiveData. The chosen account, employee, income
 * source and validity time feed isNextEnabled, which isFormValid recomputes whenever one of them
 * changes. ATMs are loaded on demand by getNearestAtms, and each list it publishes begins with a
 * synthetic all-ATMs entry. createDeposit reads the stored selections, calls the repository and
 * sends the reply to confirmation, approval, the OTP LiveData or error handling.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.data.model.cardless.NearestAtmResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CompanyEmployeesResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpCreateDepositResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.RestrictedAccountsResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.SourceOfIncomesResponse
import al.com.bkt.mobile.data.repository.CardlessDepositRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.AtmDetailItem
import al.com.bkt.mobile.ui.dashboard.cardless.mapToAtmDetailItem
import al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model.CompanyEmployee
import al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model.SourceOfIncomeItem
import al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model.mapToEmployeesItem
import al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model.mapToSourceOfIncomeItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider

import android.location.Location

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The repository supplies every remote call. The drawable and string providers are used only to
 * turn account data and the all-ATMs label into display values.
 */
class NewCardlessDepositViewModel(
    private val depositRepository: CardlessDepositRepository,
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider,
) : BaseViewModel() {
    /**
     * The order of this list defines the index that the screen passes to selectedAccountChanged.
     */
    private val accountsMutable = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsMutable
    private val accountErrorMutable = MutableLiveData<ErrorViewState>()
    val accountErrorLiveData: LiveData<ErrorViewState>
        get() = accountErrorMutable

    private val employeesMutable = MutableLiveData<List<CompanyEmployee>>()
    val employeesLiveData: LiveData<List<CompanyEmployee>> = employeesMutable
    private val employeesErrorMutable = MutableLiveData<ErrorViewState>()
    val employeesErrorLiveData: LiveData<ErrorViewState> = employeesErrorMutable

    private val sourceOfIncomeMutable = MutableLiveData<List<SourceOfIncomeItem>>()
    val sourceOfIncomeLiveData: LiveData<List<SourceOfIncomeItem>> = sourceOfIncomeMutable
    private val sourceOfIncomeErrorMutable = MutableLiveData<ErrorViewState>()
    val sourceOfIncomeErrorLiveData: LiveData<ErrorViewState> = sourceOfIncomeErrorMutable

    /**
     * Unlike the other lists, ATM results go out through SingleLiveEvent rather than
     * MutableLiveData.
     */
    private val atmsEvent = SingleLiveEvent<List<AtmDetailItem>>()
    val atmsLiveData: LiveData<List<AtmDetailItem>> = atmsEvent
    private val atmsErrorMutable = MutableLiveData<ErrorViewState>()
    val atmsErrorViewState: LiveData<ErrorViewState> = atmsErrorMutable

    private val createDepositOtpMutable = MutableLiveData<String>()
    val createDepositSuccessfulOtp: LiveData<String> = createDepositOtpMutable

    /**
     * Both flags start true, so the loading state shows before the init block's requests return.
     */
    val employeesLoading = ObservableField<Boolean>(true)
    val incomesLoading = ObservableField<Boolean>(true)

    /**
     * Built from AtmDetailItem.empty, with name "ALL" and a localized label in town. It is the
     * default selectedAtm and sits at index 0 of every list getNearestAtms publishes.
     */
    private val allAtmsItem: AtmDetailItem = AtmDetailItem.empty.copy(
        name = "ALL",
        town = stringProvider.getLocalizedTextById(R.string.all_atms)
    )

    var selectedAtm: AtmDetailItem = allAtmsItem
        private set
    private var selectedAtmIndex: Int = 0

    private var selectedAccount: AccountModel? = null
    /**
     * -1 means no account has been picked yet. Only selectedAccountChanged changes it.
     */
    var selectedAccountIndex: Int = -1
        private set

    /**
     * This and the two fields below are public and writable. isNextEnabled observes all three, so
     * any assignment re-runs isFormValid.
     */
    val selectedEmployeeLiveData = MutableLiveData<CompanyEmployee?>(null)
    val selectedIncomeLiveData = MutableLiveData<SourceOfIncomeItem?>(null)

    val enteredValidityTimeLiveData = MutableLiveData<Int?>(null)

    /**
     * The account choice is not a LiveData, so it is not a source here. selectedAccountChanged and
     * the init block update this value themselves.
     */
    val isNextEnabled = MediatorLiveData<Boolean>().apply {
        addSource(selectedEmployeeLiveData) { onEmployeeChanged(it) }
        addSource(selectedIncomeLiveData) { onIncomeChanged(it) }
        addSource(enteredValidityTimeLiveData) { onValidityTimeChanged(it) }
    }

    private fun onEmployeeChanged(employee: CompanyEmployee?) {
        isNextEnabled.value = isFormValid()
    }

    private fun onIncomeChanged(sourceOfIncome: SourceOfIncomeItem?) {
        isNextEnabled.value = isFormValid()
    }

    private fun onValidityTimeChanged(validityTime: Int?) {
        isNextEnabled.value = isFormValid()
    }

    /**
     * For a nullable Int, `in` is false when the value is null. So an unset validity time fails,
     * as does 0 from a parse failure. 1 and 72 pass, and 73 fails.
     */
    private fun isFormValid(): Boolean {
        return selectedAccount != null &&
                selectedEmployeeLiveData.value != null &&
                selectedIncomeLiveData.value != null &&
                enteredValidityTimeLiveData.value in (VALIDITY_TIME_MIN..VALIDITY_TIME_MAX)
    }


    /**
     * Runs after the property initializers above it, so isNextEnabled and the LiveData fields
     * already exist. Next starts disabled because nothing is selected yet.
     */
    init {
        isNextEnabled.value = isFormValid()
        getDepositAccounts()
        getEmployeeList()
        getSourceOfIncomes()
    }

    /* PUBLIC FUNCTIONS */

    fun setSelectedEmployee(employee: CompanyEmployee) {
        selectedEmployeeLiveData.value = employee
    }

    fun setSelectedIncome(income: SourceOfIncomeItem) {
        selectedIncomeLiveData.value = income
    }

    /**
     * Text such as "" or "abc", or a number too large for Int, makes toInt throw. The exception is
     * recorded in Crashlytics and 0 is stored instead. Since 0 is below VALIDITY_TIME_MIN, Next
     * stays disabled rather than the error reaching the screen.
     */
    fun onValidityTimeEntered(validityTime: String) {
        val valInt = try {
            validityTime.toInt()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            0
        }

        enteredValidityTimeLiveData.value = valInt
    }

    /**
     * getOrNull makes an out-of-range index, or a list that has not loaded, give a null account,
     * which keeps the form invalid. The account is resolved only at this moment, so a later reload
     * of accounts does not update it.
     */
    fun selectedAccountChanged(index: Int) {
        selectedAccountIndex = index
        selectedAccount = accountsLiveData.value?.getOrNull(selectedAccountIndex)
        isNextEnabled.value = isFormValid()
    }

    /**
     * getNearestAtms later replaces selectedAtm with the all-ATMs entry after each successful
     * load.
     */
    fun setSelectedAtm(atm: AtmDetailItem, index: Int) {
        selectedAtm = atm
        selectedAtmIndex = index
    }

    /**
     * indexOf relies on CompanyEmployee equality. It returns -1 when nothing is selected, when the
     * list has not loaded, or when the employee is not in the current list.
     */
    fun findSelectedEmployeeIndex(): Int {
        val employee = selectedEmployeeLiveData.value ?: return -1
        return employeesLiveData.value?.indexOf(employee) ?: -1
    }

    /**
     * Same lookup as the employee index, over the income sources, with the same -1 cases.
     */
    fun findSelectedIncomeIndex(): Int {
        val income = selectedIncomeLiveData.value ?: return -1
        return sourceOfIncomeLiveData.value?.indexOf(income) ?: -1
    }

    /**
     * Returns without any request or progress change if employee, income or validity time is null.
     * These checks run before launch, so progressLiveData is only touched once a request actually
     * starts.
     */
    fun createDeposit() {
        val employee = selectedEmployeeLiveData.value ?: return
        val income = selectedIncomeLiveData.value ?: return
        val validityTime = enteredValidityTimeLiveData.value ?: return

        coroutineScope.launch {
            try {
                // Set inside try so that the finally block always clears it, whatever branch or
                // exception ends the request.
                progressLiveData.value = true
                val accountId = selectedAccount?.accountId ?: ""
                val branch = selectedAccount?.branch ?: ""
                // If the user never picked an ATM, the values come from the all-ATMs entry, so
                // "ALL" is sent as the name.
                val atmCode = selectedAtm.code ?: ""
                val atmName = selectedAtm.name ?: ""

                // A null result makes `!!` throw a NullPointerException. The catch below passes it
                // to handleError.
                val response = depositRepository.createCardlessDeposit(
                    validityTime = validityTime,
                    accountNumber = accountId,
                    accountBranch = branch,
                    atmCode = atmCode,
                    atmName = atmName,
                    ssn = employee.socialSecurityNumber,
                    mobileNumber = employee.phoneNumber,
                    sourceOfIncome = income.code,
                    employeeName = employee.customerName,
                    employeeCustomerNumber = employee.customerNumber
                )!!

                // The checks run in a fixed order: confirmation first, then approval, then the
                // status code. For example, a reply that needs confirmation never reaches the OTP
                // branch, even if its code is 200.
                val (hasConfirmation, confirmationType) = checkForConfirmation(response)
                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // A success reply with no body throws here and is handled by the catch.
                    val bodyObject = response.response!!
                    createDepositOtpMutable.value = bodyObject.otp
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // HTTP errors are converted to a response body and put through the same
                // confirmation and approval checks as a normal reply. Other exceptions, and bodies
                // that cannot be converted, go straight to handleError. This method has no
                // separate 401/412 branch.
                if (e is HttpException) {
                    val error = e.toBaseResponse()
                    if (error != null) {
                        val (hasConfirmation, confirmationType) = checkForConfirmation(error)
                        if (hasConfirmation) {
                            handleConfirmation(error.responseMessage, confirmationType)
                        } else if (checkForApproval(error)) {
                            approvalLiveData.value = error
                        } else
                            handleError(error)
                    } else handleError(e)
                } else handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getDepositAccounts() {
        coroutineScope.launch {
            try {
                // The two companion constants choose which accounts the server returns for this
                // process.
                val response = depositRepository.getDepositAccounts(
                    indicatorFromTo = ACCOUNTS_INDICATOR_FROM_TO,
                    processCode = ACCOUNTS_PROCESS_CODE
                )!!
                // Accounts are mapped to picker models. Missing text fields become empty strings,
                // and a missing balance becomes zero before it is formatted with the currency. The
                // icon resource is chosen from the account type text.
                if (response.responseCode?.toInt() in 200..399) {
                    val bodyObject = response.response!!
                    accountsMutable.value = bodyObject.accounts.map { acc ->
                        val number = acc.number ?: ""
                        val hintText = acc.type ?: ""
                        val accountIcon = drawableProvider.getTransferAccountIconRes(hintText)
                        val accountName = acc.description ?: ""
                        val accountCurrency = acc.currency ?: ""
                        val accountBalance =
                            stringProvider.moneyFormat(acc.availableBalance.orZero(), accountCurrency)
                        val iconSet = IconPath(
                            acc.smallIconUrl,
                            acc.mediumIconUrl,
                            acc.bigIconUrl
                        ).toAccountIcon()

                        AccountModel(
                            accountId = number,
                            icon = accountIcon,
                            description = accountName,
                            availableBalance = accountBalance,
                            iconUrl = iconSet,
                            branch = acc.branch,
                            type = acc.type,
                        )
                    }
                    // A success also publishes an empty ErrorViewState, so an error shown from an
                    // earlier attempt is cleared.
                    accountErrorMutable.value = ErrorViewState(null, null)
                } else {
                    accountErrorMutable.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                // Session errors log the user out
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    return@launch
                }

                // A non-HTTP exception has no server body, so the error state below carries only
                // the throwable.
                val error = if (e is HttpException) {
                    e.toBaseResponse()
                } else null

                if (error != null) {
                    val (hasConfirmation, confirmationType) = checkForConfirmation(error)
                    // When confirmation is needed, no account error is published and only
                    // handleConfirmation runs.
                    if (hasConfirmation) {
                        handleConfirmation(
                            error.responseMessage,
                            confirmationType
                        )
                    } else
                        accountErrorMutable.value = ErrorViewState(error, e)
                } else {
                    accountErrorMutable.value = ErrorViewState(null, e)
                }
            }
        }
    }

    /**
     * The same pattern as getDepositAccounts, with employeesLoading around the request. Each
     * employee is converted with mapToEmployeesItem.
     */
    fun getEmployeeList() {
        coroutineScope.launch {
            try {
                // Reset to true on each call, so a retry shows loading again.
                employeesLoading.set(true)
                val response = depositRepository.getCompanyEmployeeList()!!
                if (response.responseCode?.toInt() in 200..399) {
                    val bodyObject = response.response!!
                    employeesMutable.value = bodyObject.companyEmployees.map { it.mapToEmployeesItem() }
                    employeesLoading.set(false)
                    employeesErrorMutable.value = ErrorViewState(null, null)
                } else {
                    employeesErrorMutable.value = ErrorViewState(response, null)
                }
                // Reached after either the success branch or the error-code branch, so a
                // non-2xx/3xx reply also ends loading.
                employeesLoading.set(false)
            } catch (e: Throwable) {
                // Session errors log the user out
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    return@launch
                }

                val error = if (e is HttpException) {
                    e.toBaseResponse()
                } else null

                if (error != null) {
                    val (hasConfirmation, confirmationType) = checkForConfirmation(error)
                    if (hasConfirmation) {
                        handleConfirmation(
                            error.responseMessage,
                            confirmationType
                        )
                        // This return skips the loading reset at the end of the catch block.
                        return@launch
                    } else
                        employeesErrorMutable.value = ErrorViewState(error, e)
                } else {
                    employeesErrorMutable.value = ErrorViewState(null, e)
                }
                // Runs only for errors that are shown as a list error state.
                employeesLoading.set(false)
            }
        }
    }

    /**
     * distance may be null and is passed to the repository unchanged. name is the search text.
     */
    fun getNearestAtms(latitude: Double, longitude: Double, distance: Int?, name: String) {
        coroutineScope.launch {
            try {
                val response = depositRepository.getWithdrawalsNearestAtm(
                    latitude = latitude, longitude = longitude, distance = distance, name = name
                )!!
                if (response.responseCode?.toInt() in 200..399) {
                    val bodyObject = response.response!!
                    // The list always starts with allAtmsItem, followed by the mapped ATMs. For
                    // example, three ATMs from the server give a list of four, with the all-ATMs
                    // entry at index 0.
                    val atms = mutableListOf(allAtmsItem)
                    atms.addAll(bodyObject.atms.map { it.mapToAtmDetailItem() })
                    // Each successful load drops the previous ATM choice and goes back to the
                    // all-ATMs entry.
                    selectedAtm = atms[0]
                    atmsEvent.value = atms
                    atmsErrorMutable.value = ErrorViewState(null, null)
                } else {
                    atmsErrorMutable.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                // Session errors log the user out
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    return@launch
                }

                val error = if (e is HttpException) {
                    e.toBaseResponse()
                } else null

                if (error != null) {
                    val (hasConfirmation, confirmationType) = checkForConfirmation(error)
                    if (hasConfirmation) {
                        handleConfirmation(
                            error.responseMessage,
                            confirmationType
                        )
                    } else
                        atmsErrorMutable.value = ErrorViewState(error, e)
                } else {
                    atmsErrorMutable.value = ErrorViewState(null, e)
                }
            }
        }
    }

    /**
     * Mirrors getEmployeeList for income sources, using incomesLoading and
     * mapToSourceOfIncomeItem.
     */
    fun getSourceOfIncomes() {
        coroutineScope.launch {
            try {
                incomesLoading.set(true)
                val response = depositRepository.getSourceOfIncomes()!!
                if (response.responseCode?.toInt() in 200..399) {
                    val bodyObject = response.response!!
                    sourceOfIncomeMutable.value = bodyObject.sourceOfIncomes.map { it.mapToSourceOfIncomeItem() }
                    incomesLoading.set(false)
                    sourceOfIncomeErrorMutable.value = ErrorViewState(null, null)
                } else {
                    sourceOfIncomeErrorMutable.value = ErrorViewState(response, null)
                }
                incomesLoading.set(false)
            } catch (e: Throwable) {
                // Session errors log the user out
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    return@launch
                }

                val error = if (e is HttpException) {
                    e.toBaseResponse()
                } else null

                if (error != null) {
                    val (hasConfirmation, confirmationType) = checkForConfirmation(error)
                    if (hasConfirmation) {
                        handleConfirmation(
                            error.responseMessage,
                            confirmationType
                        )
                        // As in getEmployeeList, this return skips the loading reset at the end of
                        // the catch block.
                        return@launch
                    } else
                        sourceOfIncomeErrorMutable.value = ErrorViewState(error, e)
                } else {
                    sourceOfIncomeErrorMutable.value = ErrorViewState(null, e)
                }
                incomesLoading.set(false)
            }
        }
    }

    /**
     * Returns placeholder-key and value pairs for the success text, using the masked phone number
     * rather than the raw one. Gives an empty list when no employee is selected.
     */
    fun getSuccessDescriptionReplacementList(): List<Pair<String, String>> {
        val employee = selectedEmployeeLiveData.value ?: return emptyList()
        return listOf(
            "phoneNumber" to employee.maskedPhoneNumber,
            "employeeName" to employee.customerName,
        )
    }

    /* MEMBER VARIABLES & TYPES */

    companion object {
        /**
         * Both values are sent by getDepositAccounts and must match what the server expects for
         * this process.
         */
        const val ACCOUNTS_INDICATOR_FROM_TO = "FROM"
        const val ACCOUNTS_PROCESS_CODE = "CRDLSS_DEP"

        /**
         * Inclusive bounds that isFormValid checks enteredValidityTimeLiveData against.
         */
        const val VALIDITY_TIME_MIN = 1
        const val VALIDITY_TIME_MAX = 72

    }

    /**
     * No method in this class reads these four values. atmDistance can be written from outside,
     * and the other three change only through the setters below.
     */
    var atmDistance: Int? = null
    var atmSearchKey: String = ""
        private set
    var hasLocationPermissions: Boolean = false
        private set
    var lastLocation: Location? = null
        private set

    fun setSearchKey(value: String) {
        atmSearchKey = value
    }

    fun setLocationPermissionState(isGranted: Boolean) {
        hasLocationPermissions = isGranted
    }

    /**
     * Stores the most recent location, replacing any earlier one. It stays null until the first
     * call.
     */
    fun setLocation(value: Location) {
        lastLocation = value
    }
}
