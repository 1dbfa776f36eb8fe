package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BeneficiaryListViewModel(
	private val beneficiaryRepository: BeneficiaryRepository,
	private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

	lateinit var selectedBeneficiary: BeneficiaryItem

	private val _beneficiariesLiveData = MutableLiveData<List<Beneficiary>>()
	val beneficiariesLiveData: LiveData<List<Beneficiary>>
		get() = _beneficiariesLiveData

	private val _frequentBeneficiariesLiveData = MutableLiveData<List<Beneficiary>>()
	val frequentBeneficiariesLiveData: LiveData<List<Beneficiary>>
		get() = _frequentBeneficiariesLiveData

	private val _accountsLiveData = MutableLiveData<AccountResponse>()
	val accountsLiveData: LiveData<AccountResponse>
		get() = _accountsLiveData

	private val _errorBeneficiariesLiveData = MutableLiveData<ErrorViewState>()
	val errorBeneficiariesLiveData: LiveData<ErrorViewState>
		get() = _errorBeneficiariesLiveData

	private val _errorMostFrequentBeneficiariesLiveData = MutableLiveData<ErrorViewState>()
	val errorMostFrequentBeneficiariesLiveData: LiveData<ErrorViewState>
		get() = _errorMostFrequentBeneficiariesLiveData

	private val allBeneficiaries = ArrayList<Beneficiary>()

	val loadingStateAllBeneficiaries = ObservableBoolean(true)
	val loadingStateMostFrequentBeneficiaries = ObservableBoolean(true)

	val showExpiredIdMessage = ObservableBoolean(false)

	/**
	 * Loads the full list for one transfer type. Every path but the confirmation one clears
	 * loadingStateAllBeneficiaries, so a spinner stays up only while a confirmation is pending.
	 */
	fun getBeneficiariesForTransferType(type: String) {

		coroutineScope.launch {
			try {
				loadingStateAllBeneficiaries.set(true)

				val result = beneficiaryRepository.getBeneficiariesForTransferType(type)

				// Codes 200..399 count as success
				val responseCode = result.responseCode
				if (responseCode != null && responseCode.toInt() in 200 until 400) {
					val loadedBeneficiaries =
						result.response!!.beneficiaries.map { it.mapToBeneficiaryItem() }
					val finalList = ArrayList<Beneficiary>().apply {
						addAll(loadedBeneficiaries)
					}
					// Keeps an unfiltered copy so searchBeneficiaries can refilter without a new
					// request. A failed load leaves the previous copy in place.
					allBeneficiaries.clear()
					allBeneficiaries.addAll(finalList)
					_beneficiariesLiveData.value = finalList
					loadingStateAllBeneficiaries.set(false)
					// An ErrorViewState with both fields null is posted after success, so
					// observers can drop an error shown by an earlier failed load.
					_errorBeneficiariesLiveData.value = ErrorViewState(null, null)
				} else {
					_errorBeneficiariesLiveData.value = ErrorViewState(result, null)
					loadingStateAllBeneficiaries.set(false)
				}

			} catch (ex: Throwable) {
				if (ex is HttpException) {
					when (ex.code()) {
						// 401 and 412 go to the shared errorLiveData as unauthorized, not to the
						// list error. The loading flag is left as it is on this path.
						401, 412 -> {
							errorLiveData.value =
								BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
						}
						else -> {
							val baseResponse = ex.toBaseResponse()
							if (baseResponse != null) {
								// If the error body asks for a confirmation, handleConfirmation
								// takes over and no list error is posted.
								val (onConfirmPressed, confirmationType) = checkForConfirmation(baseResponse)
								when (onConfirmPressed) {
									true -> {
										handleConfirmation(baseResponse.responseMessage, confirmationType)
									}
									false -> {
										_errorBeneficiariesLiveData.value =
											ErrorViewState(baseResponse, ex)
										loadingStateAllBeneficiaries.set(false)
									}
								}
							} else {
								_errorBeneficiariesLiveData.value = ErrorViewState(null, ex)
								loadingStateAllBeneficiaries.set(false)
							}
						}
					}
				} else {
					_errorBeneficiariesLiveData.value = ErrorViewState(null, ex)
					loadingStateAllBeneficiaries.set(false)
				}
			}
		}
	}

	/**
	 * Same flow as getBeneficiariesForTransferType, but for the frequent list. Its results never
	 * enter allBeneficiaries, so search does not cover them.
	 */
	fun getMostFrequentBeneficiaries() {
		coroutineScope.launch {
			try {
				loadingStateMostFrequentBeneficiaries.set(true)

				val result =
					beneficiaryRepository.getMostFrequentBeneficiaries(
						beneficiaryTypeCode = "ACCOUNT",
					)

				// Codes 200..399 count as success
				val responseCode = result.responseCode
				if (responseCode != null && responseCode.toInt() in 200 until 400) {
					val loadedBeneficiaries =
						result.response!!.beneficiaries.map { it.mapToBeneficiaryItem() }
					val finalList = ArrayList<Beneficiary>().apply {
						addAll(loadedBeneficiaries)
					}
					_frequentBeneficiariesLiveData.value = finalList
					loadingStateMostFrequentBeneficiaries.set(false)
					_errorMostFrequentBeneficiariesLiveData.value = ErrorViewState(null, null)
				} else {
					loadingStateMostFrequentBeneficiaries.set(false)
					_errorMostFrequentBeneficiariesLiveData.value = ErrorViewState(result, null)
				}

			} catch (ex: Throwable) {
				if (ex is HttpException) {
					when (ex.code()) {
						401, 412 -> {
							errorLiveData.value =
								BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
						}
						else -> {
							val baseResponse = ex.toBaseResponse()
							if (baseResponse != null) {
								val (onConfirmPressed, confirmationType) = checkForConfirmation(baseResponse)
								when (onConfirmPressed) {
									true -> {
										handleConfirmation(baseResponse.responseMessage, confirmationType)
									}
									false -> {
										loadingStateMostFrequentBeneficiaries.set(false)
										_errorMostFrequentBeneficiariesLiveData.value =
											ErrorViewState(baseResponse, ex)
									}
								}
							} else {
								loadingStateMostFrequentBeneficiaries.set(false)
								_errorMostFrequentBeneficiariesLiveData.value =
									ErrorViewState(null, ex)
							}
						}
					}
				} else {
					loadingStateMostFrequentBeneficiaries.set(false)
					_errorMostFrequentBeneficiariesLiveData.value = ErrorViewState(null, ex)
				}
			}
		}
	}

	/**
	 * An empty query restores the whole cached list. Otherwise only BeneficiaryItem entries whose
	 * nickname or nameSurname contains the query, ignoring case, are kept. Entries of any other
	 * Beneficiary type and null names never match. For example, "ana" matches a nickname of "Ana
	 * B".
	 */
	fun searchBeneficiaries(query: String) {
		if (query.isEmpty()) {
			// Posts the cached list itself rather than a copy, so a later load that clears and
			// refills it changes what observers already hold.
			_beneficiariesLiveData.value = allBeneficiaries
		} else {
			_beneficiariesLiveData.value = allBeneficiaries.filter {
				when (it) {
					is BeneficiaryItem -> (
							it.nickname?.contains(query, true) == true ||
									it.nameSurname?.contains(query, true) == true
							)
					else -> false
				}
			}
		}
	}

	/**
	 * Only the three listed flows map to a screen name. Any other TransferFlow still records the
	 * event, with a null screenName.
	 */
	fun sendBeneficiariesListEvent(flow: TransferFlow) {
		val screenId = when (flow) {
			TransferFlow.TO_BKT -> "To Bank"
			TransferFlow.TO_DOMESTIC -> "Domestic Transfer"
			TransferFlow.TO_INTERNATIONAL -> "International Transfer"
			else -> null
		}
		analyticsManager.recordEvent(Event.TransferBeneficiariesListEvent(type = screenId))
	}

	companion object
}
