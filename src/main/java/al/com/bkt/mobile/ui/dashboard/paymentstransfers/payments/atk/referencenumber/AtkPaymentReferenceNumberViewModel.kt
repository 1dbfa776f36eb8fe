/*
 * Looks up tax details for a reference number the user enters, either by fiscal number (a list of
 * details) or by unique reference (one detail). A StateFlow holds the screen state: the corporate
 * flag, the selected information type and the reference number. Results reach the UI as one-off
 * events on a SharedFlow. getDetails reads that state when it runs, so the entry callbacks must
 * run before it. Both lookups sort each reply the same way, checking confirmation first, then
 * approval, then a 200..399 code, and otherwise treating it as an error; an HttpException body
 * goes through the same checks.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailListResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.mapper.AtkTaxDetailToAtkPaymentDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkInformationType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Maps repository results into payment details, emits them as events, and reports progress,
 * approval and errors through the base class's live data.
 */
class AtkPaymentReferenceNumberViewModel(
    private val repository: AtkPaymentRepository,
    private val mapper: AtkTaxDetailToAtkPaymentDetailMapper,
) : BaseViewModel() {

    /**
     * Created with no replay, so an event emitted while nothing collects is lost rather than
     * delivered later.
     */
    private val uiEvents: MutableSharedFlow<AtkPaymentReferenceNumberUiEvent> = MutableSharedFlow()
    /**
     * The corporate flag is read from CustomerInfoProviderFactory once, at construction; the other
     * state fields start at their defaults.
     */
    private val uiState: MutableStateFlow<AtkPaymentReferenceNumberUiState> =
        MutableStateFlow(
            AtkPaymentReferenceNumberUiState(
                CustomerInfoProviderFactory.isBusiness()
            )
        )

    init {
        // Corporate customers start with their company's identity number as the reference number
        if (uiState.value.isCorporate) {
            // If the profile, company information or identity number is null, orEmpty leaves the
            // reference number empty instead of null.
            val taxId = CustomerInfoProviderFactory.businessCustomerInfoProvider
                .profileInformation?.companyInformation?.identityNumber.orEmpty()
            uiState.update { state -> state.copy(referenceNumber = taxId) }
        }
    }

    private fun requestDetailsByFiscalNo() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The reference number is read from state when this coroutine runs, not when
                // getDetails was called.
                val response = repository.getDetailsByFiscalNo(uiState.value.referenceNumber)
                val (isConfirm, confirmationType) = checkForConfirmation(response)
                when {
                    isConfirm -> handleConfirmation(response.responseMessage, confirmationType)
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A null responseCode makes the range check false, so that reply falls through
                    // to setErrorLiveData.
                    response.responseCode?.toInt() in 200..399 -> {
                        // If a success code arrives with no body, this throws and the catch block
                        // passes the exception to handleError.
                        val taxDetailList = response.response!!
                        // The emit runs in its own coroutine, so the progress flag is cleared
                        // below without waiting for a collector to take the event.
                        viewModelScope.launch {
                            uiEvents.emit(
                                AtkPaymentReferenceNumberUiEvent.TaxDetailListRetrieved(
                                    mapper.listMap(
                                        taxDetailList.atkTaxesDetail
                                    )
                                )
                            )
                        }
                    }

                    else -> setErrorLiveData(response)
                }
                // Reached only on the normal path; if an exception is thrown, the finally block
                // below clears the flag instead.
                progressLiveData.value = false
            } catch (error: Throwable) {
                // The finally block clears the progress flag even if a handler in the catch path
                // throws.
                try {
                    when (error) {
                        is HttpException -> {
                            // When the error body cannot be turned into a base response, the raw
                            // exception goes to handleError instead.
                            val errorResponse = error.toBaseResponse()
                            if (errorResponse != null) {
                                val (isConfirm, confirmationType) = checkForConfirmation(errorResponse)
                                when {
                                    isConfirm -> handleConfirmation(
                                        errorResponse.responseMessage,
                                        confirmationType
                                    )

                                    checkForApproval(errorResponse) -> approvalLiveData.value =
                                        errorResponse

                                    else -> handleError(errorResponse)
                                }
                            } else {
                                handleError(error)
                            }
                        }

                        else -> handleError(error)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Works the same way as the fiscal-number lookup, but calls the unique-reference endpoint and
     * maps a single detail instead of a list.
     */
    private fun requestDetailsByUniref() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getDetailsByUniref(uiState.value.referenceNumber)
                val (isConfirm, confirmationType) = checkForConfirmation(response)
                when {
                    isConfirm -> handleConfirmation(response.responseMessage, confirmationType)
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        val taxDetail = response.response!!
                        viewModelScope.launch {
                            uiEvents.emit(
                                AtkPaymentReferenceNumberUiEvent.TaxDetailRetrieved(
                                    mapper.map(
                                        taxDetail
                                    )
                                )
                            )
                        }
                    }

                    else -> setErrorLiveData(response)
                }
                progressLiveData.value = false
            } catch (error: Throwable) {
                try {
                    when (error) {
                        is HttpException -> {
                            val errorResponse = error.toBaseResponse()
                            if (errorResponse != null) {
                                val (isConfirm, confirmationType) = checkForConfirmation(errorResponse)
                                when {
                                    isConfirm -> handleConfirmation(
                                        errorResponse.responseMessage,
                                        confirmationType
                                    )

                                    checkForApproval(errorResponse) -> approvalLiveData.value =
                                        errorResponse

                                    else -> handleError(errorResponse)
                                }
                            } else {
                                handleError(error)
                            }
                        }

                        else -> handleError(error)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * The when covers both enum values, so every selected type starts exactly one lookup.
     */
    fun getDetails() {
        when (uiState.value.selectedInformationType) {
            AtkInformationType.FISCAL_NO -> requestDetailsByFiscalNo()
            AtkInformationType.UNIREF -> requestDetailsByUniref()
        }
    }

    /**
     * Exposes a read-only view so that only this view model can emit events.
     */
    fun getUiEvent(): SharedFlow<AtkPaymentReferenceNumberUiEvent> = uiEvents.asSharedFlow()

    /**
     * Read-only view of the state, which is changed only through the update calls in this class.
     */
    fun getUiState(): StateFlow<AtkPaymentReferenceNumberUiState> = uiState.asStateFlow()

    /**
     * Changing the type clears the reference number, including a corporate identity number set in
     * init, so a value typed for one lookup is never sent to the other.
     */
    fun onInformationTypeSelected(type: Int) {
        uiState.update { state ->
            state.copy(
                referenceNumber = "",
                selectedInformationType = AtkInformationType.getEnumByValue(type)
            )
        }
    }

    /**
     * Stores raw input with no validation; the lookup uses whatever value is stored here last.
     */
    fun onReferenceNumberEntered(value: String) {
        uiState.update { state -> state.copy(referenceNumber = value) }
    }
}
