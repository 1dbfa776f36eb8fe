/*
 * Loads the customer's loyalty cards for the list screen and exposes them, a loading flag and
 * one-shot error events to the UI. getCards runs in the base class's coroutine scope and sets
 * loading. It clears any previous error, reads the instance id and the remembered customer's cif,
 * and asks the repository for the list. A response code in the range 200 to 399 posts the list;
 * any other code posts an error state built from the response. Exceptions go one of three ways:
 * HTTP 401 or 412 goes to the base errorLiveData, an HTTP body that asks for confirmation goes to
 * handleConfirmation, and everything else becomes an ErrorViewState.
 */
package al.com.bkt.mobile.feature.loyalty.ui.list

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.feature.loyalty.data.Card
import al.com.bkt.mobile.feature.loyalty.repo.LoyaltyRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class LoyaltyCardListViewModel(
    private val loyaltyRepository: LoyaltyRepository
) : BaseViewModel() {
    val loadingState = ObservableBoolean(true)

    private val cardListMutableData = MutableLiveData<List<Card>>()
    val cardListLiveData: LiveData<List<Card>> = cardListMutableData

    private val errorEvent = SingleLiveEvent<ErrorViewState>()
    val cardListErrorLiveData: LiveData<ErrorViewState> = errorEvent

    /**
     * Searches the most recently delivered list. It returns null before any list has arrived or
     * when no id matches, and returns the first match if ids repeat.
     */
    fun getCardItem(id: String): Card? = cardListLiveData.value?.find { it.id == id }

    fun getCards() {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // The error event is set to an empty state before each request, so observers do
                // not keep showing an error from an earlier call.
                errorEvent.value = ErrorViewState(null, null)

                val instanceId = InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId()
                val cif = CustomerInfoProviderFactory.retailCustomerInfoProvider.getRememberedCustomer()?.getCif()

                val response = loyaltyRepository.cardList(instanceId, cif)

                // A null response code fails the range check and takes the error branch. For
                // example, "200" posts the list and "404" posts an error.
                if (response.responseCode?.toInt() in 200..399) {
                    // If the body is null, the !! throws here, and the catch turns it into an
                    // ErrorViewState with no response attached.
                    cardListMutableData.postValue(response.response!!)

                    ErrorViewState(null, null).also { errorState ->
                        if (errorState.isError()) errorEvent.postValue(errorState)
                    }
                } else {
                    ErrorViewState(response, null).also { errorState ->
                        if (errorState.isError()) errorEvent.postValue(errorState)
                    }
                }

                // The loading flag is cleared only on paths that reach this line or the final line
                // of the catch block.
                loadingState.set(false)
            } catch (throwable: Throwable) {
                // For 401 and 412 the code returns right after setting errorLiveData, without
                // posting to errorEvent and without resetting loadingState.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value = BaseError(
                        message = throwable.message(),
                        code = throwable.code(),
                        sensitiveErrorMessage = true
                    )
                    return@launch
                }

                val errorState = if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        // When the body calls for confirmation, a dialog is handled instead of an
                        // error state, and this path also returns before loadingState is reset.
                        val (shouldShowDialog, type) = baseResponse.checkForConfirmation()
                        if (shouldShowDialog) {
                            handleConfirmation(baseResponse.responseMessage, type)
                            return@launch
                        }
                        ErrorViewState(baseResponse, throwable)
                    } else ErrorViewState(null, throwable)
                } else ErrorViewState(null, throwable)

                // Posting happens only if isError reports true for the built state.
                if (errorState.isError()) errorEvent.postValue(errorState)

                loadingState.set(false)
            }
        }
    }
}
