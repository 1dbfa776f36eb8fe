/*
 * Backs the account settings screen: it loads the account icons to choose from, lets the user edit
 * and save the account's description and icon, lists and deletes the account's easy addresses, and
 * checks whether the user is onboarded to instant payments. Every remote call is launched in
 * coroutineScope. Most of them sort the result in the same order: a confirmation request first,
 * then (for some calls) an approval request, then a status code from 200 to 399 as success, and
 * any other result as an error. HTTP exceptions are turned back into a response with
 * toBaseResponse and sorted the same way. Results reach the UI through LiveData, single events and
 * ObservableBoolean loading flags. accountItem should be set before the easy address, update and
 * account model calls, because those read its branch, number and IBAN and fall back to blanks when
 * it is null.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.model.account.AccountUpdateRequest
import al.com.bkt.mobile.data.model.account.AccountUpdateResponse
import al.com.bkt.mobile.data.model.account.AccountIconResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class AccountSettingsViewModel(private val accountRepository: AccountRepository,
private val ipsRepository: IpsRepository,
private val eventBus: EventBus,
private val stringProvider: StringProvider,
private val ipsOnboardingCheckUseCase: IpsOnboardingCheckUseCase,
private val jwtUtil: JWTUtil,
private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Divisor used by getAccountIconColumnCount.
     */
    private val columnCount = 2
    /**
     * Holds the icon buttons built from the icon response. A non-empty value stops getAccountIcons
     * from fetching again.
     */
    private val accountIconsSource = MutableLiveData<List<AppMenuButton>>()
    val accountIconsLiveData: LiveData<List<AppMenuButton>>
        get() = accountIconsSource

    private val accountsSource = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse>
        get() = accountsSource
    /**
     * Receives the server's update result after a successful updateAccount.
     */
    val updateResponseLiveData = SingleLiveEvent<AccountUpdateResponse>()

    private val errorAccountIconSource = MutableLiveData<ErrorViewState>()
    val errorAccountIconLiveData: LiveData<ErrorViewState>
        get() = errorAccountIconSource
    /**
     * Both loading flags start as true, so the UI shows loading before the first fetch finishes.
     */
    val accountIconsLoadingState = ObservableBoolean(true)
    val easyAddressLoadingState = ObservableBoolean(true)

    /**
     * The account being edited. The caller must set it, and every read of it falls back to an
     * empty string or zero when it is null.
     */
    var accountItem: AccountItem? = null

    /**
     * Only updateIpsOnboarded changes this value, either from the onboarding check or from an
     * EventBus event.
     */
    var ipsOnboarded: Boolean = false
        private set

    /**
     * Every assignment recomputes isNextButtonEnabled, so the button stays disabled while the
     * description is empty.
     */
    var accountDescription: String = ""
        set(value) {
            field = value
            updateNextButtonState()
        }

    val isNextButtonEnabled = ObservableBoolean(false)

    /**
     * Sent in the update request and in the analytics event. It changes only through
     * setSelectedAccountIcon and may be null.
     */
    var selectedIconId: String? = null
        private set

    private val easyAddressSource = MutableLiveData<List<InstantPaymentAccount>>()
    val easyAddressLiveData: LiveData<List<InstantPaymentAccount>>
        get() = easyAddressSource

    /**
     * Starts with a no-error state (both arguments null) rather than null, so an observer receives
     * an initial value that is not an error.
     */
    private val easyAddressErrorSource = MutableLiveData<ErrorViewState?>(ErrorViewState(null, null))
    val easyAddressErrorLiveData: LiveData<ErrorViewState?>
        get() = easyAddressErrorSource

    private val easyAddressDeleteEventSource = SingleLiveEvent<Unit>()
    val easyAddressDeleteEvent: LiveData<Unit>
        get() = easyAddressDeleteEventSource

    private val ipsOnboardedEventSource = SingleLiveEvent<Boolean>()
    val ipsOnboardedEvent: LiveData<Boolean>
        get() = ipsOnboardedEventSource

    /**
     * Listens for app events published on the EventBus.
     */
    init {
        viewModelScope.launch {
            eventBus.getEvent {
                // A list refresh event reloads the easy addresses. An onboarding event sets the
                // flag without posting ipsOnboardedEvent, so no UI reaction fires. Any other event
                // is ignored.
                when (it) {
                    is AppEvent.InstantPaymentAccountListRefreshEvent -> {
                        getRegisteredEasyAddresses()
                    }
                    is AppEvent.IpsOnboardedEvent -> {
                        updateIpsOnboarded(true, notify = false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * With notify true (the default), the new value is also posted as an event. The onboarding
     * check result takes this path.
     */
    private fun updateIpsOnboarded(value: Boolean, notify: Boolean = true) {
        ipsOnboarded = value
        if (notify) {
            ipsOnboardedEventSource.postValue(value)
        }
    }

    /**
     * Deletes the easy address with the given reference code and handles the response.
     * @param refCode
     */
    fun closeEasyAddress(refCode: String) {
        // Shows progress, calls deleteAddress, and branches in order: confirmation, approval,
        // success code, error. The finally block hides progress on every outcome, including
        // exceptions.
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                ipsRepository.deleteAddress(refCode).apply {
                    val (needsConfirmation, confirmationType) = checkForConfirmation()
                    if (needsConfirmation) {
                        handleConfirmation(responseMessage, confirmationType)
                    } else if (checkForApproval()) {
                        approvalLiveData.value = this
                    } else if (responseCode?.toInt() in 200..399) {
                        response as DeleteAddressResponse
                        // On success, posts a single Unit event so the UI can react to the
                        // deletion.
                        easyAddressDeleteEventSource.postValue(Unit)
                    } else {
                        setErrorLiveData(this)
                    }
                }

            } catch (ex: Throwable) {
                // An HTTP error body is parsed into a response and goes through the same
                // confirmation and approval checks. If it cannot be parsed, or the exception is
                // not an HTTP error, the raw throwable goes to handleError.
                if (ex is HttpException) {
                    val bundle = ex.toBaseResponse()
                    if (bundle != null) {
                        val (needsConfirmation, confirmationType) = bundle.checkForConfirmation()
                        if (needsConfirmation) {
                            handleConfirmation(
                                bundle.responseMessage, confirmationType
                            )
                        } else if (bundle.checkForApproval()) {
                            approvalLiveData.value = bundle
                        } else {
                            handleError(bundle)
                        }
                    } else handleError(ex)
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getAccountIconColumnCount(): Int {
        val accountCount = accountIconsSource.value?.size ?: 0
        // Divides the icon count by columnCount and rounds up. For example, 5 icons give 5 / 2 + 5
        // % 2 = 2 + 1 = 3, and 4 icons give 2. It returns 0 before any icons are loaded.
        return accountCount / columnCount + accountCount % columnCount
    }


    fun getAccountIcons() {
        // Fetches only when no icons are loaded yet or the list is empty, so a loaded list is
        // reused.
        if (accountIconsSource.value == null || accountIconsSource.value.isNullOrEmpty()) {
            coroutineScope.launch {
                try {
                    accountIconsLoadingState.set(true)
                    accountRepository.getAccountIcons().apply {
                        val (needsConfirmation, confirmationType) = checkForConfirmation()
                        if (needsConfirmation) {
                            handleConfirmation(responseMessage, confirmationType)
                        } else {
                            if (responseCode?.toInt() in 200..399) {
                                // Maps each medium icon to a button, with an empty string for a
                                // missing name. Only the first icon (index 0) starts as selected.
                                accountIconsSource.value =
                                    (response as AccountIconResponse).mediumIcons.mapIndexed { index, accountIcon ->
                                        AppMenuButton(
                                            accountIcon.name ?: "",
                                            drawable = null,
                                            selected = index == 0,
                                            branchCode = null,
                                            url = accountIcon.url
                                        )
                                    }
                                accountIconsLoadingState.set(false)
                                // Clears any earlier icon error after a successful load.
                                errorAccountIconSource.value = ErrorViewState(null, null)
                            } else {
                                // A non-success code keeps the response in the icon error state
                                // for the UI.
                                errorAccountIconSource.value = ErrorViewState(this, null)
                            }
                            accountIconsLoadingState.set(false)
                        }
                    }
                } catch (exception: Throwable) {
                    // Check if it's an HTTP error with code 401 or 412
                    if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                        // Such errors go to the shared errorLiveData with sensitiveErrorMessage
                        // set, not to the icon-specific error state. The icon loading flag is not
                        // cleared here.
                        errorLiveData.value = BaseError(
                            message = exception.message(), sensitiveErrorMessage = true, code = exception.code()
                        )
                    } else {
                        // Handle other errors
                        val bundle = if (exception is HttpException) {
                            exception.toBaseResponse()
                        } else null

                        if (bundle != null) {
                            val (needsConfirmation, confirmationType) = bundle.checkForConfirmation()
                            if (bundle.responseCode?.toInt() == 401 || (exception as? HttpException)?.code() == 412) {
                                handleError(bundle)
                            } else if (needsConfirmation) {
                                handleConfirmation(
                                    bundle.responseMessage,
                                    confirmationType
                                )
                            } else {
                                // Any other parsed HTTP error, or a non-HTTP failure, is shown
                                // through the icon error state and ends loading.
                                errorAccountIconSource.value = ErrorViewState(bundle, exception)
                                accountIconsLoadingState.set(false)
                            }
                        } else {
                            errorAccountIconSource.value = ErrorViewState(null, exception)
                            accountIconsLoadingState.set(false)
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the picker model for the current account, with icon 0 and the image taken from
     * accountImagePath. A missing amount becomes zero through orZero, and missing text fields
     * become empty strings, before the available balance text is formatted.
     */
    fun getAccountModel() = AccountModel(
        accountId = accountItem?.accountNumber ?: "",
        icon = 0,
        description = accountItem?.name ?: "",
        availableBalance = stringProvider.getAvailableAmount(
            accountItem?.mainAmount?.value.orZero(),
            accountItem?.mainAmount?.currency ?: ""
        ),
        iconUrl = accountItem?.accountImagePath ?: "",
        branch = accountItem?.branch ?: "",
    )

    /**
     * Returns the index of the first loaded icon whose id equals the name, or -1 when nothing
     * matches or no icons are loaded.
     */
    fun getIconIndexByName(name: String): Int {
        accountIconsLiveData.value?.let {
            for ((index, value) in it.withIndex()) {
                if (value.id == name) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Calling it with no arguments records a result with a null error code and message. The branch
     * and selectedIconId are read at the moment of the call.
     */
    private fun recordAccountUpdateResult(errorCode: Int? = null, errorMessage: String? = null) {
        analyticsManager.recordEvent(
            Event.AccountSettingsUpdateResultEvent(
                accountItem?.branch ?: "",
                selectedIconId,
                errorCode,
                errorMessage
            )
        )
    }

    private fun updateNextButtonState() {
        isNextButtonEnabled.set(accountDescription.isNotEmpty())
    }

    fun getRegisteredEasyAddresses() {
        // The token's scope list is kept in accountId. If it lacks the instant payment scope code,
        // nothing is requested and easyAddressLoadingState keeps its current value.
        val scope = Scope.INSTANT_PAYMENT.scopeCode
        val accountId = jwtUtil.getTokenBody()?.scope ?: emptyList()

        if (hasRight(scope, accountId)) {

            coroutineScope.launch {

                try {
                    easyAddressLoadingState.set(true)
                    // Asks for the IBAN-type addresses of the current account's IBAN, an empty
                    // IBAN if accountItem is null, with allPaymentOrganizations set to false.
                    ipsRepository.getEasyAddressList(
                        EasyAddressListRequest(
                            type = "IBAN",
                            allPaymentOrganizations = false,
                            iban = accountItem?.iban ?: "",
                            null
                        )
                    ).apply {
                        val (needsConfirmation, confirmationType) = checkForConfirmation()
                        if (needsConfirmation) {
                            handleConfirmation(responseMessage, confirmationType)
                        } else {
                            if (responseCode?.toInt() in 200..399) {
                                // The response is cast unchecked to a list of addresses. A
                                // successful load also posts the no-error state so that an earlier
                                // error is cleared.
                                easyAddressSource.postValue(response as List<InstantPaymentAccount>)
                                easyAddressErrorSource.postValue(ErrorViewState(null, null))
                            } else {
                                easyAddressErrorSource.postValue(ErrorViewState(this, null))
                            }
                            // The loading flag is cleared for both success and error codes, but
                            // not when a confirmation is requested.
                            easyAddressLoadingState.set(false)
                        }
                    }
                } catch (exception: Throwable) {
                    // Check if it's an HTTP error with code 401 or 412
                    if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                        // These codes bypass the easy address error state and leave
                        // easyAddressLoadingState as it was.
                        errorLiveData.value = BaseError(
                            message = exception.message(), sensitiveErrorMessage = true, code = exception.code()
                        )
                    } else {
                        // Handle other errors
                        val bundle = if (exception is HttpException) {
                            exception.toBaseResponse()
                        } else null
                        if (bundle != null) {
                            val (needsConfirmation, confirmationType) = bundle.checkForConfirmation()
                            if (bundle.responseCode?.toInt() == 401 || (exception as? HttpException)?.code() == 412) {
                                handleError(bundle)
                            } else if (needsConfirmation) {
                                handleConfirmation(
                                    bundle.responseMessage,
                                    confirmationType
                                )
                            } else {
                                // postValue is used here, so observers receive the error state
                                // asynchronously, after the loading flag has already been cleared.
                                easyAddressErrorSource.postValue(ErrorViewState(bundle, exception))
                                easyAddressLoadingState.set(false)
                            }
                        } else {
                            easyAddressErrorSource.postValue(ErrorViewState(null, exception))
                            easyAddressLoadingState.set(false)
                        }
                    }
                }
            }
        }
    }

    fun isIpsOnboarded() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // Passes viewModelScope and Dispatchers.IO to the use case and sorts its result
                // like the other calls. A success response is cast to Boolean and stored through
                // updateIpsOnboarded, which also posts it to ipsOnboardedEvent.
                ipsOnboardingCheckUseCase.invoke(viewModelScope, Dispatchers.IO).apply {
                    val (needsConfirmation, confirmationType) = checkForConfirmation()
                    if (needsConfirmation) {
                        handleConfirmation(responseMessage, confirmationType)
                    } else if (checkForApproval()) {
                        approvalLiveData.value = this
                    } else if (responseCode?.toInt() in 200..399) {
                        updateIpsOnboarded(this.response as Boolean)
                    } else {
                        setErrorLiveData(this)
                    }
                }

            } catch (ex: Throwable) {
                // Follows the same exception sorting as closeEasyAddress, so approval requests
                // from a parsed HTTP body also reach approvalLiveData.
                if (ex is HttpException) {
                    val bundle = ex.toBaseResponse()
                    if (bundle != null) {
                        val (needsConfirmation, confirmationType) = bundle.checkForConfirmation()
                        if (needsConfirmation) {
                            handleConfirmation(
                                bundle.responseMessage, confirmationType
                            )
                        } else if (bundle.checkForApproval()) {
                            approvalLiveData.value = bundle
                        } else {
                            handleError(bundle)
                        }
                    } else handleError(ex)
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun sendSettingsEvent() {
      // Records the settings event, with no account data attached.
      analyticsManager.recordEvent(Event.AccountSettingsEvent)
    }

    fun setSelectedAccountIcon(id: String?) {
        selectedIconId = id
    }

    /**
     * Sends the branch, account number, current description and selectedIconId, with blanks when
     * accountItem is null. Progress is shown for the whole call and hidden in finally.
     */
    fun updateAccount() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
              val response = accountRepository.updateAccount(
                    AccountUpdateRequest(
                        accountItem?.branch ?: "",
                        accountItem?.accountNumber ?: "",
                        accountDescription,
                        selectedIconId,
                    )
                )

                // On success, the result is delivered through updateResponseLiveData and recorded
                // to analytics with no error code.
                if (response.responseCode?.toInt() in 200..399) {
                    updateResponseLiveData.value = response.response as AccountUpdateResponse
                    recordAccountUpdateResult()
                    val responseLiveData = ErrorViewState(null, null)
                    if (responseLiveData.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordAccountUpdateResult(responseLiveData.errorCode, "Unknown error")
                    }
                } else {
                    // A non-success code is wrapped in an ErrorViewState. Only when that state
                    // reports an error is it handled and recorded, with the response message or
                    // "Unknown error".
                    val responseLiveData = ErrorViewState(response, null)
                    if (responseLiveData.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordAccountUpdateResult(responseLiveData.errorCode, response.responseMessage ?: "Unknown error")
                    }
                }

            } catch (exception: Throwable) {
                // Check if it's an HTTP error with code 401 or 412
                if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                    // These codes are reported as a sensitive error and are not recorded to
                    // analytics.
                    errorLiveData.value = BaseError(
                        message = exception.message(), sensitiveErrorMessage = true, code = exception.code()
                    )
                } else {
                    // Handle other errors
                    val bundle = if (exception is HttpException) {
                        exception.toBaseResponse()
                    } else null

                    if (bundle != null) {
                        val (needsConfirmation, confirmationType) = bundle.checkForConfirmation()
                        if (needsConfirmation) {
                                // A confirmation request in the error body takes priority over
                                // reporting an error.
                                handleConfirmation(bundle.responseMessage, confirmationType)
                        } else {
                            // This local value shadows the errorLiveData property inside this
                            // block. It is used only to decide whether the error is handled and to
                            // get its code.
                            val errorLiveData = ErrorViewState(bundle, exception)
                            
                            if (errorLiveData.isError()) {
                                handleResponseErrorOrThrowable(bundle, exception)
                                // The message falls back from the body message, to the exception
                                // message, to "Unknown error".
                                recordAccountUpdateResult(errorLiveData.errorCode, bundle.responseMessage ?: exception.message ?: "Unknown error")
                            } 
                        }
                    } else {
                        // Non-HTTP failures and HTTP errors whose body cannot be parsed end here,
                        // and are recorded with the exception message when it has one.
                        val errorLiveData = ErrorViewState(null, exception)
                        if (errorLiveData.isError()) {
                            handleResponseErrorOrThrowable(null, exception)
                            recordAccountUpdateResult(errorLiveData.errorCode, exception.message ?: "Unknown error")
                        } 
                    }
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }
}
