/*
 * Holds the card application chosen on the landing screen, records an analytics event for its card
 * type, and loads that card type's details document. Results flow out through fileData on success
 * and errorFileData on failure. setDomainData must run before getFileData, because getFileData
 * reads the lateinit domainData. progressLiveData is raised for the length of each load and always
 * lowered in finally.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardApplicationLandingViewModel(private val documentRepository: DocumentRepository,
    private val analyticsManager: AnalyticsManager) : BaseViewModel() {

  /**
   * Reading this before setDomainData throws UninitializedPropertyAccessException.
   */
  internal lateinit var domainData: CreditCardApplicationDomainData

  private val mutableFileData = MutableLiveData<String>()
  val fileData: LiveData<String> = mutableFileData

  private val mutableErrorFileData =  MutableLiveData<ErrorViewState>()
  val errorFileData: LiveData<ErrorViewState> = mutableErrorFileData

  fun getDomainData(): CreditCardApplicationDomainData = domainData

  fun setDomainData(data: CreditCardApplicationDomainData) {
    domainData = data
    // The event is recorded on every call, so setting the data twice records it twice.
    recordMenuOpened(data.selectedCardType.type)
  }

  fun getFileData() {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        val details = documentRepository.getDocument(getDomainData().selectedCardType.detailsFileName)
        // A null response gives a null code, which is not in the range, so it falls to the error
        // branch with a null body. For example, a code of 302 counts as success and 404 does not.
        if (details?.responseCode?.toInt() in 200..399) {
          mutableFileData.postValue(details!!.response!!.content)
          // Posting an empty error state after success clears any error the screen showed earlier.
          mutableErrorFileData.postValue(ErrorViewState(null, null))
        } else {
          mutableErrorFileData.postValue(ErrorViewState(details, null))
        }
      } catch (t: Throwable) {
        // 401 and 412 go to the shared errorLiveData, marked sensitive, instead of the
        // file-specific error stream.
        if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
          errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
        } else if (t is HttpException) {
          // For other HTTP errors the body is parsed. If a confirmation is required it is handled
          // with the response message; otherwise the parsed body is posted. An unparseable body
          // posts only the throwable.
          t.toBaseResponse()?.run {
            val confirmation: Pair<Boolean, ConfirmationType> = checkForConfirmation(this)
            if (confirmation.first) {
              handleConfirmation(responseMessage, confirmation.second)
            } else {
              mutableErrorFileData.postValue(ErrorViewState(this, t))
            }
          } ?: mutableErrorFileData.postValue(ErrorViewState(null, t))
        } else {
          mutableErrorFileData.postValue(ErrorViewState(null, t))
        }
      } finally {
        // Runs on both success and failure, so the progress indicator never stays on.
        progressLiveData.value = false
      }
    }
  }

  private fun recordMenuOpened(type: String) {
    // A type matching neither constant records no event.
    when (type) {
      MASTERCARD_TYPE -> recordMasterCardMenuOpened()
      VISA_TYPE -> recordVisaMenuOpened()
    }
  }

  private fun recordMasterCardMenuOpened() {
    analyticsManager.recordEvent(Event.ApplyForMasterCardCCMenuOpenedEvent)
  }

  private fun recordVisaMenuOpened() {
    analyticsManager.recordEvent(Event.ApplyForVisaCCMenuOpenedEvent)
  }

  companion object {
    /**
     * Compared exactly against selectedCardType.type in recordMenuOpened.
     */
    const val VISA_TYPE = "WC"
    const val MASTERCARD_TYPE = "PC"
  }
}
