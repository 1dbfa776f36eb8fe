/*
 * Loads the "most frequent" treasury institutions as soon as the model is created and exposes the
 * result to data binding through LiveData plus three observable flags. It also builds a paged,
 * search-driven institution flow on request. Both paths turn repository models into
 * TreasuryInstitutionsItem with the same mapper. HTTP 401 and 412 failures go to the base class's
 * shared errorLiveData rather than this section's own error stream.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.TreasuryInstitutionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.TreasuryInstitutionsPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TreasuryPaymentInstitutionsViewModel(
    private val treasuryInstitutionsPagingRepository: TreasuryInstitutionsPagingRepository,
    private val treasuryPaymentRepository: TreasuryPaymentRepository,
    private val treasuryMapper: TreasuryInstitutionItemMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val mostFrequentLiveData = MutableLiveData<List<TreasuryInstitutionsItem>>()
    val mostFrequentInstitutions: LiveData<List<TreasuryInstitutionsItem>> =
        mostFrequentLiveData
    private val mostFrequentErrorLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val mostFrequentErrorViewStateLiveData: LiveData<ErrorViewState> = mostFrequentErrorLiveData
    /**
     * All three flags start false, so the section stays hidden and no spinner shows until the
     * first load sets them.
     */
    val mostFrequentIsEmpty = ObservableBoolean(false)
    val mostFrequentSectionIsVisible = ObservableBoolean(false)
    val mostFrequentProgressLoading = ObservableBoolean(false)

    init {
        // The load starts at construction. The method is public, so the screen can call it again
        // to retry.
        getMostFrequentInstitutionList()
    }

    fun getMostFrequentInstitutionList() {
        coroutineScope.launch {
            try {
                mostFrequentProgressLoading.set(true)
                val response = treasuryPaymentRepository.getMostFrequentInstitutions()
                // A null code makes the value null, which is outside 200..399, so it takes the
                // error path. For example, 204 or 302 passes and 400 fails.
                if (response.responseCode?.toInt() !in 200..399) {
                    mostFrequentProgressLoading.set(false)
                    mostFrequentSectionIsVisible.set(true)
                    mostFrequentErrorLiveData.value = ErrorViewState(response, null)
                    return@launch
                }
                // If a success code arrives without a body, this throws. The generic catch branch
                // then reports it as ErrorViewState(null, e).
                val verificationResponse = response.response!!
                mostFrequentProgressLoading.set(false)
                mostFrequentSectionIsVisible.set(true)
                // The empty flag is set before the list is posted, so a binding that checks it
                // sees the right state when the list arrives.
                mostFrequentIsEmpty.set(verificationResponse.institutions.isEmpty())
                mostFrequentLiveData.value =
                    treasuryMapper.listMap(verificationResponse.institutions)
                mostFrequentProgressLoading.set(false)
                mostFrequentSectionIsVisible.set(true)
                // Posting an ErrorViewState with both values null after a success replaces any
                // error view state left from an earlier call.
                mostFrequentErrorLiveData.value = ErrorViewState(null, null)
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized responses are reported through the shared error stream
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    // The HTTP error body is parsed into a base response. A null result falls
                    // through to the run block, which reports only the exception.
                    val customResponse = e.toBaseResponse()
                    customResponse?.let {
                        // checkForConfirmation from the base class decides whether this error
                        // needs a confirmation message. If it does, handleConfirmation takes over
                        // and the section flags are left as they are.
                        val (showConfirmationMessage, type) = checkForConfirmation(customResponse)
                        if (showConfirmationMessage) {
                            handleConfirmation(customResponse.responseMessage, type)
                            return@launch
                        }
                        mostFrequentProgressLoading.set(false)
                        mostFrequentSectionIsVisible.set(true)
                        mostFrequentErrorLiveData.value = ErrorViewState(customResponse, e)
                    } ?: run {
                        mostFrequentProgressLoading.set(false)
                        mostFrequentSectionIsVisible.set(true)
                        mostFrequentErrorLiveData.value = ErrorViewState(null, e)
                    }
                } else {
                    mostFrequentProgressLoading.set(false)
                    mostFrequentSectionIsVisible.set(true)
                    mostFrequentErrorLiveData.value = ErrorViewState(null, e)
                }
            }
        }
    }

    /**
     * Each call builds a fresh source for the term and then a pager over it. The order matters
     * because the pager is created from the current source. If no pager exists afterwards, an
     * empty flow is returned.
     */
    fun getTreasuryInstitutions(searchTerm: String): Flow<PagingData<TreasuryInstitutionsItem>> {
        treasuryInstitutionsPagingRepository.createSource(searchTerm)
        treasuryInstitutionsPagingRepository.createPager()
        return if (treasuryInstitutionsPagingRepository.isPagerInitialized()) {
            // cachedIn comes before map, so the cache keeps the unmapped pages and the mapping
            // runs again for each collector.
            treasuryInstitutionsPagingRepository.getTreasuryInstitutionsPager().flow
                .cachedIn(viewModelScope)
                .map { pagingData ->
                    pagingData.map {
                        treasuryMapper.map(it)
                    }
                }
        } else {
            emptyFlow()
        }
    }

    fun sendInstitutionSelectionEvent() {
        // Records a single analytics event with no payload.
        analyticsManager.recordEvent(Event.TreasuryPaymentInstitutionSelectionEvent)
    }
}
