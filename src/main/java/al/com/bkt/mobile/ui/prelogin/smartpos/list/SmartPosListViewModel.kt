/*
 * Loads the user's Smart POS accounts from the repository and publishes them to the UI through
 * LiveData. getSmartPosAccounts clears any earlier error, fetches the accounts, caches the raw
 * list for getSelectedPos, fires a one-shot event saying whether any account exists, and posts
 * display rows of type Pos. Failures go either to the base class's shared error or confirmation
 * handling or to posAccountsErrorLiveData.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpos.Pos
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SmartPosListViewModel(private val repository: SmartPosRepository) : BaseViewModel() {
	/**
	 * The first value of the pair is true when at least one account came back, so an empty result
	 * is delivered as (false, empty list).
	 */
	private val hasPosAccountEvent = SingleLiveEvent<Pair<Boolean, List<PosAccount>>>()
	val hasPosAccountLiveData: LiveData<Pair<Boolean, List<PosAccount>>> = hasPosAccountEvent

	private val posAccountsErrorSource = MutableLiveData<ErrorViewState>()
	val posAccountsErrorLiveData: LiveData<ErrorViewState> = posAccountsErrorSource

	private val posAccountsSource = MutableLiveData<List<Pos>>()
	val posAccountsLiveData: LiveData<List<Pos>> = posAccountsSource

	val loadingState = ObservableBoolean(true)

	/**
	 * Replaced as a whole on each successful fetch and left unchanged when a fetch fails.
	 */
	private val posAccounts = mutableListOf<PosAccount>()

	/**
	 * Returns null before any successful fetch or when no account has this id, and the first match
	 * if ids repeat.
	 */
	fun getSelectedPos(id: String): PosAccount? = posAccounts.firstOrNull { it.id == id }

	fun getSmartPosAccounts() {
		coroutineScope.launch {
			val showProgress = false
			val handleUnauthorized = true

			fun postError(errorViewState: ErrorViewState) {
				posAccountsErrorSource.postValue(errorViewState)
				// The loading flag is cleared for every reported state, including failures.
				loadingState.set(false)
			}

			try {
				if (showProgress) progressLiveData.value = true
				loadingState.set(true)
				// Posting an empty error state first clears any error left from an earlier call.
				posAccountsErrorSource.postValue(ErrorViewState(null, null))
				val response = repository.getPosAccounts(null, true)
				val responseCode = response.responseCode
				// Codes from 200 to 399 count as success, so 204 takes this branch and 404 goes to
				// the else branch with the whole response.
				if (responseCode != null && responseCode.toInt() in 200 until 400) {
					// A success code with no body throws here and is reported by the catch block
					// as an error with no response.
					val accounts = response.response!!.accounts
					loadingState.set(false)
					posAccounts.clear()
					posAccounts.addAll(accounts)
					hasPosAccountEvent.value = Pair(accounts.isNotEmpty(), accounts)
					posAccountsSource.postValue(
						accounts.map { account ->
							val id = account.id
							val businessName = account.additionalData["businessName"]
							val maskedIban = account.maskedIban
							val date =
								account.createdOn.formatStringDate(
									DateFormats.TRANSACTION_FILTER_FORMAT,
									DateFormats.SMART_POS_DATE_TIME
								)
							val qr = account.qr

							// A missing business name or QR value becomes an empty string.
							Pos(id, businessName ?: "", maskedIban, date, qr.orEmpty())
						}
					)
					postError(ErrorViewState(null, null))
				} else {
					postError(ErrorViewState(response, null))
				}
			} catch (e: Throwable) {
				if (e is HttpException) {
					// Session related failures are reported through the shared error channel
					if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
						errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
						return@launch
					}
					val errorResponse = e.toBaseResponse()
					if (errorResponse != null) {
						// When the error body asks for confirmation, the base class handles it and
						// the list's error state is left unchanged.
						val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
						if (needsConfirmation) {
							handleConfirmation(errorResponse.responseMessage, confirmationType)
							return@launch
						}
						postError(ErrorViewState(errorResponse, e))
					} else {
						postError(ErrorViewState(null, e))
					}
				} else {
					postError(ErrorViewState(null, e))
				}
			} finally {
				if (showProgress) progressLiveData.value = false
			}
		}
	}
}
