package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InstantPaymentListViewModel(
        ipsRepository: IpsRepository,
        private val eventBus: EventBus,
        private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    private val repository = ipsRepository

    /**
     * The subscription lives in viewModelScope, so it stops when this ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            eventBus.getEvent { event: AppEvent ->
                onAccountEvent(event)
            }
        }
    }

    private val easyAddressListData = MutableLiveData<List<InstantPaymentAccount>>()
    val easyAddressListLiveData: LiveData<List<InstantPaymentAccount>> = easyAddressListData

    /**
     * An ErrorViewState with both fields null stands for "no error"; every successful or restarted
     * load resets to it.
     */
    private val easyAddressListErrorData = MutableLiveData<ErrorViewState>(ErrorViewState(null, null))
    val easyAddressListErrorLiveData: LiveData<ErrorViewState> = easyAddressListErrorData

    private val noAccountData = MutableLiveData(false)
    val noAccountLiveData: LiveData<Boolean> = noAccountData

    private val accountListRefreshData = SingleLiveEvent<Unit>()
    val accountListRefreshEvent: LiveData<Unit> = accountListRefreshData

    val loadingState = ObservableBoolean(true)


    /**
     * The list is cached in easyAddressListData, so once it is set a later call does nothing
     * unless forceRefresh is true.
     */
    fun getAddressList(type: String, value: String, forceRefresh: Boolean = false) {
        if (easyAddressListData.value == null || forceRefresh) {
            coroutineScope.launch {
                        try {
                            loadingState.set(true)
                            easyAddressListErrorData.value = ErrorViewState(null, null)

                            // Only one of iban and nationalCode is filled, chosen by type; any
                            // other type sends both as null.
                            val iban: String? = if (type == "IBAN") value else null
                            val nationalCode: String? = if (type == "NATIONAL_ID") value else null
                            val easyAddressRequest = EasyAddressListRequest(
                                    type,
                                    false,
                                    iban,
                                    nationalCode
                            )
                            val response = repository.getEasyAddressList(easyAddressRequest).let { baseResponse ->
                                val (requireConfirmation, confirmationType) = baseResponse.checkForConfirmation()
                                // Confirmation is checked before the status code, so a
                                // confirmation response never publishes a list even when its code
                                // is in range.
                                return@let when {
                                    requireConfirmation -> {
                                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                                        null
                                    }
                                    // A null responseCode gives null, which is not in the range,
                                    // so it falls to the error branch; a non-numeric code throws
                                    // and is handled in the catch below.
                                    baseResponse.responseCode?.toInt() in 200..399 -> {
                                        val responseData = baseResponse.response
                                        // A null body here throws and is reported through the
                                        // generic error branch below.
                                        responseData!!
                                    }
                                    else -> {
                                        easyAddressListErrorData.value = ErrorViewState(baseResponse, null)
                                        loadingState.set(false)
                                        null
                                    }
                                }
                            }

                            if (response != null) {
                                easyAddressListData.postValue(response)
                                noAccountData.value = response.isEmpty()
                                easyAddressListErrorData.value = ErrorViewState(null, null)
                                loadingState.set(false)
                            }
                        } catch (exception: Throwable) {
                            // An HTTP 401 or 412 goes to the shared errorLiveData instead of this
                            // list's error state.
                            if (exception is HttpException && (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED || exception.code() == 412)) {
                                errorLiveData.value = BaseError(null, exception.message(), exception.code(), true)
                            } else if (exception is HttpException) {
                                val baseResponse = exception.toBaseResponse()
                                if (baseResponse != null) {
                                    val (requireConfirmation, confirmationType) = baseResponse.checkForConfirmation()
                                    when {
                                        // In this path the 401 and 412 checks run before
                                        // confirmation, the reverse of the success path.
                                        baseResponse.responseCode?.toInt() == HttpURLConnection.HTTP_UNAUTHORIZED || exception.code() == 412 -> handleError(baseResponse)
                                        requireConfirmation -> handleConfirmation(baseResponse.responseMessage, confirmationType)
                                        else -> {
                                            easyAddressListErrorData.value = ErrorViewState(baseResponse, exception)
                                            loadingState.set(false)
                                        }
                                    }
                                } else {
                                    easyAddressListErrorData.value = ErrorViewState(null, exception)
                                    loadingState.set(false)
                                }
                            } else {
                                easyAddressListErrorData.value = ErrorViewState(null, exception)
                                loadingState.set(false)
                            }
                        }
                    }
        }
    }

    fun getSSN(): String {

        // Returns an empty string when there is no profile or no identity number.
        return CustomerInfoProviderFactory.retailCustomerInfoProvider.getProfileInformation()?.personalInformation?.identityNumber
                ?: ""

    }

    fun sendInstantPaymentProductOpenedEvent(){
        analyticsManager.recordEvent(Event.InstantPaymentProductOpenedEvent)
    }

    /**
     * Also fills the cache, so a later getAddressList without forceRefresh will not fetch.
     */
    fun setEasyAddressList(easyAddresses:Array<out InstantPaymentAccount>){
        easyAddressListData.postValue(easyAddresses.toList())
        noAccountData.postValue(easyAddresses.isEmpty())
        loadingState.set(false)

    }

    /**
     * Only the list-refresh event is handled; other events are ignored.
     */
    private fun onAccountEvent(event: AppEvent) {
        when (event) {
            is AppEvent.InstantPaymentAccountListRefreshEvent -> {
                accountListRefreshData.postValue(Unit)
            }
            else -> Unit
        }
    }

}
