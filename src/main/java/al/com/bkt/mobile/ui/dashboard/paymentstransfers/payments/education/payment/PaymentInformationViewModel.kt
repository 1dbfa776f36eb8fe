/*
 * Holds the form state for an education payment and turns it into a review item. The selected
 * university, faculty and service come in through setData, the debit account through
 * selectAccount, and the free-text fields through the on...Changed callbacks. getAccounts loads
 * accounts on the view model's coroutine scope and publishes either mapped account models or an
 * error view state. Most setters, plus onCheckBalanceStatusChanged, re-run validate, which drives
 * nextEnabled. setData must run before validate can pass or before analytics are sent, and an
 * account must be selected before getReviewItem.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PaymentInformationViewModel(
    private val repository: EducationRepository,
    private val accountMapper: AccountMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private var personalName: String = ""
    private var studentName: String = ""
    private var date: String = ""
    private var details: String? = null
    /**
     * Starts at 0.0 and is not part of validate; changing it only republishes the balance-check
     * data.
     */
    private var amount: Double = 0.0

    lateinit var selectedUniversity: University
        private set
    lateinit var selectedFaculty: Faculty
        private set
    lateinit var selectedService: Service
        private set

    private val accounts = arrayListOf<Account>()
    /**
     * Index of selectedAccount within accounts, or -1 when the last number passed to selectAccount
     * matched no account.
     */
    var selectedAccountIndex = 0
        private set
    private var selectedAccount: Account? = null
    private val accountsMutableLiveData: MutableLiveData<List<AccountModel>> = MutableLiveData()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsMutableLiveData
    private val accountsErrorMutableLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorMutableLiveData

    private val autoCheckBalanceMutableLiveData: MutableLiveData<CheckBalanceData> = MutableLiveData()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = autoCheckBalanceMutableLiveData

    /**
     * Stays null until the first onCheckBalanceStatusChanged, and validate treats null as a failed
     * balance check.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    /**
     * Bound to the next button; only validate sets it.
     */
    val nextEnabled = ObservableBoolean(false)

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val accountsResponse = repository.getAccounts()
                // A null response makes this throw, and the catch below publishes it as
                // ErrorViewState(null, throwable).
                val responseCode = accountsResponse!!.responseCode

                // Codes 200 through 399 count as success, so 302 is accepted and 400 goes to the
                // error branch with the response attached.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // Clearing first makes a reload replace the list instead of appending
                    // duplicates.
                    accounts.clear()
                    accounts.addAll(accountsResponse!!.response!!.accounts)
                    accountsMutableLiveData.value = accountMapper.listMap(accounts)
                    // An ErrorViewState with both parts null clears any error shown by an earlier
                    // failed load.
                    accountsErrorMutableLiveData.value = ErrorViewState(null, null)
                } else
                    accountsErrorMutableLiveData.value = ErrorViewState(accountsResponse, null)
            }
            catch(throwable: Throwable){
                if(throwable is HttpException){
                    val httpExceptionCode = throwable.code()
                    // An expired or invalid session is reported as a session timeout only
                    if (httpExceptionCode == 401 || httpExceptionCode == 412) {
                        errorLiveData.value =
                            BaseError(
                                message = throwable.message(),
                                code = httpExceptionCode,
                                sensitiveErrorMessage = true
                            )
                        // Leaving here keeps a session error off the account error LiveData, so it
                        // is reported only once.
                        return@launch
                    }

                    // Reads the error body of the HTTP exception into a base response when
                    // possible.
                    val baseResponse = throwable.toBaseResponse()

                    if(baseResponse != null){
                        // A response that asks for confirmation is handed to handleConfirmation
                        // with the pair's second value instead of being shown as an account error.
                        val confirmationPair = checkForConfirmation(baseResponse)
                        if (confirmationPair.first){
                            handleConfirmation(baseResponse.responseMessage, confirmationPair.second)
                        }else {
                            accountsErrorMutableLiveData.value = ErrorViewState(baseResponse, throwable)
                        }
                    }
                    else{
                        accountsErrorMutableLiveData.value = ErrorViewState(null, throwable)
                    }
                }else{
                    accountsErrorMutableLiveData.value = ErrorViewState(null, throwable)
                }

            }
        }
    }

    private fun setPersonalName(value: String) {
        // The comparison only skips a reassignment; validate runs either way.
        if (value != this.personalName) this.personalName = value
        validate()
    }

    private fun setStudentName(value: String) {
        if (value != studentName) studentName = value
        validate()
    }

    /**
     * Unlike the other setters this does not call validate, and it republishes balance data only
     * when the value really changes.
     */
    private fun setAmount(value: Double) {
        if (value != this.amount) {
            this.amount = value
            setAutoCheckBalanceData()
        }
    }

    private fun setDate(value: String) {
        if (value != date) date = value
        validate()
    }

    private fun setDetails(value: String) {
        if (value != details) details = value
        validate()
    }

    /**
     * Receives null when selectAccount finds no match, and clearing a selection also republishes
     * balance data.
     */
    private fun setSelectedAccount(value: Account?) {
        if (value != selectedAccount) {
            selectedAccount = value
            setAutoCheckBalanceData()
        }
    }

    /**
     * With no account selected, all three fields are empty strings.
     */
    private fun setAutoCheckBalanceData(){
        autoCheckBalanceMutableLiveData.value = CheckBalanceData(
            selectedAccount?.branch.orEmpty(),
            selectedAccount?.number.orEmpty(),
            selectedAccount?.currency.orEmpty()
        )
    }

    fun onPersonalNameChanged(value: String) {
        setPersonalName(value)
    }

    fun onStudentNameChanged(value: String) {
        setStudentName(value)
    }

    fun onAmountChanged(value: Double) {
        setAmount(value)
    }

    fun onDateChanged(value: String) {
        setDate(value)
    }

    fun onDetailsChanged(value: String) {
        setDetails(value)
    }

    fun getAmount() = amount

    fun getDate() = date

    fun getDetails() = details

    /**
     * Each required field must be set and the latest balance check must have passed, or next stays
     * disabled.
     */
    fun validate() {
        var isValid = true

        // An overdraft still counts as a passing balance check; getReviewItem records it
        // separately.
        val checkBalanceIsSuccess = checkBalanceStatus is CheckBalanceStatus.Success
                || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed

        // The isInitialized checks stop reads of lateinit properties that setData has not filled
        // yet.
        if (
            !::selectedUniversity.isInitialized
            || !::selectedFaculty.isInitialized
            || !::selectedService.isInitialized
            || personalName.isEmpty()
            || studentName.isEmpty()
            || date.isEmpty()
            || !checkBalanceIsSuccess
            || details.isNullOrEmpty()
        )
            isValid = false

        this.nextEnabled.set(isValid)
    }

    fun getReviewItem(): EducationPaymentReviewItem {
        // Call only after selectAccount has matched an account, or this assertion throws.
        val selectedAccount = selectedAccount!!
        // Empty details become null, and the last flag is true only for an OverdraftUsed status.
        return EducationPaymentReviewItem(
            selectedUniversity,
            selectedFaculty,
            selectedService,
            selectedAccount,
            studentName,
            personalName,
            date,
            Amount(amount, selectedAccount.currency.orEmpty()),
            details?.takeIf { it.isNotEmpty() },
            checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        )
    }

    fun selectAccount(number: String) {
        setSelectedAccount(accounts.firstOrNull { it.number == number })
        // Runs after the setter so the index matches the new selection, or is -1 when it is null.
        selectedAccountIndex = accounts.indexOf(selectedAccount)
    }

    /**
     * Does not call validate, so nextEnabled changes only at the next field or balance update.
     */
    fun setData(university: University, faculty: Faculty, service: Service) {
        selectedUniversity = university
        selectedFaculty = faculty
        selectedService = service
    }

    /**
     * Reads the lateinit selections, so setData must have run first.
     */
    fun sendPaymentDetailsEvent() {
        val details = Event.EducationPaymentDetailsEvent(
                selectedUniversity.universityName,
                selectedFaculty.facultyName,
                selectedService.serviceDescription
            )
        analyticsManager.recordEvent(details)
    }

    /**
     * Every status is stored, including failures, and validation is re-run immediately.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        this.checkBalanceStatus = status
        validate()
    }
}
