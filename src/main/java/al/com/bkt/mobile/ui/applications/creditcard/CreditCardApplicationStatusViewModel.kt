/*
 * Loads the status of one credit card application by case id, maps it into display data, and sends
 * the customer's decision on that application. Both network calls run in coroutineScope and switch
 * progressLiveData on before the work and off in finally. Their results go to separate LiveData:
 * the mapped status, a screen-level error state, the decision result, or the inherited
 * confirmation, approval and error channels. getInfoListFromApplicationStatusData turns mapped
 * status data into localized label/value rows, and sendCreditCardStatusEvent records an analytics
 * event apart from either call.
 */
package al.com.bkt.mobile.ui.applications.creditcard

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.credit.data.model.application.CustomerDecisionType
import al.com.bkt.mobile.cards.credit.data.model.application.MyCreditCardApplicationDetail
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CreditCardApplicationDetailResponseToStatusDataMapper
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.SendCustomerDecisionRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CreditCardApplicationStatusViewModel(
    private val repository: CreditCardApplicationRepository,
    private val stringProvider: StringProvider,
    private val mapper: CreditCardApplicationDetailResponseToStatusDataMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    // Credit card application status live data
    private val applicationStatusData= MutableLiveData<CreditCardApplicationStatusData>()
    val applicationStatusDataLiveData: LiveData<CreditCardApplicationStatusData> = applicationStatusData

    // Error live data
    private val errorApplicationStatus = MutableLiveData<ErrorViewState>()
    /**
     * On a successful load this receives ErrorViewState(null, null), an empty state that replaces
     * any earlier error.
     */
    val errorApplicationStatusLiveData: LiveData<ErrorViewState> = errorApplicationStatus

    // A one-off event, so a view created again does not replay the last decision result.
    private val sendCustomerDecisionResponse = SingleLiveEvent<Boolean>()
    val sendCustomerDecisionResponseLiveData: LiveData<Boolean> = sendCustomerDecisionResponse

    fun getApplicationDetails(caseId: String) {
        coroutineScope.launch {
            progressLiveData.value = true

            try {
                val response = repository.getMyCreditCardApplicationDetail(caseId)
                // A null responseCode gives null, which is not in 200..399, so it takes the error
                // branch. For example, "204" is a success, while "400" posts
                // ErrorViewState(response, null). A non-numeric code makes toInt throw, and the
                // catch below posts that exception.
                if (response.responseCode?.toInt() in 200..399) {
                    // The cast expects a MyCreditCardApplicationDetail payload; any other type
                    // throws ClassCastException, which the catch posts as ErrorViewState(null, e).
                    applicationStatusData.postValue(
                        mapper.map((response.response as MyCreditCardApplicationDetail))
                    )
                    errorApplicationStatus.postValue(ErrorViewState(null, null))
                } else {
                    errorApplicationStatus.postValue(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 skip the screen error state and go to the shared errorLiveData,
                    // flagged with sensitiveErrorMessage = true.
                    if (e.code() == 401 || e.code() == 412) { errorLiveData.setValue(BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true))
                    } else {

                        // Other HTTP codes are turned into a base response; if that gives null,
                        // the exception alone is posted.
                        val response = e.toBaseResponse()

                        response?.let {
                            // The first value of the pair decides whether a confirmation is shown;
                            // the second is handed to handleConfirmation with the response
                            // message.
                            val hasConfirmation = checkForConfirmation(it)

                            if (hasConfirmation.first) {
                                handleConfirmation(it.responseMessage, hasConfirmation.second)
                            } else {
                                errorApplicationStatus.postValue(ErrorViewState(it, e))
                            }
                        } ?: run {
                            errorApplicationStatus.postValue(ErrorViewState(null, e))
                        }

                    }

                } else {
                    errorApplicationStatus.postValue(ErrorViewState(null, e))
                }
            } finally {
                // Runs on success, error and exception alike, so the progress indicator never
                // stays on.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns seven rows in the order of the add calls below, with localized labels and the data
     * values unchanged.
     */
    fun getInfoListFromApplicationStatusData(data: CreditCardApplicationStatusData): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()

        result.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.case_id),
                data.caseId
            )
        )
        result.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.card_type),
                data.cardName
            )
        )
        result.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.requested_card_limit),
                data.cardLimit
            )
        )
        result.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.requested_card_currency),
                data.cardCurrency
            )
        )
        result.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.statement_period),
                data.statementPeriod
            )
        )
        result.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.internet_usage_limit),
                data.internetLimitUsage
            )
        )
        result.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.application_date),
                data.date
            )
        )

        return result
    }

    fun sendCreditCardStatusEvent() {
        analyticsManager.recordEvent(Event.CreditCardApplicationStatusEvent)
    }

    /**
     * The request carries the case id and type.code, not the enum itself.
     */
    fun sendCustomerDecision(caseId: String, type: CustomerDecisionType) {
        coroutineScope.launch {
            progressLiveData.value = true

            try {
                val request = SendCustomerDecisionRequest(caseId, type.code)
                val response = repository.sendCustomerDecision(request)

                // The checks run in order: confirmation, then approval, then the 200..399 range. A
                // response that needs confirmation therefore never reaches the Boolean cast, even
                // with a 200 code.
                val hasConfirmation = checkForConfirmation(response)
                if (hasConfirmation.first) {
                    handleConfirmation(response.responseMessage, hasConfirmation.second)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // The payload is cast to Boolean; a non-Boolean payload throws
                    // ClassCastException and goes to handleError.
                    sendCustomerDecisionResponse.value = response.response as Boolean
                }
                else {
                    // A null or out-of-range code that needs neither confirmation nor approval
                    // ends up here.
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // An HTTP error whose body converts to a response gets the same confirmation
                    // and approval checks as a normal reply. Unlike getApplicationDetails, 401 and
                    // 412 have no branch of their own. If conversion gives null, handleError gets
                    // the exception.
                    e.toBaseResponse()?.let { response ->
                        val hasConfirmation = checkForConfirmation(response)

                        if (hasConfirmation.first) {
                            handleConfirmation(response.responseMessage, hasConfirmation.second)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        }
                        else {
                            handleError(response)
                        }
                    } ?: handleError(e)
                } else {
                    // Errors other than HttpException, such as network failures or a bad cast, go
                    // straight to handleError.
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
