/*
 * Sends an account statement by email through the account repository and routes the outcome to two
 * view models. Progress flags and unauthorized errors go to the BaseViewModel, while the notify
 * result, error handling and analytics events go to TransactionsViewModel. run is the entry point:
 * it makes the call, then passes a returned response to handleResponse or a thrown error to
 * handleFailure. Success events use the success name, category and action. Error events use the
 * event name, category and action, plus an error code and message.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.account.EmailStatementResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class SendStatementHandler(

	private val showProgress : Boolean,
	private val viewModel: BaseViewModel,
	private val showUnauthorized: Boolean,

	private val transactionsViewModel :TransactionsViewModel,
	private val accountNumber: String,
	private val statementType: String,
	private val startDate: String,
	private val endDate: String,
	private val eventName: String,
	private val eventCategory: String,
	private val eventAction: String,

	private val successName :String,
	private val successCategory :String,
	private val successAction :String,


	) {

	suspend fun run() {
		try {
			// Progress is set here and cleared in finally, so the spinner is hidden after success,
			// failure and cancellation alike.
			if (showProgress) viewModel.progressLiveData.value = true
			handleResponse(transactionsViewModel.accountRepository.sendStatement(accountNumber,statementType,startDate,endDate))
		} catch (cancellation: CancellationException) {
			throw cancellation
		} catch (throwable: Throwable) {
			handleFailure(throwable)
		} finally {
			if (showProgress) viewModel.progressLiveData.value = false
		}
	}

	private fun handleResponse(t: BaseResponse<*>) {
		// Codes 200 to 399 count as success. A null responseCode gives null, which is not in the
		// range, so it takes the error branch.
		if (t.responseCode?.toInt() in 200..399) {
			val response = t.response as EmailStatementResponse
			transactionsViewModel.sendToNotifyMutable.value = response.sendToNotify

			transactionsViewModel.recordSendViaEmailResult(Event.SendViaEmailAccountStatementEventResult(successName,      successCategory,  successAction))

			ErrorViewState(null, null).run {
				takeIf { it.isError() }?.run {
					transactionsViewModel.handleResponseErrorOrThrowable(null,null)
					transactionsViewModel.recordSendViaEmailResult(Event.SendViaEmailAccountStatementEventResult(eventName, eventCategory,  eventAction,errorCode,"Unknown error"))

				}
			}


		} else {
			ErrorViewState(t, null).run {
				takeIf { isError() }?.run {
					transactionsViewModel.handleResponseErrorOrThrowable(t, null)
					transactionsViewModel.recordSendViaEmailResult(Event.SendViaEmailAccountStatementEventResult(eventName, eventCategory,  eventAction,errorCode,t.responseMessage?:"Unknown error"))

				}
			}
		}
	}

	private fun handleFailure(t: Throwable) {
		when (t) {
			is HttpException -> {
				val httpCode = t.code()
				// When showUnauthorized is set, 401 and 412 go straight to errorLiveData and no
				// analytics event is recorded.
				if ((httpCode == 401 || httpCode == 412) && showUnauthorized) {
					viewModel.errorLiveData.value = BaseError(message = t.message(), code = httpCode, sensitiveErrorMessage = true)
				} else {
						val response = t.toBaseResponse()
						if (response != null) {
							// A response that needs confirmation goes to handleConfirmation
							// instead of being shown as an error.
							val (canProceed, confirmationCode) = viewModel.checkForConfirmation(response)
							if (canProceed) {
								viewModel.handleConfirmation(response.responseMessage, confirmationCode)
							} else {
								ErrorViewState(response, t).run {
									takeIf { isError() }?.run {
										transactionsViewModel.handleResponseErrorOrThrowable(response, t)
										// The logged message falls back from the response message
										// to the exception message, then to a fixed text.
										transactionsViewModel.recordSendViaEmailResult(Event.SendViaEmailAccountStatementEventResult(eventName, eventCategory,  eventAction,errorCode,response.responseMessage?: (t.message?:"Unknown error")))
									}
								}
							}
						} else {
							ErrorViewState(null, t).run {
								takeIf { it.isError() }?.run {
									transactionsViewModel.handleResponseErrorOrThrowable(null, t)
									transactionsViewModel.recordSendViaEmailResult(Event.SendViaEmailAccountStatementEventResult(eventName, eventCategory,  eventAction,errorCode,t.message?:"Unknown error"))
								}
							}
						}
				}
			}
			else -> {
				ErrorViewState(null, t).run {
					takeIf { it.isError() }?.run {
						transactionsViewModel.handleResponseErrorOrThrowable(null, t)
						transactionsViewModel.recordSendViaEmailResult(Event.SendViaEmailAccountStatementEventResult(eventName, eventCategory,  eventAction,errorCode,t.message?:"Unknown error"))
					}
				}
			}
		}
	}


}
