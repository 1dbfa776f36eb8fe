/*
 * Backs a beneficiary details screen. It holds the chosen beneficiary, loads that beneficiary's
 * past transfers, deletes the beneficiary, and decides from the user's scopes and token whether
 * money can be sent to it. setBeneficiary must run first, because every derived check reads the
 * lateinit selectedBeneficiary. Both network calls run in coroutineScope and route errors the same
 * way: HTTP 401 and 412 go to the shared errorLiveData, confirmation responses go to
 * handleConfirmation, and the rest become ErrorViewState values. Deletion uses the shared
 * progressLiveData, while the transfer list has its own progress and error streams.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransactionsResponse
import al.com.bkt.mobile.data.model.beneficiaries.DeleteBeneficiaryResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BeneficiaryTransactionToBeneficiaryTransferMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BeneficiaryDetailsViewModel(
    private val repository: BeneficiaryRepository,
    private val beneficiaryTransferMapper: BeneficiaryTransactionToBeneficiaryTransferMapper,
    private val jwtUtil: JWTUtil,
    private val scopeManager: ScopeManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set only through setBeneficiary; reading any of the derived getters below, or calling
     * isSendMoneyEnabled, before that throws UninitializedPropertyAccessException.
     */
    lateinit var selectedBeneficiary: BeneficiaryItem

    /**
     * Each stream pairs a private MutableLiveData with a read-only LiveData getter, so only this
     * class can publish values.
     */
    private val beneficiaryTransfersLiveData = MutableLiveData<List<BeneficiaryTransfer>>()
    val beneficiaryTransfers: LiveData<List<BeneficiaryTransfer>>
        get() = beneficiaryTransfersLiveData

    /**
     * Progress for the transfer list only, separate from the shared progressLiveData that
     * deleteBeneficiary uses.
     */
    private val beneficiaryTransfersProgress = MutableLiveData<Boolean>()
    val progressBeneficiaryTransfersLiveData: LiveData<Boolean>
        get() = beneficiaryTransfersProgress

    /**
     * An ErrorViewState(null, null) is posted to clear the error, both before a load and after a
     * successful one.
     */
    private val errorBeneficiaryTransfers = MutableLiveData<ErrorViewState>()
    val errorBeneficiaryTransfersLiveData: LiveData<ErrorViewState>
        get() = errorBeneficiaryTransfers

    /**
     * Receives the body of a delete whose response code fell in 200..399.
     */
    private val beneficiaryDeleteLiveData = MutableLiveData<DeleteBeneficiaryResponse>()
    val beneficiaryDelete: LiveData<DeleteBeneficiaryResponse>
        get() = beneficiaryDeleteLiveData

    /**
     * Public, mutable and defaulted; nothing in this class reads or changes it.
     */
    var deleteBeneficiaryBackOption = DeleteBeneficiaryBackOption.PAYMENT_AND_TRANSFERS

    /**
     * Observable for data binding; it starts false and is not changed here.
     */
    val showExpiredIdMessage = ObservableBoolean(false)

    /**
     * Looks only at the first detail entry, so an empty detail list gives false.
     */
    private val isInternationalDetail
        get() = selectedBeneficiary.detail.firstOrNull()?.isInternational == true

    private val isToAccountDomestic
        get() = selectedBeneficiary.transferCategory == "TO_ACCOUNT_DOMESTIC"

    /**
     * True for either of two subcategory codes, compared exactly.
     */
    private val isDomesticOrBktPay
        get() = selectedBeneficiary.transferSubCategory == "TRNDOMES_BKT_KS"
                || selectedBeneficiary.transferSubCategory == "TRN_BKTPAY_KS"

    private val isMobileDetail
        get() = selectedBeneficiary.detail.firstOrNull()?.isMobile == true

    private val hasInternationalTransferRight
        get() = scopeManager.hasRight(Scope.INTERNATIONAL_TRANSFER)

    private val hasDomesticTransferRight
        get() = scopeManager.hasRight(Scope.DOMESTIC_TRANSFER)

    private val hasInternalTransferRight
        get() = scopeManager.hasRight(Scope.INTERNAL_TRANSFER)

    private val hasToMobileNumberRight
        get() = scopeManager.hasRight(Scope.TO_MOBILE_NUMBER)

    /**
     * Needs both the scope and a token body whose idExpired is exactly false; a null token body or
     * a null flag gives false.
     */
    private val isInternationalTransferAvailable
        get() = hasInternationalTransferRight && jwtUtil.getTokenBody()?.idExpired == false

    private fun recordBeneficiaryDetailsEvent() {
        analyticsManager.recordEvent(Event.BeneficiaryDetailsEvent)
    }

    private fun recordDeleteBeneficiaryResult(event: Event.DeleteBeneficiaryResultEvent) {
        analyticsManager.recordEvent(event)
    }

    /**
     * Deletes a beneficiary and reports the result through beneficiaryDelete or the error paths.
     * An analytics result event is recorded on success and on each ErrorViewState error.
     */
    fun deleteBeneficiary(beneficiaryId: String, beneficiaryType: String) {
        coroutineScope.launch {
            try {
                // Plain value assignment, unlike postValue in getBeneficiaryTransfers, so this
                // must run on the main thread, because LiveData.setValue throws otherwise.
                progressLiveData.value = true
                val response = repository.deleteBeneficiary(beneficiaryId, beneficiaryType)
                // A null responseCode makes the range test false, so the else branch handles it. A
                // non-numeric code makes toInt throw, and a null response throws at !!; both land
                // in the catch as non-HTTP throwables.
                val responseCode = response!!.responseCode?.toInt()
                // Example: "204" and "302" pass this test, while "404" and "500" go to the else
                // branch.
                if (responseCode in 200..399) {
                    beneficiaryDeleteLiveData.value = response!!.response!!
                    // The success event carries only the beneficiary type, with no fail code or
                    // reason.
                    val event = Event.DeleteBeneficiaryResultEvent(beneficiaryType = beneficiaryType)
                    recordDeleteBeneficiaryResult(event)
                    ErrorViewState(null, null)
                            .also {
                                if (it.isError()) {
                                    handleResponseErrorOrThrowable(null, null)
                                    recordDeleteBeneficiaryResult(
                                        Event.DeleteBeneficiaryResultEvent(
                                            beneficiaryType = beneficiaryType,
                                            failCode = it.errorCode,
                                            failReason = it.failReason
                                        )
                                    )
                                    return@launch
                                }
                            }
                } else {
                    // The response itself becomes the error state. Only when isError is true is
                    // the error surfaced and a failed-result event recorded with its code and
                    // reason.
                    ErrorViewState(response, null)
                            .also {
                                if (it.isError()) {
                                    handleResponseErrorOrThrowable(response, null)
                                    recordDeleteBeneficiaryResult(
                                        Event.DeleteBeneficiaryResultEvent(
                                            beneficiaryType = beneficiaryType,
                                            failCode = it.errorCode,
                                            failReason = it.failReason
                                        )
                                    )
                                    return@launch
                                }
                            }
                }
            } catch (t: Throwable) {
                // Failures are sorted in order: auth codes first, then a parseable error body,
                // then the bare throwable.
                if (t is HttpException) {
                    // These two codes skip ErrorViewState and analytics and go straight to the
                    // shared errorLiveData, marked as sensitive.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    // toBaseResponse reads the HTTP error body; when it gives null, the elvis
                    // branch builds the error state from the throwable alone.
                    t.toBaseResponse()?.also { response ->
                        val (showConfirmation, type) = checkForConfirmation(response)
                        if (showConfirmation) {
                            handleConfirmation(response.responseMessage, type)
                            return@launch
                        }

                        ErrorViewState(response, t).apply {
                            if (isError()) {
                                handleResponseErrorOrThrowable(response, t)
                                recordDeleteBeneficiaryResult(
                                    Event.DeleteBeneficiaryResultEvent(
                                        beneficiaryType = beneficiaryType,
                                        failCode = errorCode,
                                        failReason = failReason
                                    )
                                )
                                return@launch
                            }
                        }
                    } ?: ErrorViewState(null, t).apply {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, t)
                            recordDeleteBeneficiaryResult(
                                Event.DeleteBeneficiaryResultEvent(
                                    beneficiaryType = beneficiaryType,
                                    failCode = errorCode,
                                    failReason = failReason
                                )
                            )
                            return@launch
                        }
                    }
                } else {
                    // Non-HTTP failures, including a NumberFormatException or NullPointerException
                    // from the code above, use only the throwable.
                    ErrorViewState(null, t).apply {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, t)
                            recordDeleteBeneficiaryResult(
                                Event.DeleteBeneficiaryResultEvent(
                                    beneficiaryType = beneficiaryType,
                                    failCode = errorCode,
                                    failReason = failReason
                                )
                            )
                            return@launch
                        }
                    }
                }
            } finally {
                // Runs after every return@launch in the try and catch blocks, so the shared
                // progress flag is cleared on every path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * True only when the first detail is international and the token body reports idExpired as
     * true. A null token body gives false here, and it also makes isInternationalTransferAvailable
     * false.
     */
    fun isInternationalBeneficiaryAndExpiredId() : Boolean {
        return isInternationalDetail && jwtUtil.getTokenBody()?.idExpired == true
    }

    /**
     * The first matching branch wins, so the checks run in priority order. Example: a beneficiary
     * whose first detail is international and whose category is TO_ACCOUNT_DOMESTIC is judged by
     * isInternationalTransferAvailable, not by the domestic right. A beneficiary that matches none
     * of the four kinds is always enabled.
     */
    fun isSendMoneyEnabled(): Boolean {
        return when {
            isInternationalDetail -> {
                isInternationalTransferAvailable
            }
            isToAccountDomestic -> {
                hasDomesticTransferRight
            }
            isDomesticOrBktPay -> {
                hasInternalTransferRight
            }
            isMobileDetail -> {
                hasToMobileNumberRight
            }
            else -> {
                true
            }
        }
    }

    fun sendDeleteBeneficiaryConfirmationEvent() {
        analyticsManager.recordEvent(Event.DeleteBeneficiaryConfirmationEvent)
    }

    /**
     * Each call also records the details-screen analytics event, so calling it again records
     * another event.
     */
    fun setBeneficiary(beneficiary: BeneficiaryItem) {
        selectedBeneficiary = beneficiary
        recordBeneficiaryDetailsEvent()
    }

    /**
     * Every update here uses postValue, so it can run off the main thread. LiveData delivers only
     * the latest pending posted value, so an observer may see just the final state of a fast load.
     */
    fun getBeneficiaryTransfers(beneficiaryId: String) {
        coroutineScope.launch {
            try {
                beneficiaryTransfersProgress.postValue(true)
                // clear any previous error before loading
                errorBeneficiaryTransfers.postValue(ErrorViewState(null, null))
                val response = repository.getBeneficiaryTransactions(beneficiaryId)
                val responseCode = response!!.responseCode?.toInt()
                if (responseCode in 200..399) {
                    // A null body throws here and is handled in the catch as a non-HTTP error.
                    val transferResponse = response!!.response!!
                    beneficiaryTransfersLiveData.postValue(beneficiaryTransferMapper.listMap(transferResponse.transfers))
                    beneficiaryTransfersProgress.postValue(false)
                    errorBeneficiaryTransfers.postValue(ErrorViewState(null, null))
                } else {
                    beneficiaryTransfersProgress.postValue(false)
                    errorBeneficiaryTransfers.postValue(ErrorViewState(response, null))
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Uses the same 401 and 412 routing as deleteBeneficiary, so these errors
                    // reach the shared errorLiveData and not errorBeneficiaryTransfersLiveData.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    t.toBaseResponse()?.also { response ->
                        val (showConfirmation, type) = checkForConfirmation(response)
                        if (showConfirmation) {
                            handleConfirmation(response.responseMessage, type)
                            return@launch
                        }

                        // Error states here are posted without checking isError, unlike
                        // deleteBeneficiary, so the screen receives whatever ErrorViewState
                        // reports.
                        beneficiaryTransfersProgress.postValue(false)
                        errorBeneficiaryTransfers.postValue(ErrorViewState(response, t))
                    } ?: kotlin.run {
                        beneficiaryTransfersProgress.postValue(false)
                        errorBeneficiaryTransfers.postValue(ErrorViewState(null, t))
                    }
                } else {
                    beneficiaryTransfersProgress.postValue(false)
                    errorBeneficiaryTransfers.postValue(ErrorViewState(null, t))
                }
            }
        }
    }
}
