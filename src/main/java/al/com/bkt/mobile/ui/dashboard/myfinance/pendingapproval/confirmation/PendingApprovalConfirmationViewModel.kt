/*
 * Drives a confirmation screen for one pending approval. getDetail loads the item and turns its
 * fields into display rows through an initializer picked by transaction type, rejectionTypes fills
 * the reason picker, and approve or reject submit the decision for pendingApprovalLogOid. approve,
 * reject and rejectionTypes each route a response the same way: a confirmation check first, then
 * an approval check, then the 200..399 success range, with HttpException bodies re-parsed through
 * the first two checks. Results reach the view through LiveData, one-shot SingleLiveEvent values
 * and ObservableBoolean flags. Validation is recomputed when the rejection reason or type changes,
 * so decision should be set before those, or validate called again.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalDetailResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.model.profile.business.RejectionType
import al.com.bkt.mobile.data.model.profile.business.ApproveResult
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.BillPaymentViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.CloseDepositViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.CreditCardOnlineLimitViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.CurrencyExchangeViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.CustomsPaymentViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.DomesticAndInternalTransferViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.FiscalizationViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.GenericViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.InternationalTransferViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.MyPrefRequestListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.OpenDepositViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.TaxViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.TrafficFineViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.TransferBetweenMyAccountsViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.ViewListInitializer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Holds the approval being confirmed and the user's rejection choices between calls. Network work
 * runs in coroutineScope, and shared outputs such as progressLiveData, approvalLiveData and
 * errorLiveData are not declared in this class.
 */
