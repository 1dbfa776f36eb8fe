/*
 * Loads the FAQ list for a pension company and plan, and tracks a loading flag and the latest
 * error for the offer detail screen. getFaq hands three blocks to handleAsyncAndError: fetch,
 * success and failure. Each block posts to its own LiveData. sendPensionPlanDetailsEvent
 * separately records an analytics event.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PensionOfferDetailViewModel(
    private val repository: PensionRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentDomain: PensionPaymentDomain
    /**
     * ObservableBoolean lets data binding react when the async blocks set or clear it.
     */
    val loadingState = ObservableBoolean(false)

    private val faqData = MutableLiveData<List<FAQ>>()
    val faqLiveData: LiveData<List<FAQ>>
        get() = faqData

    private val faqErrorData = MutableLiveData<ErrorViewState>()
    val faqErrorLiveData: LiveData<ErrorViewState>
        get() = faqErrorData

    fun getFaq(companyId: String, planId: String) {
        // Before fetching, the error state is reset to an empty ErrorViewState so a previous
        // failure is not still shown. On success, the list is posted and loading is cleared.
        handleAsyncAndError(
            execute = {
                loadingState.set(true)
                faqErrorData.postValue(ErrorViewState(null, null))
                repository.getFAQ(companyId, planId)
            },
            result = { faqs: List<FAQ> ->
                faqData.postValue(faqs)
                loadingState.set(false)
                ErrorViewState(null, null).also {
                    faqErrorData.postValue(it)
                    if (it.isError())
                        loadingState.set(false)
                }
            },
            error = { response, error ->
                ErrorViewState(response, error).also {
                    // On failure, the response and error are wrapped and posted, and the loading
                    // flag is cleared only when that state reports an error.
                    faqErrorData.postValue(it)
                    if (it.isError())
                        loadingState.set(false)
                }
            }
        )
    }

    fun sendPensionPlanDetailsEvent() {
        analyticsManager.recordEvent(Event.NewSmartPensionOfferDetailsEvent)
    }
}
