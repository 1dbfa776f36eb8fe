/*
 * Loads pension offers from PensionRepository, keeps the full list in allOffers, and publishes the
 * visible subset through offersLiveData; errors go through offersErrorLiveData. getPensionOffers
 * fills allOffers and rebuilds the company filter list. The filter and search methods only
 * re-filter that in-memory list by the selected company ids, so they yield nothing until a load
 * succeeds. pensionFilter is the shared selection state: setFilter replaces it, removeFilter
 * changes it in place, and filterAppliedEvent republishes it after filter changes.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter.PensionFilterItem
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PensionOffersViewModel(
  internal val pensionRepository: PensionRepository, private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
  internal val mutableOffers = MutableLiveData<List<PensionOffer>>()
  val offersLiveData: LiveData<List<PensionOffer>> = mutableOffers

  internal val mutableErrors = MutableLiveData<ErrorViewState>()
  val offersErrorLiveData: LiveData<ErrorViewState> = mutableErrors

  private val mutableFilterAppliedEvent = MutableLiveData<PensionFilterItem>()
  val filterAppliedEvent: LiveData<PensionFilterItem> = mutableFilterAppliedEvent

  /**
   * This holds the unfiltered result of the last successful load. It is cleared and refilled on
   * each load, and filtering and searching never change it.
   */
  internal val allOffers = mutableListOf<PensionOffer>()
  internal val companyFilters = mutableListOf<CompanyFilterItem>()
  var pensionFilter = PensionFilterItem(companies = companyFilters)
    private set

  val loadingState = ObservableBoolean(false)

  fun getPensionOffers() {
    // No global progress indicator; unauthorized errors go to errorLiveData
    val progress = false
    val showUnauthorized = true
    coroutineScope.launch {
      try {
        if (progress) progressLiveData.value = true
        loadingState.set(true)
        // Posting an empty ErrorViewState first clears any error left from an earlier attempt
        // before the new request runs.
        mutableErrors.postValue(ErrorViewState(null, null))
        val response = pensionRepository.getOffers()
        // Any code from 200 to 399 counts as success. Other codes become an ErrorViewState built
        // from the response itself.
        if (response.responseCode in 200..399) {
          val offers = response.response!!
          allOffers.clear()
          allOffers.addAll(offers)
          // There is one filter entry per distinct companyName, taking id and image from the first
          // offer with that name, and every entry starts selected. For example, offers from
          // companies A, A and B give two entries, A and B.
          val newCompanies = offers.distinctBy {
            it.companyName
          }.map {
            CompanyFilterItem(it.companyId, it.companyName, it.companyImagePath, true)
          }
          // The list is replaced only when it is empty or its size changed, so a reload returning
          // the same number of companies keeps the user's existing selections.
          if (companyFilters.isEmpty() || companyFilters.size != newCompanies.size) {
            companyFilters.clear()
            companyFilters.addAll(newCompanies)
          }
          // Reapplying the current filter keeps the on-screen list consistent with the selections
          // after a reload.
          if (isFilterApplied()) {
            applyFilters(pensionFilter)
          } else {
            mutableOffers.postValue(offers)
          }
          loadingState.set(false)
          val state = ErrorViewState(null, null)
          mutableErrors.postValue(state)
          if (state.isError()) loadingState.set(false)
        } else {
          val state = ErrorViewState(response, null)
          mutableErrors.postValue(state)
          if (state.isError()) loadingState.set(false)
        }
      } catch (t: Throwable) {
        // 401 and 412 go to the shared errorLiveData, flagged as sensitive, instead of this
        // screen's own error state.
        if (t is HttpException && (t.code() == 401 || t.code() == 412) && showUnauthorized) {
          errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
        } else if (t is HttpException) {
          val baseResponse = t.toBaseResponse()
          if (baseResponse != null) {
            // A confirmation response is handed to handleConfirmation and the coroutine returns
            // early, so no ErrorViewState is posted for it.
            val (isConfirmation, type) = checkForConfirmation(baseResponse)
            if (isConfirmation) {
              handleConfirmation(baseResponse.responseMessage, type)
              return@launch
            } else {
              val state = ErrorViewState(baseResponse, t)
              mutableErrors.postValue(state)
              if (state.isError()) loadingState.set(false)
            }
          } else {
            val state = ErrorViewState(null, t)
            mutableErrors.postValue(state)
            if (state.isError()) loadingState.set(false)
          }
        } else {
          val state = ErrorViewState(null, t)
          mutableErrors.postValue(state)
          if (state.isError()) loadingState.set(false)
        }
      } finally {
        if (progress) progressLiveData.value = false
      }
    }
  }

  /**
   * This returns false when no company is selected or the list is empty.
   */
  fun isFilterApplied(): Boolean {
    return pensionFilter.companies.any {
      it.selected
    }
  }

  fun isFilterInOriginalState(): Boolean {
    return pensionFilter.companies.all {
      it.selected
    }
  }

  /**
   * The item is matched by equality. When the last selection is cleared, the full list is shown
   * instead of an empty filtered result.
   */
  fun removeFilter(filter: CompanyFilterItem) {
    pensionFilter.companies.firstOrNull {
      filter == it
    }?.selected = false
    if (!isFilterApplied()) {
      mutableOffers.postValue(allOffers)
      mutableFilterAppliedEvent.postValue(pensionFilter)
    } else {
      applyFilters(pensionFilter)
    }
  }

  /**
   * Offers are kept only if their companyId is among the selected ids. With three offers from A, B
   * and B and only B selected, two offers are posted.
   */
  internal fun applyFilters(filters: PensionFilterItem) {
    val selectedCompanies = filters.companies.filter {
      it.selected
    }.map {
      it._id
    }
    val offers = allOffers.filter {
      selectedCompanies.contains(it.companyId)
    }
    mutableOffers.postValue(offers)
    mutableFilterAppliedEvent.postValue(pensionFilter)
  }

  /**
   * The search runs on the company-filtered offers, not on everything. It matches offerName or
   * companyName case-insensitively, so "life" finds "Life Plus". With no company selected, the
   * result is empty.
   */
  fun searchOffer(query: String) {
    val selectedCompanies = pensionFilter.companies.filter {
      it.selected
    }.map {
      it._id
    }
    val offers = allOffers.filter {
      selectedCompanies.contains(it.companyId)
    }
    mutableOffers.postValue(offers.filter {
      it.offerName.contains(query, true) || it.companyName.contains(query, true)
    })
  }

  /**
   * The new filter replaces the shared state before filtering, so later removeFilter and
   * searchOffer calls work on these selections.
   */
  fun setFilter(filters: PensionFilterItem) {
    pensionFilter = filters
    applyFilters(filters)
  }

  fun sendAddSmartPensionMenuOpenedEvent() {
    analyticsManager.recordEvent(Event.AddNewSmartPensionMenuOpenedEvent)
  }
}
