/*
 * Drives a screen that registers, shows, updates or closes a bill payment authorization, loading
 * accounts and authorization details from BillRepository and exposing them through LiveData and
 * ObservableField for binding. The setters on lastPaymentDate and termsApproved, the switch
 * handler and the account handler all call validate(), so validateLiveData is recomputed whenever
 * a form input changes. Network actions run in coroutines that raise progress, check the response
 * for confirmation, then approval, then HTTP status, and clear progress in finally.
 * closeAuthorization needs authorizationDetailsLiveData to be loaded first, and
 * getAuthorizationDetailsAndAccounts reads operationType, so that field must be set before it is
 * called.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationType
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.HttpException

class RegisterBillerSetupViewModel(
    private val stringProvider: StringProvider,
    private val billRepository: BillRepository,
    private val documentRepository: DocumentRepository,
    private val scopeManager: ScopeManager
) : BaseViewModel() {

    val biller: ObservableField<BillerItem> = ObservableField()
    var billerInstitution: BillerInstitution? = null
    var selectedAccount: Account? = null
    var selectedPaymentMode: AuthorizationType = AuthorizationType.AUTOMATIC
    /**
     * Assigning a limit also picks the mode: 150.0 gives AUTOMATIC_LIMITED, 0.0 gives AUTOMATIC.
     * This replaces any earlier choice, MANUAL included, so selectedPaymentMode(index) must run
     * after the limit is set if the user's option is to stand.
     */
    var maxLimit: Double = 0.0
        set(value) {
            field = value
            selectedPaymentMode = if (value > 0) AuthorizationType.AUTOMATIC_LIMITED else AuthorizationType.AUTOMATIC
        }
    /**
     * Set by selectedPaymentMode(index): true only for index 0, the automatic option in
     * getPaymentModeOptions().
     */
    val maxAmountVisibility: ObservableField<Boolean> = ObservableField(true)

    val firstPaymentDate: ObservableField<String> = ObservableField<String>()
    var lastPaymentDate: String = ""
        set(value) {
            field = value
            validate()
        }
    /**
     * Toggled by changedLastPaymentSwitch. While true, validate() also requires a non-empty
     * lastPaymentDate.
     */
    val lastPaymentDateVisibility: ObservableField<Boolean> = ObservableField(false)
    var operationType: AuthorizationOperation = AuthorizationOperation.REGISTER


    val closeAuthorizationEvent = SingleLiveEvent<Boolean>()

    /**
     * True after registerAuthorization starts and false after closeAuthorization starts, so it
     * reflects which of the two calls ran last.
     */
    var isRegisterAuthInvoked: Boolean = false
        private set

    private val _authorizationDetailsLiveData = MutableLiveData<Authorization>()
    val authorizationDetailsLiveData: LiveData<Authorization> = _authorizationDetailsLiveData

    /**
     * DETAIL and UPDATE read from different repository endpoints. Any other operation, such as
     * REGISTER, yields null and leaves the LiveData untouched. A null repository result throws at
     * the !! and propagates to the caller.
     */
    suspend fun loadAuthorizationDetails(id: String, operationType: AuthorizationOperation) {
        val details: Authorization? = when(operationType) {
            AuthorizationOperation.DETAIL -> billRepository.getAuthorizationDetails(id)!!.response
            AuthorizationOperation.UPDATE -> billRepository.getAuthorizationDetailsAll(id)!!.response
            else -> null
        }
        details?.let {
            _authorizationDetailsLiveData.value = it
        }
    }

    private val _paymentDaysLiveData = MutableLiveData<List<Int>>()
    val paymentDaysLiveData: LiveData<List<Int>> = _paymentDaysLiveData

    private val _accountsLiveData = MutableLiveData<List<Account>>()
    val accountsLiveData: MutableLiveData<List<Account>> = _accountsLiveData

    private val _termsAndConditionsLiveData = SingleLiveEvent<DocumentViewerData>()
    val termsAndConditionsLiveData: LiveData<DocumentViewerData> = _termsAndConditionsLiveData

    val registerAuthorizationSuccessEvent = SingleLiveEvent<RegisterAuthorizationResponse>()

    private val _validateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val validateLiveData: LiveData<Boolean> = _validateLiveData

    var termsApproved: Boolean = false
        set(value) {
            field = value
            validate()
        }

    private fun isTermsSatisfied(): Boolean {
        return if (hasTermsAndConditions()) {
            termsApproved
        } else {
            true
        }
    }

    /**
     * Requests accounts in the local currency from stringProvider and publishes them.
     */
    suspend fun getAccounts() {
        val currency = stringProvider.localCurrency
        billRepository.getBillPaymentAccounts(currency)!!.response?.let {
            _accountsLiveData.value = it.accounts
            // The first account is chosen only when none is selected yet, so a reload keeps the
            // user's pick. With an empty list the selection stays null and validate() reports
            // invalid.
            if (selectedAccount == null) {
                selectedAccount = it.accounts.getOrNull(0)
            }
        }
    }

    fun changedLastPaymentSwitch(checked: Boolean) {
        lastPaymentDateVisibility.set(checked)
        validate()
    }

    /**
     * Builds the request from the id and customerId of the loaded details. If no details are
     * loaded, the !! throws inside the try, and the catch passes the exception to handleError.
     */
    fun closeAuthorization() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                isRegisterAuthInvoked = false
                val request = CloseAuthorizationRequest(
                    authorizationNumber = authorizationDetailsLiveData.value!!.id,
                    customerId = authorizationDetailsLiveData.value!!.customerId
                )
                val response = billRepository.closeAuthorization(request)!!

                checkForConfirmation(response).apply {
                    first.takeIf { it }?.let {
                        handleConfirmation(response!!.responseMessage, second)
                        return@launch
                    }
                }

                // Runs only when no confirmation was required. Approval takes precedence over the
                // status code.
                if (checkForApproval(response))
                    approvalLiveData.value = response
                else {
                    // A code from 200 to 399 emits the returned status once through
                    // closeAuthorizationEvent, and any other code goes to setErrorLiveData. A
                    // non-numeric code makes toInt() throw, which the catch block handles.
                    when (response!!.responseCode?.toInt()) {
                        in 200..399 -> closeAuthorizationEvent.value = response!!.response!!.status
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                // For HTTP failures the error body is parsed into a BaseResponse and run through
                // the same confirmation and approval checks. Only when no body can be parsed is
                // the raw exception reported.
                if (ex is HttpException) {
                    val response: BaseResponse<*>? = ex.toBaseResponse()
                    if (response != null) {
                        checkForConfirmation(response).apply {
                            first.takeIf { it }?.let {
                                handleConfirmation(response.responseMessage, second)
                                return@launch
                            }
                        }
                        if (checkForApproval(response))
                            approvalLiveData.value = response
                        else
                            handleError(response)
                    } else
                        handleError(ex)
                } else
                    handleError(ex)
            } finally {
                // finally also runs after the return@launch in the confirmation branch, so
                // progress is cleared on every path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns the index of selectedDate in the loaded days. For days [5, 6, 7], date 7 gives 2 and
     * date 9 gives -1.
     */
    fun findPositionOfPaymentDate(selectedDate: Int): Int {
        var position = 0
        // With no payment days loaded yet the first position is used
        paymentDaysLiveData.value?.forEach { day ->
            if (day == selectedDate)
                return position
            position++
        } ?: return position
        // Reached only when days are loaded and none matches, because forEach on a non-null list
        // returns Unit and never triggers the elvis branch.
        return -1
    }

    /**
     * Fills an inclusive range: 1 and 3 give [1, 2, 3]. When startDate is greater than endDate, an
     * empty list is still published, which clears any earlier days.
     */
    fun generatePaymentDate(startDate: Int, endDate: Int) {
        val days = mutableListOf<Int>()
        if (startDate <= endDate) {
            for (day in startDate..endDate)
                days.add(day)
        }
        _paymentDaysLiveData.value = days
    }

    /**
     * Returns the Job so the caller can wait for or cancel the load, and errors from getAccounts
     * are routed through errorHandlingDeferred.
     */
    fun getAuthorizationAccounts(): Job = viewModelScope.launch {
        val deferredAccount = async { getAccounts() }

        errorHandlingDeferred(deferredAccount)
    }

    /**
     * The inner viewModelScope job runs independently of the outer coroutine, so the outer finally
     * can clear progress before loading ends. The inner block raises progress again and clears it
     * after both results are handled.
     */
    fun getAuthorizationDetailsAndAccounts(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                viewModelScope.launch {
                    progressLiveData.value = true
                    // supervisorScope keeps a failure in one async load from cancelling the other,
                    // so accounts can still arrive when the details request fails.
                    supervisorScope {
                        val deferredDetails = async { loadAuthorizationDetails(id, operationType) }
                        val deferredAccount = async { getAccounts() }

                        errorHandlingDeferred(deferredDetails)
                        errorHandlingDeferred(deferredAccount)
                        progressLiveData.value = false
                    }
                }
            } catch (ex: Throwable) {
                handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The order is significant: selectedPaymentMode(index) and maxAmountVisibility treat index 0
     * as automatic and every other index as manual.
     */
    fun getPaymentModeOptions(): List<Option> =
        listOf(
            Option(AuthorizationType.AUTOMATIC.code, stringProvider.paymentModeAutomatic),
            Option(AuthorizationType.MANUAL.code, stringProvider.paymentModeManual)
        )

    /**
     * Fetches the DIRECT_DEBIT_TERMS document and, on a 200 to 399 code, emits a one-shot
     * DocumentViewerData that carries its content, file name and localized title, with share and
     * save enabled. Errors follow the same confirmation, approval and HTTP path as
     * closeAuthorization.
     */
    fun getTermsAndConditions() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = documentRepository.getDocumentWithType(DocumentType.DIRECT_DEBIT_TERMS)

                checkForConfirmation(response).apply {
                    first.takeIf { it }?.let {
                        handleConfirmation(response.responseMessage, second)
                        return@launch
                    }
                }

                if (checkForApproval(response))
                    approvalLiveData.value = response
                else {
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> {
                            // A success code with a null body throws at this !!, and the catch
                            // reports it through handleError.
                            response.response!!.let {
                                _termsAndConditionsLiveData.value = DocumentViewerData(
                                    null,
                                    null,
                                    true,
                                    false,
                                    "",
                                    it.content,
                                    fileName = it.fileName,
                                    actionShare = true,
                                    actionSave = true,
                                    title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                                )
                            }
                        }
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    val response: BaseResponse<*>? = ex.toBaseResponse()
                    if (response != null) {
                        checkForConfirmation(response).apply {
                            first.takeIf { it }?.let {
                                handleConfirmation(response.responseMessage, second)
                                return@launch
                            }
                        }
                        if (checkForApproval(response))
                            approvalLiveData.value = response
                        else
                            handleError(response)
                    } else
                        handleError(ex)
                } else
                    handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Without the AUTHORIZATION_TERMS right, isTermsSatisfied() returns true, so termsApproved
     * does not affect validation.
     */
    fun hasTermsAndConditions(): Boolean = scopeManager.hasRight(Scope.AUTHORIZATION_TERMS)

    /**
     * Emits the response body once through registerAuthorizationSuccessEvent on a 200 to 399 code,
     * and otherwise handles errors exactly as closeAuthorization does.
     */
    fun registerAuthorization(requestBody: RegisterAuthorizationRequest) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                isRegisterAuthInvoked = true
                val response = billRepository.registerAuthorization(requestBody)!!

                checkForConfirmation(response).apply {
                    first.takeIf { it }?.let {
                        handleConfirmation(response!!.responseMessage, second)
                        return@launch
                    }
                }

                if (checkForApproval(response))
                    approvalLiveData.value = response
                else {
                    when (response!!.responseCode?.toInt()) {
                        in 200..399 -> registerAuthorizationSuccessEvent.value = response!!.response!!
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    val response: BaseResponse<*>? = ex.toBaseResponse()
                    if (response != null) {
                        checkForConfirmation(response).apply {
                            first.takeIf { it }?.let {
                                handleConfirmation(response.responseMessage, second)
                                return@launch
                            }
                        }
                        if (checkForApproval(response))
                            approvalLiveData.value = response
                        else
                            handleError(response)
                    } else
                        handleError(ex)
                } else
                    handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Matches the picker model to a loaded Account by comparing number with accountId. When there
     * is no match or no list, the previous selection is kept, but validate() still runs.
     */
    fun selectedAccountChanged(account: AccountModel) {
        _accountsLiveData.value?.find { it.number == account.accountId }?.let { foundAccount ->
            selectedAccount = foundAccount
        }
        validate()
    }

    /**
     * Picking the automatic option with maxLimit 0.0 gives AUTOMATIC, and with 200.0 gives
     * AUTOMATIC_LIMITED. Every other case gives MANUAL. An index outside the two options throws
     * IndexOutOfBoundsException.
     */
    fun selectedPaymentMode(index: Int) {
        selectedPaymentMode = when {
            getPaymentModeOptions()[index].code == AuthorizationType.AUTOMATIC.code && maxLimit == 0.0 -> AuthorizationType.AUTOMATIC
            getPaymentModeOptions()[index].code == AuthorizationType.AUTOMATIC.code && maxLimit > 0.0 -> AuthorizationType.AUTOMATIC_LIMITED
            else -> AuthorizationType.MANUAL
        }
        maxAmountVisibility.set(index == 0)
    }

    /**
     * The form is valid only with a selected account and satisfied terms. While the last-payment
     * switch is on, lastPaymentDate must also be non-empty.
     */
    fun validate() {
        _validateLiveData.value = if (lastPaymentDateVisibility.get() == true) {
            lastPaymentDate.isNotEmpty() && selectedAccount != null && isTermsSatisfied()
        } else {
            selectedAccount != null && isTermsSatisfied()
        }
    }

    /**
     * Fills the first payment date with today's date text from stringProvider when the ViewModel
     * is created.
     */
    init {
        firstPaymentDate.set(stringProvider.todayWithDate)
    }
}
