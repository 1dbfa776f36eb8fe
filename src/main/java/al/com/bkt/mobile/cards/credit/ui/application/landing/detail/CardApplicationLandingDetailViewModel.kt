/*
 * Loads three text documents for a credit card application detail screen (bonus, commissions and
 * conditions), each fetched from the document repository by a file name taken from the selected
 * card type in domainData. Each section has its own live data for content, error and progress, so
 * the three loads run and are shown independently. A caller must set domainData before calling any
 * get method, then observe the public read-only live data.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing.detail

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CardApplicationLandingDetailViewModel(
    private val documentRepository: DocumentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and every
     * get method reads it inside its execute block.
     */
    lateinit var domainData: CreditCardApplicationDomainData

    /**
     * Each section keeps its mutable holder private and exposes it as plain LiveData, so only this
     * view model can post values.
     */
    private val bonusContent = MutableLiveData<String>()
    val bonusData: LiveData<String> = bonusContent
    private val bonusError = MutableLiveData<ErrorViewState>()
    val errorBonusData: LiveData<ErrorViewState> = bonusError
    private val bonusProgress = MutableLiveData<Boolean>()
    val progressBonusData: LiveData<Boolean> = bonusProgress

    private val commissionsContent = MutableLiveData<String>()
    val commissionsData: LiveData<String> = commissionsContent
    private val commissionsError = MutableLiveData<ErrorViewState>()
    val errorCommissionsData: LiveData<ErrorViewState> = commissionsError
    private val commissionsProgress = MutableLiveData<Boolean>()
    val progressCommissionsData: LiveData<Boolean> = commissionsProgress

    private val conditionsContent = MutableLiveData<String>()
    val conditionsData: LiveData<String> = conditionsContent
    private val conditionsError = MutableLiveData<ErrorViewState>()
    val errorConditionsData: LiveData<ErrorViewState> = conditionsError
    private val conditionsProgress = MutableLiveData<Boolean>()
    val progressConditionsData: LiveData<Boolean> = conditionsProgress

    /**
     * Only records the read-more analytics event and touches no document state.
     */
    fun sendReadMoreEvent() {
        analyticsManager.recordEvent(Event.ApplyForCCReadMoreEvent)
    }

    // Auth errors and confirmation responses are handled by handleAsyncAndError itself
    fun getBonusData() {
        // Progress goes on before the request starts so the section shows loading at once; both
        // the result and error paths post false again.
        bonusProgress.postValue(true)
        // On success the content is posted, then progress is cleared, then an ErrorViewState with
        // two nulls replaces any earlier error for this section. The !! turns a null document into
        // a NullPointerException inside execute. With showProgress false, bonusProgress alone
        // signals loading.
        handleAsyncAndError(
            execute = {
                documentRepository.getDocument(domainData.selectedCardType.bonusFileName)!!
            },
            result = { document: Document ->
                bonusContent.postValue(document.content)
                bonusProgress.postValue(false)
                bonusError.postValue(ErrorViewState(null, null))
            },
            error = { baseResponse, exception ->
                bonusProgress.postValue(false)
                bonusError.postValue(ErrorViewState(baseResponse, exception))
            },
            showProgress = false
        )
    }

    /**
     * Same flow as getBonusData, but the file name comes from comissionsFileName and results go to
     * the commissions live data.
     */
    fun getCommissionsData() {
        commissionsProgress.postValue(true)
        handleAsyncAndError(
            execute = {
                documentRepository.getDocument(domainData.selectedCardType.comissionsFileName)!!
            },
            result = { document: Document ->
                commissionsContent.postValue(document.content)
                commissionsProgress.postValue(false)
                commissionsError.postValue(ErrorViewState(null, null))
            },
            error = { baseResponse, exception ->
                commissionsProgress.postValue(false)
                commissionsError.postValue(ErrorViewState(baseResponse, exception))
            },
            showProgress = false
        )
    }

    /**
     * Same flow for conditionsFileName, posting to the conditions live data; keep the three
     * loaders in step when changing one.
     */
    fun getConditionsData() {
        conditionsProgress.postValue(true)
        handleAsyncAndError(
            execute = {
                documentRepository.getDocument(domainData.selectedCardType.conditionsFileName)!!
            },
            result = { document: Document ->
                conditionsContent.postValue(document.content)
                conditionsProgress.postValue(false)
                conditionsError.postValue(ErrorViewState(null, null))
            },
            error = { baseResponse, exception ->
                conditionsProgress.postValue(false)
                conditionsError.postValue(ErrorViewState(baseResponse, exception))
            },
            showProgress = false
        )
    }
}