class PendingApprovalConfirmationViewModel(
    private val approvalsRepository: ApprovalsRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    val rejectionReasonLoadedState = ObservableBoolean(false)
    /**
     * Identifier sent in both the approve and reject requests; a null value is sent as an empty
     * string because of orEmpty.
     */
    var pendingApprovalLogOid: String? = null

    /**
     * Set only through setRejectionType, so every change also refreshes validationLiveData.
     */
    private var rejectionType: RejectionType? = null

    /**
     * The custom setter re-runs validate on every assignment, so typing a reason updates the
     * confirm button state without a separate call.
     */
    var rejectionReason: String? = null
        set(newValue) {
            field = newValue
            validate()
        }

    /**
     * Position of the chosen rejection type in rejectionTypesLiveData, kept so the picker can
     * restore its selection.
     */
    var selectedRejectionTypeIndex: Int = 0

    /**
     * Plain field with no setter hook: changing it does not re-run validate, so the caller must
     * trigger validation afterwards.
     */
    var decision: ApprovalDecision? = null

    private val pendingApprovalDetailSource = MutableLiveData<List<ApprovalDetailItem>>()
    val pendingApprovalDetailLiveData: LiveData<List<ApprovalDetailItem>> =
        pendingApprovalDetailSource

    private val pendingApprovalErrorSource = MutableLiveData<ErrorViewState>()
    val pendingApprovalErrorLiveData: LiveData<ErrorViewState> =
        pendingApprovalErrorSource

    /**
     * Starts true so the detail view shows loading before getDetail has delivered anything.
     */
    val detailLoadingState = ObservableBoolean(true)

    private val rejectionTypesSource = MutableLiveData<List<RejectionType>>()
    val rejectionTypesLiveData: LiveData<List<RejectionType>> = rejectionTypesSource

    private val validationSource = MutableLiveData<Boolean>()
    val validationLiveData: LiveData<Boolean> = validationSource

    /**
     * SingleLiveEvent sources deliver each value once, so a result is not replayed to an observer
     * that re-subscribes after a configuration change.
     */
    private val rejectEventSource = SingleLiveEvent<Boolean>()
    val rejectEvent: LiveData<Boolean> = rejectEventSource

    private val approveEventSource = SingleLiveEvent<ApproveResult>()
    val approveEvent: LiveData<ApproveResult> = approveEventSource

    private val needMoreApprovalSource = SingleLiveEvent<Boolean>()
    val needMoreApprovalEvent: LiveData<Boolean> = needMoreApprovalSource

    /**
     * Picks the row builder for a transaction type string by comparing it with ProcessCode codes.
     * Domestic and internal transfers share one builder, and any code not listed, including an
     * unknown new type, falls back to GenericViewListInitializer. Each builder gets stringProvider
     * for localized labels.
     */
    private fun createViewListInitializer(transactionType: String): ViewListInitializer {
        return when (transactionType) {
            ProcessCode.CREDIT_CARD_ONLINE_LIMIT.code -> CreditCardOnlineLimitViewListInitializer(stringProvider)
            ProcessCode.CLOSE_DEPOSIT.code -> CloseDepositViewListInitializer(stringProvider)
            ProcessCode.CUSTOMS.code -> CustomsPaymentViewListInitializer(stringProvider)
            ProcessCode.OPEN_DEPOSIT.code -> OpenDepositViewListInitializer(stringProvider)
            ProcessCode.BILL_PAYMENT.code -> BillPaymentViewListInitializer(stringProvider)
            ProcessCode.TRAFFIC_FINE.code -> TrafficFineViewListInitializer(stringProvider)
            ProcessCode.CURRENCY_EXCHANGE.code -> CurrencyExchangeViewListInitializer(stringProvider)
            ProcessCode.FISCALIZATION.code -> FiscalizationViewListInitializer(stringProvider)
            ProcessCode.TRANSFER_BETWEEN_ACCOUNTS.code -> TransferBetweenMyAccountsViewListInitializer(
                stringProvider
            )
            ProcessCode.INTERNATIONAL_TRANSFER.code -> InternationalTransferViewListInitializer(
                stringProvider
            )
            ProcessCode.TAX.code -> TaxViewListInitializer(stringProvider)
            ProcessCode.TRNEXC_PR.code -> MyPrefRequestListInitializer(stringProvider)
            ProcessCode.DOMESTIC_TRANSFER.code, ProcessCode.INTERNAL_TRANSFER.code -> DomesticAndInternalTransferViewListInitializer(
                stringProvider
            )
            else -> GenericViewListInitializer(stringProvider)
        }
    }

    /**
     * Keeps the type change and validation together so the submit state never lags behind the
     * selected type.
     */
    private fun setRejectionType(value: RejectionType) {
        rejectionType = value
        validate()
    }

    /**
     * Submits approval for pendingApprovalLogOid, passing the two optional confirmation flags
     * through to the repository; null means the flag was not given. A later call can supply them
     * after the user has answered a confirmation prompt raised by an earlier attempt.
     */
    fun approve(dateConfirmation: Boolean? = null, customerConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                // Progress is raised before the request, and the finally block clears it on
                // success, error or exception alike.
                progressLiveData.value = true
                val response = approvalsRepository.approve(
                    PendingApprovalApproveRequest(pendingApprovalLogOid.orEmpty()),
                    dateConfirmation,
                    customerConfirmation
                )

                // The confirmation check runs before any status handling, so a response asking for
                // user confirmation never reaches the success or error branches.
                val (needsConfirmation, confirmationResponse) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(
                        response.responseMessage,
                        confirmationResponse
                    )
                } else {
                    // Only when no approval step is flagged is the status code examined.
                    when (checkForApproval(response)) {
                        true -> approvalLiveData.value = response
                        else -> {
                            // The code string is parsed to an int. For example "200" or "302"
                            // falls in 200..399 and counts as success, "400" goes to
                            // setErrorLiveData, a null code becomes null and also takes the else
                            // branch, and a non-numeric string throws NumberFormatException, which
                            // the catch block hands to handleError.
                            when (response.responseCode?.toInt()) {
                                in 200..399 -> {
                                    response.response!!.let {
                                        // needsMoreApprovals is checked first, so a result flagged
                                        // as needing more approvals fires needMoreApprovalEvent
                                        // even if executionSuccess is also true. When both are
                                        // false, neither event fires.
                                        if (it.approveResult.needsMoreApprovals) {
                                            needMoreApprovalSource.value = true
                                        } else if (it.approveResult.executionSuccess) {
                                            approveEventSource.value = it.approveResult
                                        }
                                    }
                                }
                                else -> setErrorLiveData(response)
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Error bodies of an HttpException are parsed back into a response and put through
                // the same confirmation and approval checks, because the server can signal those
                // states with an error status. Any other throwable, or an HTTP error whose body
                // cannot be parsed, goes straight to handleError.
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()

                        if (response != null) {
                            val (needsConfirmation, confirmationResponse) = checkForConfirmation(
                                response
                            )
                            if (needsConfirmation) {
                                handleConfirmation(
                                    response.responseMessage,
                                    confirmationResponse
                                )
                            } else {
                                when (checkForApproval(response)) {
                                    true -> approvalLiveData.value = response
                                    else -> handleError(response)
                                }
                            }
                        } else
                            handleError(throwable)
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Rejects pendingApprovalLogOid with the currently selected type code and the typed reason. A
     * null type or reason is sent as an empty string, so callers should rely on validationLiveData
     * before invoking this. Result handling matches approve, except that success emits only the
     * rejected flag through rejectEvent.
     */
    fun reject(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = approvalsRepository.reject(
                    PendingApprovalRejectRequest(
                        pendingApprovalLogOid.orEmpty(),
                        rejectionType?.code.orEmpty(),
                        rejectionReason.orEmpty()
                    ),
                    dateConfirmation
                )

                val (needsConfirmation, confirmationResponse) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(
                        response.responseMessage,
                        confirmationResponse
                    )
                } else {
                    when (checkForApproval(response)) {
                        true -> approvalLiveData.value = response
                        else -> {
                            when (response.responseCode?.toInt()) {
                                in 200..399 -> {
                                    // The rejected value is forwarded as is, so the observer
                                    // receives false when the server reports the rejection did not
                                    // take effect.
                                    response.response.let {
                                        rejectEventSource.value = it!!.rejected
                                    }

                                }
                                else -> setErrorLiveData(response)
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()

                        if (response != null) {
                            val (needsConfirmation, confirmationResponse) = checkForConfirmation(
                                response
                            )
                            if (needsConfirmation) {
                                handleConfirmation(
                                    response.responseMessage,
                                    confirmationResponse
                                )
                            } else {
                                when (checkForApproval(response)) {
                                    true -> approvalLiveData.value = response
                                    else -> handleError(response)
                                }
                            }
                        } else
                            handleError(throwable)
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads one pending approval and publishes its rows to pendingApprovalDetailLiveData and its
     * error state to pendingApprovalErrorLiveData. Unlike approve and reject, it does not touch
     * progressLiveData; detailLoadingState tracks loading instead. Status codes 401 and 412 from
     * an HttpException go to errorLiveData and are marked as sensitive.
     */
    fun getDetail(id: String) {
        coroutineScope.launch {
            try {
                detailLoadingState.set(true)
                val pendingApprovalDetailResponse =
                    approvalsRepository.pendingApprovalDetail(id)

                when (pendingApprovalDetailResponse.responseCode?.toInt()) {
                    in 200..399 -> {
                        val map =
                            pendingApprovalDetailResponse.response!!

                        // The initializer is chosen from the response's own transactionType, so
                        // each detail layout follows the server-reported type rather than anything
                        // the screen passed in.
                        val viewListInitializer =
                            createViewListInitializer(map.pendingApprovalDetail.transactionType)

                        // apply mutates the fields collection held by the response, so the "title"
                        // entry is gone both from the rows built here and from the response object
                        // itself.
                        val detailFields =
                            map.pendingApprovalDetail.fields.apply {
                                remove("title")
                            }

                        // Loading is cleared before the list is posted, so the view can switch
                        // from its loader to the rows in one update.
                        detailLoadingState.set(false)

                        pendingApprovalDetailSource.value = viewListInitializer.prepareWholeList(
                            detailFields,
                            map.pendingApprovalDetail.flowUsers,
                            stringProvider
                        )
                        // An error state built from neither a response nor a throwable is posted
                        // after the rows, replacing any error state left by an earlier attempt.
                        val errorViewState = ErrorViewState(null, null)
                        if (errorViewState.isError()) {
                            detailLoadingState.set(false)
                        }
                        pendingApprovalErrorSource.value = errorViewState
                    }
                    else -> {
                        // Non-success codes in a parsed response carry the response into
                        // ErrorViewState; loading is cleared only when that state reports an
                        // error.
                        val errorViewState = ErrorViewState(
                            pendingApprovalDetailResponse,
                            null
                        )
                        if (errorViewState.isError()) {
                            detailLoadingState.set(false)
                        }
                        pendingApprovalErrorSource.value = errorViewState
                    }
                }
            } catch (throwable: Throwable) {

                if (throwable is HttpException) {
                    // These two codes exit the coroutine early via return@launch, skipping the
                    // confirmation check and pendingApprovalErrorSource, so they reach only the
                    // shared errorLiveData.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }
                    val response = throwable.toBaseResponse()

                    if (response != null) {
                        val (needsConfirmation, confirmationResponse) = checkForConfirmation(
                            response
                        )
                        // A confirmation request also returns early, so no error state is posted
                        // for it.
                        if (needsConfirmation) {
                            handleConfirmation(
                                response.responseMessage,
                                confirmationResponse
                            )
                            return@launch
                        }
                        // Both the parsed body and the exception are kept, letting ErrorViewState
                        // draw on either when building the message.
                        val errorViewState = ErrorViewState(
                            response,
                            throwable
                        )
                        if (errorViewState.isError()) {
                            detailLoadingState.set(false)
                        }
                        pendingApprovalErrorSource.value = errorViewState
                    } else {
                        val errorViewState = ErrorViewState(
                            null,
                            throwable
                        )
                        if (errorViewState.isError()) {
                            detailLoadingState.set(false)
                        }
                        pendingApprovalErrorSource.value = errorViewState
                    }

                } else {
                    val errorViewState = ErrorViewState(
                        null,
                        throwable
                    )

                    if (errorViewState.isError()) {
                        detailLoadingState.set(false)
                    }
                    pendingApprovalErrorSource.value = errorViewState
                }
            }
        }
    }

    /**
     * Builds the arguments for the success screen shown after a decision, with the success
     * animation and localized labels for the primary and tertiary buttons. The reference number
     * and extra information may be null and are passed through unchanged.
     */
    fun getSuccessArgs(
        title: String,
        description: String,
        referenceNumber: String?,
        extraInformation: String?
    ): SuccessArgs {
        return SuccessArgs(
            title = title,
            description = description,
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = stringProvider.getLocalizedTextById(R.string.approve_another_request),
            txtTertiaryBtn = stringProvider.getLocalizedTextById(R.string.return_to_payments_transfers),
            referenceNumber = referenceNumber,
            infoText = extraInformation
        )
    }

    /**
     * Fetches the rejection reasons for the picker, using the same confirmation, approval and
     * status routing as approve but without toggling progressLiveData. On success it also
     * preselects the first type.
     */
    fun rejectionTypes() {
        coroutineScope.launch {
            try {
                val rejectionTypesResponse = approvalsRepository.rejectionTypes()
                val (needsConfirmation, confirmationResponse) = checkForConfirmation(
                    rejectionTypesResponse
                )
                if (needsConfirmation) {
                    handleConfirmation(
                        rejectionTypesResponse.responseMessage,
                        confirmationResponse
                    )
                } else {
                    when (checkForApproval(rejectionTypesResponse)) {
                        true -> approvalLiveData.value = rejectionTypesResponse
                        else -> {
                            when (rejectionTypesResponse.responseCode?.toInt()) {
                                in 200..399 -> {
                                    rejectionTypesResponse.response.let {
                                        rejectionTypesSource.value = it!!.rejectionTypes

                                        // Preselecting element 0 makes rejectionType non-null as
                                        // soon as the list arrives. selectedRejectionTypeIndex is
                                        // not touched here and keeps its prior value, which is 0
                                        // on a fresh instance.
                                        setRejectionType(it.rejectionTypes[0])
                                    }
                                }
                                else -> setErrorLiveData(rejectionTypesResponse)
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()

                        if (response != null) {
                            val (needsConfirmation, confirmationResponse) = checkForConfirmation(
                                response
                            )
                            if (needsConfirmation) {
                                handleConfirmation(
                                    response.responseMessage,
                                    confirmationResponse
                                )
                            } else {
                                when (checkForApproval(response)) {
                                    true -> approvalLiveData.value = response
                                    else -> handleError(response)
                                }
                            }
                        } else
                            handleError(throwable)
                    }
                    else -> handleError(throwable)
                }
            }
        }
    }

    /**
     * The type is applied before the index is looked up. indexOf returns -1 when the type is not
     * in the loaded list; the fallback to 0 applies only when no list has been loaded yet. For
     * example, with a list [A, B, C], selecting C stores 2.
     */
    fun selectRejectionType(rejectionType: RejectionType) {
        setRejectionType(rejectionType)

        selectedRejectionTypeIndex = rejectionTypesLiveData.value?.indexOf(rejectionType) ?: 0
    }

    /**
     * Outside a rejection every state is valid, including a null decision. For a rejection both a
     * type and a non-blank reason are required; a reason of only spaces counts as blank and yields
     * false.
     */
    fun validate() {
        validationSource.value = if (decision == ApprovalDecision.REJECTED)
            rejectionType != null &&
                    !rejectionReason.isNullOrBlank()
        else
            true
    }
}
