/*
 * Backs the screen where a user enters digital loan details (amount, currency, loan type, tenor
 * and first instalment day). Construction starts five independent loads that fill one immutable UI
 * state, and setters fold user choices into that same state through copy-based updates. Results
 * needed only once, such as instalment days, field errors and navigation, go out as events on a
 * shared flow instead. Every load shows progress, sends 401 and 412 HTTP failures to the shared
 * error channel, and passes other parsed HTTP errors to the confirmation check before any field
 * error is recorded.
 */
package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.account.common.LoanCurrenciesUseCase
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.AmountResponse
import al.com.bkt.mobile.data.model.dashboard.LoanDaysResponse
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.data.model.dashboard.LoanTypesResponse
import al.com.bkt.mobile.data.model.dashboard.PeriodResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.viewModelScope

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

class DigitalLoanEnterInfoViewModel(
    private val loanRepository: LoanRepository,
    private val loanCurrenciesUseCase: LoanCurrenciesUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Single source of screen state. It is only changed through update with copy, so concurrent
     * loads each replace just their own fields without losing the others' writes.
     */
    private val uiState = MutableStateFlow(DigitalLoanEnterInfoUiState())

    /**
     * Read-only view handed out by getUiState and read directly by getSummary and validateAmount.
     */
    private val uiStateFlow = uiState.asStateFlow()

    /**
     * Default shared flow with no replay and no buffer: an event emitted while nobody collects is
     * dropped, and emit suspends until current collectors take it.
     */
    private val uiEventFlow = MutableSharedFlow<DigitalLoanEnterInfoUiEvent>()

    private val uiEvent = uiEventFlow.asSharedFlow()

    /**
     * Each call launches its own coroutine, so these loads run concurrently and may finish in any
     * order; this order only sets when they start.
     */
    init {
        getLoanTypes()
        getCurrencies()
        getPeriods()
        fetchAmountMinimum()
        fetchAmountMaximum()
    }

    /**
     * Only a successful response changes state. Failed codes and non-HTTP exceptions leave
     * amountMaximum as it was, and there is no per-field error for it.
     */
    private fun fetchAmountMaximum() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = loanRepository.getAmountMaximum()
                // A null code gives a null Int, which is never in the range. Any code from 200 to
                // 399 counts as success, so 204 and 302 pass and 400 fails.
                if (response.responseCode?.toInt() in 200 until 400) {
                    // A payload of another type throws here; the catch below then ignores it,
                    // because it is not an HttpException.
                    val amountResponse = response.response as AmountResponse
                    uiState.update {
                        it.copy(
                            amountMaximum = amountResponse.amount.orZero()
                        )
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // These two codes skip the confirmation check and go to the shared error
                    // channel, with the message flagged as sensitive.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        // When the error body cannot be turned into a base response, nothing
                        // further happens for this field.
                        e.toBaseResponse()?.let {
                            val (hasConfirm, type) = checkForConfirmation(it)
                            if (hasConfirm) {
                                handleConfirmation(it.responseMessage, type)
                            }
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow as fetchAmountMaximum, but it fills amountMinimum. A missing amount becomes zero
     * through orZero.
     */
    private fun fetchAmountMinimum() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = loanRepository.getAmountMinimum()
                if (response.responseCode?.toInt() in 200 until 400) {
                    val amountResponse = response.response as AmountResponse
                    uiState.update {
                        it.copy(
                            amountMinimum = amountResponse.amount.orZero()
                        )
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        e.toBaseResponse()?.let {
                            val (hasConfirm, type) = checkForConfirmation(it)
                            if (hasConfirm) {
                                handleConfirmation(it.responseMessage, type)
                            }
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Emits in a separate coroutine on viewModelScope, so callers inside loads or click handlers
     * never suspend on slow collectors. Returns the launched Job.
     */
    fun emitEvent(event: DigitalLoanEnterInfoUiEvent) = viewModelScope.launch {
        uiEventFlow.emit(event)
    }

    fun getCurrencies() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The use case receives the ViewModel scope and the IO dispatcher to run its own
                // work, and returns the same code-plus-payload response shape as the repository
                // calls.
                val response = loanCurrenciesUseCase(viewModelScope, Dispatchers.IO)
                if (response.responseCode?.toInt() in 200 until 400) {
                    // An empty list makes first() below throw NoSuchElementException. That lands
                    // in the final else branch and is stored as currencyError with the exception
                    // and no response.
                    val currencies = response.response as List<Currency>
                    uiState.update {
                        it.copy(
                            selectedCurrency = currencies.first(),
                            currencyList = currencies
                        )
                    }
                    // A state holding neither a response nor an exception clears any earlier
                    // currency error, so a retry after a failure hides the old error.
                    uiState.update { it.copy(currencyError = ErrorViewState(null, null)) }
                } else {
                    // A reply outside 200 to 399 keeps the whole response for the error view, with
                    // no exception.
                    uiState.update { it.copy(currencyError = ErrorViewState(response, null)) }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        e.toBaseResponse()?.let {
                            val (hasConfirm, type) = checkForConfirmation(it)
                            if (hasConfirm) {
                                handleConfirmation(it.responseMessage, type)
                            } else {
                                // Only when no confirmation applies does the parsed body become
                                // the field error, together with the exception.
                                uiState.update { state ->
                                    state.copy(
                                        currencyError = ErrorViewState(it, e)
                                    )
                                }
                            }
                        } ?: uiState.update {
                            it.copy(
                                currencyError = ErrorViewState(null, e)
                            )
                        }
                    }
                } else {
                    uiState.update { it.copy(currencyError = ErrorViewState(null, e)) }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Not called from init. Days go out as events rather than state, so only collectors active at
     * emission time receive them.
     */
    fun getDays() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = loanRepository.getDays()
                if (response.responseCode?.toInt() in 200 until 400) {
                    val daysResponse = response.response as LoanDaysResponse
                    emitEvent(DigitalLoanEnterInfoUiEvent.SetDays(daysResponse.days))
                    // After the days are delivered, this clears any day error shown before.
                    emitEvent(DigitalLoanEnterInfoUiEvent.DayError(ErrorViewState(null, null)))
                } else {
                    emitEvent(DigitalLoanEnterInfoUiEvent.DayError(ErrorViewState(response, null)))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        e.toBaseResponse()?.let {
                            val (hasConfirm, type) = checkForConfirmation(it)
                            if (hasConfirm) {
                                handleConfirmation(it.responseMessage, type)
                            } else {
                                emitEvent(
                                    DigitalLoanEnterInfoUiEvent.DayError(
                                        ErrorViewState(it, e)
                                    )
                                )
                            }
                        } ?: emitEvent(
                            DigitalLoanEnterInfoUiEvent.DayError(
                                ErrorViewState(null, e)
                            )
                        )
                    }
                } else {
                    emitEvent(DigitalLoanEnterInfoUiEvent.DayError(ErrorViewState(null, e)))
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The first loan type becomes the default selection. An empty list throws in first() and is
     * recorded as typeError through the non-HTTP branch.
     */
    fun getLoanTypes() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = loanRepository.getLoanTypes()
                if (response.responseCode?.toInt() in 200 until 400) {
                    val loanTypesResponse = response.response as LoanTypesResponse
                    uiState.update {
                        it.copy(
                            selectedType = loanTypesResponse.loanTypes.first(),
                            typeList = loanTypesResponse.loanTypes
                        )
                    }
                    uiState.update { it.copy(typeError = ErrorViewState(null, null)) }
                } else {
                    uiState.update { it.copy(typeError = ErrorViewState(response, null)) }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        e.toBaseResponse()?.let {
                            val (hasConfirm, type) = checkForConfirmation(it)
                            if (hasConfirm) {
                                handleConfirmation(it.responseMessage, type)
                            } else {
                                uiState.update { state ->
                                    state.copy(
                                        typeError = ErrorViewState(it, e)
                                    )
                                }
                            }
                        } ?: uiState.update {
                            it.copy(
                                typeError = ErrorViewState(null, e)
                            )
                        }
                    }
                } else {
                    uiState.update { it.copy(typeError = ErrorViewState(null, e)) }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Fills only the list of choices. selectedPeriod stays unset until setSelectedPeriod is
     * called.
     */
    fun getPeriods() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = loanRepository.getPeriods()
                if (response.responseCode?.toInt() in 200 until 400) {
                    val periodResponse = response.response as PeriodResponse
                    uiState.update { it.copy(periodList = periodResponse.periods) }
                    uiState.update { it.copy(periodError = ErrorViewState(null, null)) }
                } else {
                    uiState.update { it.copy(periodError = ErrorViewState(response, null)) }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        e.toBaseResponse()?.let {
                            val (hasConfirm, type) = checkForConfirmation(it)
                            if (hasConfirm) {
                                handleConfirmation(it.responseMessage, type)
                            } else {
                                uiState.update { state ->
                                    state.copy(
                                        periodError = ErrorViewState(it, e)
                                    )
                                }
                            }
                        } ?: uiState.update {
                            it.copy(
                                periodError = ErrorViewState(null, e)
                            )
                        }
                    }
                } else {
                    uiState.update { it.copy(periodError = ErrorViewState(null, e)) }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Builds the summary from one snapshot of the current state. Fields not yet chosen reach the
     * item as null.
     */
    fun getSummary(): DigitalLoanEnterItem {
        // This local shadows the mutable field, so reads below cannot change state.
        val uiState = uiStateFlow.value
        val amount = uiState.amount
        val selectedLoanType = uiState.selectedType
        // Values stored by setSelectedDate have already parsed as Int there, because it parses
        // before writing.
        val dayOfDate = uiState.dayOfDate?.toInt()
        val period = uiState.selectedPeriod
        // Formats the computed instalment date, for example the date built for day 31, with
        // DAY_MONTH_FORMAT. It stays null when no date was chosen.
        val date = uiState.selectedDate?.formatToViewTime(DateFormats.DAY_MONTH_FORMAT)
        return DigitalLoanEnterItem(
            amount = amount,
            loanType = selectedLoanType,
            tenorInMonths = period,
            firstInstallmentDay = dayOfDate,
            date = date
        )
    }

    fun getUiEvent(): SharedFlow<DigitalLoanEnterInfoUiEvent> = uiEvent

    fun getUiState() = uiStateFlow

    /**
     * Only records the analytics event; state and flows are untouched.
     */
    fun sendLoanInfoEvent() {
        analyticsManager.recordEvent(Event.DigitalLoanInfoEvent)
    }

    fun setAmount(amount: Amount) {
        uiState.update { it.copy(amount = amount) }
    }

    /**
     * Null is accepted and clears the selection made by getCurrencies.
     */
    fun setSelectedCurrency(currency: Currency?) {
        uiState.update {
            it.copy(
                selectedCurrency = currency
            )
        }
    }

    /**
     * Runs synchronously with the device's current date and default Calendar.
     */
    fun setSelectedDate(dayOfDate: String) {
        // The chosen day of the month, one month from now
        val c = Calendar.getInstance()
        // The month is added before the day is set, and the chosen day is capped at the target
        // month's last day. The result keeps the chosen day when the target month has it;
        // otherwise day 31 gives the 30th of a 30-day month, or February 28 or 29.
        c.add(Calendar.MONTH, 1)
        // A non-numeric dayOfDate throws NumberFormatException before state changes. With the
        // default lenient Calendar, "0" gives the last day of the month before the target month.
        c.set(Calendar.DAY_OF_MONTH, minOf(dayOfDate.toInt(), c.getActualMaximum(Calendar.DAY_OF_MONTH)))
        // Keeps both the raw day string, which getSummary sends as firstInstallmentDay, and the
        // computed Date, which it formats for display.
        uiState.update { state -> state.copy(dayOfDate = dayOfDate, selectedDate = c.time) }
    }

    fun setSelectedLoanType(loanType: LoanFieldData) {
        uiState.update { it.copy(selectedType = loanType) }
    }

    /**
     * The value is a number of months; getSummary passes it on as tenorInMonths.
     */
    fun setSelectedPeriod(period: Int) {
        uiState.update { it.copy(selectedPeriod = period) }
    }

    /**
     * The validity flag is computed inside the state object. This only chooses which of two events
     * to emit: navigation to the summary page or an amount error.
     */
    fun validateAmount() {
        if (uiStateFlow.value.isAmountValidate) {
            emitEvent(DigitalLoanEnterInfoUiEvent.OpenSummaryPage)
        } else {
            emitEvent(DigitalLoanEnterInfoUiEvent.AmountError)
        }
    }
}
