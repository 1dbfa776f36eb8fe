/*
 * Drives the review step of a transfer to a bank account: it keeps the TransferReviewItem handed
 * in by the screen, loads the fee-payer options, sends the transfer, and then either signals
 * success at once or first saves the beneficiary. setTransferReviewData must run before any other
 * call, because nearly every method reads the lateinit transferReview and would otherwise throw
 * UninitializedPropertyAccessException. Each network call runs in coroutineScope and reports
 * through LiveData: progress, errors, confirmations and approvals go through the base class, while
 * fee options and the success event go through this class. Every outcome of an execute attempt is
 * also sent to AnalyticsManager as a TransferResultEvent built from the same review fields.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review

import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.data.account.model.Amount
import al.com.bkt.mobile.data.account.model.CommissionInfo
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepository
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BeneficiaryToExecuteTransferBeneficiaryMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.BankAccountTransferType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.isForeignBktAlTransfer
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Collaborators come in through the constructor. The mapper turns the review's beneficiary into
 * the shape the execute request needs, and stringProvider supplies the localized fee labels used
 * in feeTypeLabel.
 */
class TransferToBankAccountReviewViewModel(
    private val beneficiaryToExecuteTransferBeneficiaryMapper: BeneficiaryToExecuteTransferBeneficiaryMapper,
    private val transferRepository: TransferRepository,
    private val beneficiaryRepository: BeneficiaryRepository,
    private val checkBalanceRepository: CheckBalanceRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    companion object {
        const val SALARY = "SALARY"
    }

    /**
     * Fee payer kinds. Only their names are used here, compared exactly against the type string of
     * each fee option the server returns.
     */
    enum class TransferFeeTypes {
        ME,
        BENEFICIARY,
        SHARED
    }

    /**
     * Assigned by executeTransfer just before the call is sent, so reading it earlier throws. The
     * private setter keeps callers from replacing the request that was actually sent.
     */
    lateinit var request: ExecuteTransferRequest
        private set
    /**
     * Read-only view of the debit total. It stays null unless setTransferReviewData received a
     * review with a non-null totalDebitAmount.
     */
    val totalDebitAmount: Amount?
        get() = _totalDebitAmount
    private var _totalDebitAmount: Amount? = null
    /**
     * Holds the data the whole screen works on. It is set only through setTransferReviewData,
     * which therefore has to be called first.
     */
    lateinit var transferReview: TransferReviewItem
        private set
    /**
     * Single-shot event telling the screen the flow is finished. It fires after a successful
     * execute when no beneficiary save is pending, or after most outcomes of the beneficiary save,
     * failed ones included.
     */
    private val executeSucceededEvent = SingleLiveEvent<Unit>()
    private val feeOptionsLiveData = MutableLiveData<List<Option>>()
    private val commissionInfoMutable = MutableLiveData<CommissionInfo?>(null)
    private val loadingCommissionInfoMutable = MutableLiveData(false)
    /**
     * Starts true, so the next button stays enabled until updateNextButtonActive computes
     * otherwise.
     */
    private val nextButtonActiveMutable = MutableLiveData(true)
    /**
     * Both flags become true together only in setTransferReviewData. The checkbox can later clear
     * saveBeneficiaryChecked, but nothing here clears saveBeneficiaryModeActive.
     */
    private var saveBeneficiaryChecked = false
    private var saveBeneficiaryModeActive = false

    /**
     * The user's chosen fee option. Its code becomes the charges field of the execute request and
     * the feeType of the commission check, and an empty string is sent while it is null.
     */
    var selectedFeeType: Option? = null
        private set

    /**
     * Assigned only when an execute call returns a code from 200 to 399, so it keeps its previous
     * value after a failure.
     */
    var executeTransferResponse: ExecuteTransferResponse? = null
        private set

    /**
     * Setting this to any value, true or false, also runs saveBeneficiaryIfNeeded. Assigning it is
     * therefore enough to finish the flow: either the success event fires at once or the
     * beneficiary save starts.
     */
    var needsApproval: Boolean = false
        set(value) {
            field = value
            saveBeneficiaryIfNeeded()
        }

    /**
     * Read-only views of the mutable holders above, so only this class can write them.
     */
    val executeSucceeded: LiveData<Unit> = executeSucceededEvent
    val feeLiveData: LiveData<List<Option>> = feeOptionsLiveData
    val commissionInfo: LiveData<CommissionInfo?> = commissionInfoMutable
    val loadingCommissionInfo: LiveData<Boolean> = loadingCommissionInfoMutable
    val nextButtonActive: LiveData<Boolean> = nextButtonActiveMutable

    val isSaveBeneficiaryModeActive: Boolean
        get() = saveBeneficiaryModeActive

    /**
     * Public way to change the fee choice. getFeePaidTypes also uses it to preselect the first
     * option.
     */
    fun setSelectedFeeType(feeType: Option?) {
        selectedFeeType = feeType
        onSelectedFeeTypeChanged()
    }

    private fun onSelectedFeeTypeChanged() {
    }

    /**
     * The button is enabled only when no commission check is loading and the last commission info
     * does not say possible == false. A null info counts as allowed. For example, with loading
     * false and info null the result is true; with loading true the result is false whatever the
     * info says.
     */
    private fun updateNextButtonActive() {
        val newValue = if (loadingCommissionInfoMutable.value.isFalse()) {
            commissionInfoMutable.value?.possible != false
        } else {
            false
        }

        // Writes only when the value changes, so observers are not notified again with the same
        // state.
        if (nextButtonActiveMutable.value != newValue) {
            nextButtonActiveMutable.value = newValue
        }
    }

    /**
     * Analytics label for how the transfer started. Re-execution takes priority. Otherwise a
     * beneficiary that still needs asking to save counts as a new transfer, and any other as a
     * beneficiary transfer. A null flag counts as false in both checks.
     */
    private fun transferKindLabel(): String =
        if (transferReview.isReExecution == true) {
            "Re-execution Transfer"
        } else {
            if (transferReview.beneficiary.needAskToSave == true) {
                "New Transfer"
            } else {
                "Beneficiary Transfer"
            }
        }

    /**
     * Maps a server fee type string to its localized label by exact match on the enum names. An
     * unknown or differently cased type gets an empty label instead of failing.
     */
    private fun feeTypeLabel(type: String): String = when (type) {
        TransferFeeTypes.SHARED.name -> stringProvider.transferFeeShared
        TransferFeeTypes.BENEFICIARY.name -> stringProvider.transferFeeBeneficiary
        TransferFeeTypes.ME.name -> stringProvider.transferFeeMe
        else -> ""
    }

    /**
     * Analytics name for the transfer type. Any other BankAccountTransferType value, or null,
     * yields null, and that null is passed as-is into the events.
     */
    private fun transferTypeName(): String? = when (transferReview.transferType) {
        BankAccountTransferType.DOMESTIC -> "Domestic Transfer"
        BankAccountTransferType.INTERNATIONAL -> "International Transfer"
        BankAccountTransferType.INTERNAL -> "Internal Transfer"
        else -> null
    }

    /**
     * Builds the request from the current review and fee choice, sends it, and sorts the outcome
     * into success, a server-reported error, or an exception, recording an analytics event for
     * each. dateConfirmation is passed to the repository unchanged and defaults to null.
     */
    fun executeTransfer(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // Assigned before the call, so request reflects what was sent even when the call
                // throws.
                request = getExecuteTransferRequest()

                var response =
                    transferRepository.executeTransfer(request, dateConfirmation)
                // Codes from 200 to 399 count as success. The payload is then asserted non-null,
                // so a success code with a null body throws NullPointerException, which the last
                // catch branch handles.
                if (response.responseCode in 200..399) {
                    response.response!!.let { response ->
                        recordTransferResult(
                            Event.TransferResultEvent(
                                amount = transferReview.totalCreditedAmount,
                                currency = transferReview.selectedCurrency?.code
                                    ?: "",
                                feeAmount = transferReview.fee,
                                overdraftUsage = transferReview.overdraftUsed,
                                fromAccountType = transferReview.selectedAccount.type.accountTypeForEvents,
                                transferType = transferKindLabel(),
                                type = transferTypeName(),
                            )
                        )
                        // Stored before saveBeneficiaryIfNeeded runs, so whatever reacts to the
                        // success event can already read the server's answer.
                        executeTransferResponse = response
                        saveBeneficiaryIfNeeded()
                    }
                    val errorViewState = ErrorViewState(null, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordTransferResult(
                            Event.TransferResultEvent(
                                amount = transferReview.totalCreditedAmount,
                                currency = transferReview.selectedCurrency?.code
                                    ?: "",
                                feeAmount = transferReview.fee,
                                overdraftUsage = transferReview.overdraftUsed,
                                fromAccountType = transferReview.selectedAccount.type.accountTypeForEvents,
                                transferType = transferKindLabel(),
                                type = transferTypeName(),
                                failCode = errorViewState.errorCode,
                                failReason = "Unknown Error",
                            ),
                        )
                    }
                } else {
                    // A non-success code becomes an error state. Only when that state reports an
                    // error are the error shown and a failed result event recorded, with the
                    // server message as the reason or "Unknown Error" when the message is null.
                    val errorViewState = ErrorViewState(response, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordTransferResult(
                            Event.TransferResultEvent(
                                amount = transferReview.totalCreditedAmount,
                                currency = transferReview.selectedCurrency?.code
                                    ?: "",
                                feeAmount = transferReview.fee,
                                overdraftUsage = transferReview.overdraftUsed,
                                fromAccountType = transferReview.selectedAccount.type.accountTypeForEvents,
                                transferType = transferKindLabel(),
                                type = transferTypeName(),
                                failCode = errorViewState.errorCode,
                                failReason = response.responseMessage ?: "Unknown Error",
                            ),
                        )
                    }
                }
            } catch (throwable: Throwable) {
                // 401 and 412 bypass the normal handling. A BaseError built from the HTTP status,
                // with its last argument set to true, goes straight to errorLiveData, and no
                // analytics event is recorded.
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                        return@launch
                    }
                    // Parses the error body into a base response. When it asks for a confirmation,
                    // the base class's confirmation handling takes over, and neither an error nor
                    // an analytics event follows.
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val (shouldHandleConfirmation, confirmationType) = checkForConfirmation(
                            response
                        )

                        if (shouldHandleConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else {
                            val errorViewState = ErrorViewState(response, throwable)
                            if (errorViewState.isError()) {
                                handleResponseErrorOrThrowable(response, throwable)
                                // The failure reason falls back from the server message to the
                                // exception message, and then to "Unknown Error".
                                recordTransferResult(
                                    Event.TransferResultEvent(
                                        amount = transferReview.totalCreditedAmount,
                                        currency = transferReview.selectedCurrency?.code
                                            ?: "",
                                        feeAmount = transferReview.fee,
                                        overdraftUsage = transferReview.overdraftUsed,
                                        fromAccountType = transferReview.selectedAccount.type.accountTypeForEvents,
                                        transferType = transferKindLabel(),
                                        type = transferTypeName(),
                                        failCode = errorViewState.errorCode,
                                        failReason = response.responseMessage ?: throwable.message
                                        ?: "Unknown Error",
                                    ),
                                )
                            }
                        }
                    } else {
                        // The error body could not be parsed, so only the exception feeds the
                        // error state and the reason.
                        val errorViewState = ErrorViewState(null, throwable)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(null, throwable)
                            recordTransferResult(
                                Event.TransferResultEvent(
                                    amount = transferReview.totalCreditedAmount,
                                    currency = transferReview.selectedCurrency?.code
                                        ?: "",
                                    feeAmount = transferReview.fee,
                                    overdraftUsage = transferReview.overdraftUsed,
                                    fromAccountType = transferReview.selectedAccount.type.accountTypeForEvents,
                                    transferType = transferKindLabel(),
                                    type = transferTypeName(),
                                    failCode = errorViewState.errorCode,
                                    failReason = throwable.message ?: "Unknown Error",
                                ),
                            )
                        }
                    }
                } else {
                    // Any throwable that is not an HttpException lands here, including failures
                    // while building the request and a missing success body.
                    val errorViewState = ErrorViewState(null, throwable)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, throwable)
                        recordTransferResult(
                            Event.TransferResultEvent(
                                amount = transferReview.totalCreditedAmount,
                                currency = transferReview.selectedCurrency?.code ?: "",
                                feeAmount = transferReview.fee,
                                overdraftUsage = transferReview.overdraftUsed,
                                fromAccountType = transferReview.selectedAccount.type.accountTypeForEvents,
                                transferType = transferKindLabel(),
                                type = transferTypeName(),
                                failCode = errorViewState.errorCode,
                                failReason = throwable.message ?: "Unknown Error",
                            ),
                        )
                    }
                }
            } finally {
                // Runs on every path, including the early return for 401 and 412, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the fee payer options for a transfer subcategory and currency. A confirmation request
     * or an approval requirement in the response takes priority over the options. An approval
     * response is handed to approvalLiveData as it is.
     */
    fun getFeePaidTypes(transferSubCategory: String, currency: String) {
        coroutineScope.launch {
            try {
                val response =
                    transferRepository.getFeeOptions(
                        transferSubCategory,
                        currency
                    )

                val (shouldHandleConfirmation, confirmationType) = checkForConfirmation(response)

                if (shouldHandleConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode in 200..399) {
                        // Options are sorted by their server order and turned into Options whose
                        // code is the server value and whose label comes from feeTypeLabel. For
                        // example, ME with order 1 and SHARED with order 2 arriving in reverse
                        // still give [ME label, SHARED label].
                        val feeTypeIds =
                            response.response!!.feeOptions.sortedBy { it.order }
                                .map { option ->
                                    Option(
                                        option.value,
                                        feeTypeLabel(option.type)
                                    )
                                }
                        // Preselects the first option only when nothing is chosen yet, so a reload
                        // keeps the earlier choice. An empty list leaves the selection null.
                        if (selectedFeeType == null) {
                            setSelectedFeeType(feeTypeIds.firstOrNull())
                        }
                        // The selection is set before the list is published, so observers of
                        // feeLiveData already see selectedFeeType.
                        feeOptionsLiveData.value = feeTypeIds
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Unlike executeTransfer, this method gives 401 and 412 no separate path. They go
                // through the same confirmation, approval and error checks as any other HTTP
                // error.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val (shouldHandleConfirmation, confirmationType) = checkForConfirmation(
                            response
                        )

                        if (shouldHandleConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Copies the review into the request. A missing account number, account currency, branch,
     * transfer currency or subcategory becomes an empty string, while the classification and
     * purpose codes stay null when absent. The beneficiary goes through the injected mapper.
     */
    private fun getExecuteTransferRequest(): ExecuteTransferRequest {
        return ExecuteTransferRequest(
            accountNumber = transferReview.selectedAccount.number ?: "",
            accountCurrency = transferReview.selectedAccount.currency ?: "",
            branchCode = transferReview.selectedAccount.branch ?: "",
            transferAmount = transferReview.transferAmount,
            transferCurrency = transferReview.selectedCurrency?.code ?: "",
            details = transferReview.transferDetail,
            charges = selectedFeeType?.code ?: "",
            customerClassification = transferReview.customerClassification?.code,
            internalTransferPurpose = transferReview.internalTransferPurpose,

            transferPurpose = transferReview.transferPurposeSubCategory?.code,
            transferSubcategory = transferReview.beneficiary.transferSubCategory ?: "",
            beneficiary = beneficiaryToExecuteTransferBeneficiaryMapper.map(transferReview.beneficiary),
            classificationBeneficiaryInformation = transferReview.classificationBeneficiaryInformation?.code,
            regulatoryReporting = transferReview.regulatoryReporting,
        )
    }

    /**
     * The single place where result events reach analytics.
     */
    private fun recordTransferResult(resultEvent: Event.TransferResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Finishes the flow. The two conditions below are exact complements, so exactly one branch
     * runs. Without both save mode and the checkbox, the success event fires at once. With both,
     * the review's beneficiary is created first, and the success event then fires in every outcome
     * except a confirmation request and the 401 and 412 cases.
     */
    private fun saveBeneficiaryIfNeeded() {
        if (isSaveBeneficiaryModeActive.not() || saveBeneficiaryChecked.not()) {
            executeSucceededEvent.value = Unit
        }

        if (isSaveBeneficiaryModeActive && saveBeneficiaryChecked) {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true

                    // Every optional beneficiary field is sent as an empty string when missing,
                    // and the beneficiary type is always ACCOUNT.
                    val createBeneficiaryRequest =
                        CreateBeneficiaryRequest(
                            customerNumber = transferReview.beneficiary.customerNumber ?: "",
                            accountOrIban = transferReview.beneficiary.iban ?: "",
                            nameSurname = transferReview.beneficiary.nameSurname ?: "",
                            nickname = transferReview.beneficiary.nickname ?: "",
                            phoneNumber = transferReview.beneficiary.phoneNumber ?: "",
                            addressStreet = transferReview.beneficiary.addressStreet ?: "",
                            addressCity = transferReview.beneficiary.addressCity ?: "",
                            addressZipCode = transferReview.beneficiary.addressZipCode ?: "",
                            addressCountry = transferReview.beneficiary.addressCountry ?: "",
                            bankCountryCode = transferReview.beneficiary.bankCountryCode ?: "",
                            bankCountry = transferReview.beneficiary.bankCountryName ?: "",
                            bankName = transferReview.beneficiary.bankName ?: "",
                            bankSwiftCode = transferReview.beneficiary.bankSwiftCode ?: "",
                            bankCode = transferReview.beneficiary.bankSwiftCode ?: "",
                            bankAddress = transferReview.beneficiary.bankAddress ?: "",
                            bankCity = transferReview.beneficiary.bankCity ?: "",
                            bankZipCode = transferReview.beneficiary.bankZipCode ?: "",
                            type = CreateBeneficiaryType.ACCOUNT,
                            bktAccountNumber = transferReview.beneficiary.accountNumber ?: "",
                            bktAccountBranch = transferReview.beneficiary.accountBranch ?: "",
                            accountCurrency = transferReview.beneficiary.accountCurrency ?: ""
                        )

                    val response =
                        beneficiaryRepository.createBeneficiary(
                            createBeneficiaryRequest
                        )!!

                    val (shouldHandleConfirmation, confirmationType) = checkForConfirmation(response)

                    if (shouldHandleConfirmation) {
                        handleConfirmation(response!!.responseMessage, confirmationType)
                    } else {
                        // A success code and a non-success code both fire the success event, so a
                        // failed save does not hold the screen back.
                        if (response!!.responseCode in 200..399) {
                            response!!.response!!.let {
                                executeSucceededEvent.value = Unit
                            }
                        } else {
                            executeSucceededEvent.value = Unit
                        }
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        // 401 and 412 go to errorLiveData and end the coroutine without the
                        // success event. The finally block still clears progress.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                            return@launch
                        }
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            val (shouldHandleConfirmation, confirmationType) = checkForConfirmation(
                                response
                            )

                            // A parsed body carrying code 401 is shown as an error instead of
                            // completing the flow.
                            if (response.responseCode?.toInt() == 401 || throwable.code() == 412) {
                                handleError(response)
                            } else {
                                if (shouldHandleConfirmation) {
                                    handleConfirmation(response.responseMessage, confirmationType)
                                } else {
                                    executeSucceededEvent.value = Unit
                                }
                            }
                        } else {
                            // An HTTP error without a parseable body, or any other exception,
                            // still completes the flow.
                            executeSucceededEvent.value = Unit
                        }
                    } else {
                        executeSucceededEvent.value = Unit
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    private fun checkCommission() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                loadingCommissionInfoMutable.value = true
                updateNextButtonActive()

                val response = checkBalanceRepository.checkBalanceWithCommission(
                    accountNumber = transferReview.selectedAccount.number ?: "",
                    accountBranch = transferReview.selectedAccount.branch ?: "",
                    accountCurrency = transferReview.selectedAccount.currency ?: "",
                    transactionCurrency = transferReview.selectedCurrency?.code ?: "",
                    amount = transferReview.transferAmount,
                    bankCountry = transferReview.beneficiary.bankCountryCode ?: "",
                    feeType = selectedFeeType?.code ?: "",
                    swiftCode = transferReview.beneficiary.bankSwiftCode,
                    beneficiaryIban = transferReview.beneficiary.iban
                        ?: transferReview.beneficiary.accountNumber.orEmpty(),
                    bankName = transferReview.beneficiary.bankName,
                    transferSubcategory = transferReview.beneficiary.transferSubCategory,
                )

                val (shouldHandleConfirmation, confirmationType) = checkForConfirmation(response)
                if (shouldHandleConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else {
                    if (response.responseCode in 200..399) {
                        response.response!!.let {
                            commissionInfoMutable.value = it
                            loadingCommissionInfoMutable.value = false
                            if (ErrorViewState(null, null).isError()) {
                                commissionInfoMutable.value = null
                            }
                        }
                    } else {
                        loadingCommissionInfoMutable.value = false
                        if (ErrorViewState(response, null).isError()) {
                            commissionInfoMutable.value = null
                        }
                    }

                    updateNextButtonActive()
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                        return@launch
                    }
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val (shouldHandleConfirmation, confirmationType) = checkForConfirmation(
                            response
                        )

                        if (response.responseCode?.toInt() == 401 || throwable.code() == 412) {
                            handleError(response)
                        } else {
                            if (shouldHandleConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else {
                                loadingCommissionInfoMutable.value = false
                                if (ErrorViewState(response, throwable).isError()) {
                                    commissionInfoMutable.value = null
                                }
                                updateNextButtonActive()
                            }
                        }
                    } else {
                        loadingCommissionInfoMutable.value = false
                        if (ErrorViewState(null, throwable).isError()) {
                            commissionInfoMutable.value = null
                        }
                        updateNextButtonActive()
                    }
                } else {
                    loadingCommissionInfoMutable.value = false
                    if (ErrorViewState(null, throwable).isError()) {
                        commissionInfoMutable.value = null
                    }
                    updateNextButtonActive()
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * True for every subcategory except the two listed codes, including when the subcategory is
     * null.
     */
    fun isBeneficiaryDomesticOrInternational(): Boolean {
        return transferReview.beneficiary.transferSubCategory != "TRNDOMES_BKT_KS"
                && transferReview.beneficiary.transferSubCategory != "TRN_BKTPAY_KS"
    }

    /**
     * Looks only at the first detail entry. An empty list or a null flag counts as not
     * international.
     */
    fun isBeneficiaryInternational(): Boolean {
        return transferReview.beneficiary.detail.firstOrNull()?.isInternational == true
    }

    fun isBeneficiaryInternationalOrForeignBktAlUser(): Boolean {
        return isBeneficiaryInternational() || transferReview.beneficiary.isForeignBktAlTransfer()
    }

    /**
     * Matters only while save mode is active, because saveBeneficiaryIfNeeded needs both flags.
     */
    fun onSaveBeneficiaryCheckChanged(isChecked: Boolean) {
        saveBeneficiaryChecked = isChecked
    }

    /**
     * Records the confirmation with the same review fields as the result events. The unnamed null
     * argument fills the parameter right after fromAccountType.
     */
    fun sendTransferConfirmationEvent() {
        analyticsManager.recordEvent(
            Event.TransferConfirmationEvent(
                transferType = transferKindLabel(),
                amount = transferReview.totalCreditedAmount,
                currency = transferReview.selectedCurrency?.code ?: "",
                feeAmount = transferReview.fee,
                overdraftUsage = transferReview.overdraftUsed,
                fromAccountType = transferReview.selectedAccount.type.accountTypeForEvents,
                null,
                type = transferTypeName(),
            )
        )
    }

    /**
     * Must be called before any other method. A beneficiary that needs asking to save turns on
     * save mode with the checkbox already checked. Otherwise both flags keep their earlier values,
     * so a later call never turns save mode off.
     */
    fun setTransferReviewData(transferReview: TransferReviewItem) {
        this.transferReview = transferReview

        if (transferReview.beneficiary.needAskToSave == true) {
            saveBeneficiaryModeActive = true
            saveBeneficiaryChecked = true
        }

        // Copies the value and currency into a new Amount. A null total leaves any earlier
        // _totalDebitAmount in place.
        transferReview.totalDebitAmount?.let {
            _totalDebitAmount = Amount(it.value, it.currency)
        }
    }
}
