/*
 * Loads the credit card types a user can apply for, exposes them as display models through
 * LiveData, and turns a picked type into domain data for navigation. The entry flow is
 * checkIfSuitableToApplyForCreditCardAndGetCreditCardTypes, which asks whether an application
 * already exists; if not, checkCanApplyForCreditCard queries canApply and then calls
 * getCreditCardTypes. All three repository calls run in coroutineScope and share the same failure
 * routing: HTTP 401 and 412 go to errorLiveData, responses asking for confirmation go to
 * handleConfirmation, and other failures become ErrorViewState values or the
 * already-has-application event. selectCardType reads creditCardTypesFromResponse, which is filled
 * only by a successful card types fetch.
 */
package al.com.bkt.mobile.cards.credit.ui.application.cardtypes

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardType
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardTypeModel
import al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardType
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * ViewModel responsible for providing the ability to fetch the available credit card types.
 */
class CreditCardApplicationCardTypesViewModel(
    private val repository: CreditCardApplicationRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Holds the mapped display models, which keep only type, description and default image path
     * from each response item.
     */
    private val creditCardTypesSource = MutableLiveData<List<CreditCardTypeModel>>()
    val creditCardTypes: LiveData<List<CreditCardTypeModel>> = creditCardTypesSource

    private val cardTypesErrorState = MutableLiveData<ErrorViewState>()
    val cardTypesErrorLiveData: LiveData<ErrorViewState> = cardTypesErrorState

    /**
     * Carries the domain data built by selectCardType for the view to navigate with.
     */
    private val navigateWithDomainDataEvent = SingleLiveEvent<CreditCardApplicationDomainData>()
    val navigateWithDomainData: LiveData<CreditCardApplicationDomainData> =
        navigateWithDomainDataEvent

    /**
     * Keeps the raw response items so selectCardType can reach fields the display model drops,
     * such as the small and big image paths and the file names; it stays empty until a fetch
     * succeeds.
     */
    var creditCardTypesFromResponse = listOf<CreditCardType>()

    private val alreadyHasApplicationEvent = SingleLiveEvent<Unit>()

    /**
     * LiveData that notifies the View that the User already has an ongoing credit card application.
     */
    val alreadyHasApplicationState: LiveData<Unit> = alreadyHasApplicationEvent

    /**
     * Receives failures of the canApply check; it is filled only after the card types fetch has
     * also been started.
     */
    private val canApplyErrorState = MutableLiveData<ErrorViewState>()
    val errorCanApplyLiveData: LiveData<ErrorViewState> = canApplyErrorState

    /**
     * With showProgress true, progressLiveData is set true before the call and false in finally;
     * with false, hideProgress is called after a success or a handled error, closing the progress
     * opened by showProgress in the entry flow.
     */
    fun getCreditCardTypes(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                with(repository.getCardTypes()) {
                    // Responses with a code in the 2xx/3xx range are treated as successful
                    val code = responseCode?.toInt()
                    // Example: a code of 204 falls inside 200 to 399 and counts as success, while
                    // 404 posts an error state wrapping this response; a null code also takes the
                    // error branch.
                    val newStatus = if (code != null && code in 200 until 400) {
                        // A null response list makes the non-null assertion throw, which lands in
                        // the catch block as a non-HTTP failure.
                        creditCardTypesFromResponse = this.response!!
                        creditCardTypesSource.postValue(creditCardTypesFromResponse.map {
                            CreditCardTypeModel(it.type, it.description, it.defaultImagePath)
                        })
                        // Posting an empty ErrorViewState on success lets observers clear any
                        // earlier error alongside the new list.
                        ErrorViewState(null, null)
                    } else {
                        ErrorViewState(this, null)
                    }
                    cardTypesErrorState.postValue(newStatus)
                }
                if (!showProgress) {
                    hideProgress()
                }
            } catch (t: Throwable) {
                // The flag is a constant true, so 401 and 412 responses always take the
                // authorization branch below.
                val handleAuthorizationErrors = true

                if (t is HttpException) {
                    // Authorization failures go to the shared errorLiveData with the message
                    // marked sensitive; return@launch skips the rest of the catch, but finally
                    // still runs.
                    if ((t.code() == HttpURLConnection.HTTP_UNAUTHORIZED || t.code() == 412) && handleAuthorizationErrors) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    // The error body is parsed into a base response; when it asks for
                    // confirmation, only handleConfirmation runs and no error state is posted.
                    val response = t.toBaseResponse()
                    response?.let {
                        val (shouldConfirm, confirmTitle) = it.checkForConfirmation()
                        if (shouldConfirm) {
                            handleConfirmation(it.responseMessage, confirmTitle)
                        } else {
                            val newStatus = ErrorViewState(it, t)
                            cardTypesErrorState.postValue(newStatus)
                            if (!showProgress) {
                                hideProgress()
                            }
                        }
                    } ?: run {
                        // No parsable body, so the error state carries only the exception.
                        val newStatus = ErrorViewState(null, t)
                        cardTypesErrorState.postValue(newStatus)
                        if (!showProgress) {
                            hideProgress()
                        }
                    }
                } else {
                    // Any other throwable, including the NullPointerException from a missing
                    // response list, ends up here.
                    val newStatus = ErrorViewState(null, t)
                    cardTypesErrorState.postValue(newStatus)
                    if (!showProgress) {
                        hideProgress()
                    }
                }
            } finally {
                // Because finally runs after return@launch too, progress is cleared on every path
                // when showProgress is true.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Shows progress, then asks whether an application already exists; false leads to
     * checkCanApplyForCreditCard, true fires notifyAlreadyHasApplication, and failures fire that
     * event only when the built ErrorViewState reports an error.
     */
    fun checkIfSuitableToApplyForCreditCardAndGetCreditCardTypes() {
        coroutineScope.launch {
            val showProgressBar = false
            try {
                if (showProgressBar) {
                    progressLiveData.value = true
                }
                showProgress()
                with(repository.hasCreditCardApplication()) {
                    val code = responseCode?.toInt()
                    if (code != null && code in 200 until 400) {
                        // A null or non-Boolean response makes this cast throw, which is handled
                        // by the catch block below.
                        if (!(this.response as Boolean)) {
                            // Progress stays visible here; it is hidden later by
                            // getCreditCardTypes, which checkCanApplyForCreditCard calls with
                            // showProgress false.
                            checkCanApplyForCreditCard()
                        } else {
                            notifyAlreadyHasApplication()
                        }
                        if (ErrorViewState(null, null).isError()) {
                            notifyAlreadyHasApplication()
                        }
                    } else {
                        if (ErrorViewState(this, null).isError()) {
                            notifyAlreadyHasApplication()
                        }
                    }
                }
            } catch (t: Throwable) {
                val handleAuthorizationErrors = true

                if (t is HttpException) {
                    if ((t.code() == HttpURLConnection.HTTP_UNAUTHORIZED || t.code() == 412) && handleAuthorizationErrors) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val response = t.toBaseResponse()
                    response?.let {
                        val (shouldConfirm, confirmTitle) = it.checkForConfirmation()
                        if (shouldConfirm) {
                            handleConfirmation(it.responseMessage, confirmTitle)
                        } else {
                            if (ErrorViewState(it, t).isError()) {
                                notifyAlreadyHasApplication()
                            }
                        }
                    } ?: run {
                        if (ErrorViewState(null, t).isError()) {
                            notifyAlreadyHasApplication()
                        }
                    }
                } else {
                    if (ErrorViewState(null, t).isError()) {
                        notifyAlreadyHasApplication()
                    }
                }
            } finally {
                if (showProgressBar) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * @param type the card type of the selected credit card
     */
    fun selectCardType(type: String) {
        // first throws NoSuchElementException when nothing matches, for example when type "X" is
        // selected while the list is still empty because no fetch has succeeded.
        val cardType =
            creditCardTypesFromResponse.first { card -> card.type == type }.toCreditCardApplicationDomainData()
        // postValue hands the value to the main thread, so this can be called from any thread.
        navigateWithDomainDataEvent.postValue(cardType)
    }

    /**
     * Copies each CreditCardType field into a SelectedCardType, including the image paths and file
     * names the display model leaves out.
     */
    fun CreditCardType.toCreditCardApplicationDomainData(): CreditCardApplicationDomainData {
        return CreditCardApplicationDomainData(
            selectedCardType = SelectedCardType(
                type = type,
                description = description,
                defaultImagePath = defaultImagePath,
                smallImagePath = smallImagePath,
                bigImagePath = bigImagePath,
                detailsFileName = detailsFileName,
                bonusFileName = bonusFileName,
                comissionsFileName = comissionsFileName,
                conditionsFileName = conditionsFileName
            )
        )
    }

    fun sendApplyForCreditCardMenuOpenedEvent() {
        analyticsManager.recordEvent(
            Event.ApplyForCreditCardMenuOpenedEvent
        )
    }

    /**
     * Starts its own coroutine, so the caller's launch completes without waiting for it; successes
     * and reported errors both start a card types fetch, and errors also go to canApplyErrorState.
     */
    private fun checkCanApplyForCreditCard() {
        val showProgressBar = false
        coroutineScope.launch {
            try {
                if (showProgressBar) {
                    progressLiveData.value = true
                }
                with(repository.canApply()) {
                    val code = responseCode?.toInt()
                    if (code != null && code in 200 until 400) {
                        val isAllowedToApply = this.response as Boolean
                        // Called with the default showProgress false, so the fetch ends with
                        // hideProgress and closes the progress opened by the entry flow.
                        getCreditCardTypes()
                        val newStatus = ErrorViewState(null, null)
                        if (newStatus.isError()) {
                            getCreditCardTypes()
                            // Uses the LiveData value setter, which is only allowed on the main
                            // thread, so this relies on coroutineScope dispatching there.
                            canApplyErrorState.value = newStatus
                        }
                    } else {
                        val newStatus = ErrorViewState(this, null)
                        if (newStatus.isError()) {
                            getCreditCardTypes()
                            canApplyErrorState.value = newStatus
                        }
                    }
                }
            } catch (t: Throwable) {
                val handleAuthorizationErrors = true

                if (t is HttpException) {
                    // Same authorization routing as in getCreditCardTypes; returning here skips
                    // the card types fetch, so the view only gets errorLiveData.
                    if ((t.code() == HttpURLConnection.HTTP_UNAUTHORIZED || t.code() == 412) && handleAuthorizationErrors) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val response = t.toBaseResponse()
                    response?.let {
                        val (shouldConfirm, confirmTitle) = it.checkForConfirmation()
                        if (shouldConfirm) {
                            // A confirmation response also skips the card types fetch and leaves
                            // canApplyErrorState unchanged.
                            handleConfirmation(it.responseMessage, confirmTitle)
                        } else {
                            val newStatus = ErrorViewState(it, t)
                            if (newStatus.isError()) {
                                getCreditCardTypes()
                                canApplyErrorState.value = newStatus
                            }
                        }
                    } ?: run {
                        val newStatus = ErrorViewState(null, t)
                        if (newStatus.isError()) {
                            getCreditCardTypes()
                            canApplyErrorState.value = newStatus
                        }
                    }
                } else {
                    val newStatus = ErrorViewState(null, t)
                    if (newStatus.isError()) {
                        getCreditCardTypes()
                        canApplyErrorState.value = newStatus
                    }
                }
            } finally {
                if (showProgressBar) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Hides progress before firing the event, so the view no longer shows a loading indicator when
     * it reacts.
     */
    private fun notifyAlreadyHasApplication() {
        hideProgress()
        alreadyHasApplicationEvent.value = Unit
    }
}
