/*
 * Holds the state of the add-loyalty-card form: it loads stores from LoyaltyRepository, tracks the
 * chosen store, store name and card holder, and saves the card. getStores fills storeList and
 * reports the outcome through one-shot events. The screen then calls onStoreSelected,
 * onStoreNameChanged and onCardHolderChanged, which may re-run validate. saveCard reads storeList
 * at selectedStoreIndex, so a store must be selected first.
 */
package al.com.bkt.mobile.feature.loyalty.ui.add

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.feature.loyalty.data.BarcodeType
import al.com.bkt.mobile.feature.loyalty.data.Card
import al.com.bkt.mobile.feature.loyalty.data.Store
import al.com.bkt.mobile.feature.loyalty.repo.LoyaltyRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.loyalty.SaveLoyaltyCardRequest
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddLoyaltyCardViewModel(private val repository: LoyaltyRepository) : BaseViewModel() {

    /**
     * Starts true, so the list shows as loading before the first fetch. getStores clears it,
     * except on the 401/412 and confirmation paths, which return before it is reset.
     */
    val loadingState: ObservableBoolean = ObservableBoolean(true)

    private val storeSelectionLiveData = MutableLiveData<Store>()
    val storeSelectionEvent: LiveData<Store> = storeSelectionLiveData
    /**
     * Mutated in place; the same instance is posted to observers, and selection flags live on its
     * elements.
     */
    val storeList = mutableListOf<Store>()

    private val storeListRetrievedLiveData = SingleLiveEvent<List<Store>>()
    val storeListRetrievedEvent: LiveData<List<Store>> = storeListRetrievedLiveData
    private val storeListErrorLiveData = SingleLiveEvent<ErrorViewState>()
    val storeListErrorEvent: LiveData<ErrorViewState> = storeListErrorLiveData

    private val validationLiveData = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean> = validationLiveData

    private val saveCardLiveData = SingleLiveEvent<Card>()
    val saveCardEvent: LiveData<Card> = saveCardLiveData

    /**
     * -1 means no store is chosen, which validate treats as invalid.
     */
    var selectedStoreIndex = -1
        private set
    var cardHolderName = ""
        private set
    var storeName = ""
        private set

    fun getStores() {
        // No global progress indicator; authentication failures are reported to the base view model
        val showProgress = false
        val showAuthError = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                loadingState.set(true)
                // Clears any earlier error before the request starts.
                storeListErrorLiveData.value = ErrorViewState(null, null)
                val response = repository.storeList()
                // A null responseCode gives null, which is not in the range, so it counts as an
                // error. A non-numeric code makes toInt throw, and the catch reports that as a
                // plain throwable.
                if (response.responseCode?.toInt() in 200..399) {
                    storeList.clear()
                    // Each store is rebuilt unselected with a null fourth field, so earlier
                    // selection flags are dropped.
                    storeList.addAll(response.response!!.map { store ->
                        Store(store.id, store.storeName, store.imageUrl, null, false)
                    })
                    storeListRetrievedLiveData.postValue(storeList)
                    storeListErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    storeListErrorLiveData.value = ErrorViewState(response, null)
                }
                loadingState.set(false)
            } catch (throwable: Throwable) {
                val httpException = throwable as? HttpException
                // Session failures (401 or 412) go to the shared error stream, flagged sensitive,
                // instead of the list error.
                if (httpException != null && ((httpException.code() == 401 || httpException.code() == 412) && showAuthError)) {
                    errorLiveData.value = BaseError(code = httpException.code(), message = httpException.message(), sensitiveErrorMessage = true)
                    return@launch
                }
                // Other HTTP errors are turned into a response and checked for confirmation first.
                // Non-HTTP throwables reach the list error with no response.
                httpException?.toBaseResponse()?.let { error ->
                    val (shouldConfirm, confirmationType) = checkForConfirmation(error)
                    if (shouldConfirm) {
                        handleConfirmation(error.responseMessage, confirmationType)
                        return@launch
                    } else {
                        storeListErrorLiveData.value = ErrorViewState(response = error, throwable = throwable)
                    }
                } ?: run {
                    storeListErrorLiveData.value = ErrorViewState(response = null, throwable = throwable)
                }
                loadingState.set(false)
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }

        }

    }

    fun onCardHolderChanged(newValue: String) {
        cardHolderName = newValue
        validate()
    }

    fun onStoreNameChanged(newValue: String) {
        // The comparison ignores case, so changing "Spar" to "spar" stores nothing and skips
        // validate. The STORE_OTHER code itself is never kept as a name.
        if (!storeName.equals(newValue, true) && newValue != STORE_OTHER) {
            storeName = newValue
            validate()
        }
    }

    fun onStoreSelected(position: Int) {
        // Only the first flagged store is cleared before the new position is marked.
        storeList.firstOrNull { it.selected }?.selected = false
        selectedStoreIndex = position
        storeList[position].selected = true
        storeSelectionLiveData.postValue(storeList[position])
        val store = storeList[position]
        // "LC0" is the STORE_OTHER entry. Choosing it blanks the name, so the user must type one.
        // For example, going from "Spar" to other sets storeName to "", and validate returns
        // false.
        if (store.id != "LC0") {
            onStoreNameChanged(store.storeName)
        } else {
            onStoreNameChanged("")
        }
        // Needed because onStoreNameChanged skips validate when the name is unchanged.
        validate()
    }

    fun saveCard(barcodeValue: String, barcodeType: BarcodeType) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A selectedStoreIndex of -1 makes the storeList lookup throw; the catch block
                // passes that to handleError.
                val request = SaveLoyaltyCardRequest(
                    InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId(),
                    cardHolderName,
                    storeName = storeName,
                    storeList[selectedStoreIndex].id,
                    code = barcodeValue,
                    CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.getCif(),
                    barcodeType.encoding
                )
                val response = repository.saveCard(request)
                // Outcomes are checked in order: confirmation, then approval, then the 200–399
                // success range.
                checkForConfirmation(response).let { (shouldConfirm, confirmationType) ->
                    if (shouldConfirm) {
                        handleConfirmation(response.responseMessage, confirmationType)
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        if (response.responseCode?.toInt() in 200..399) {
                            saveCardLiveData.postValue(response.response!!)
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Failures follow the same order as responses. A throwable that is not an HTTP
                // error goes to handleError as is.
                val error = (throwable as? HttpException)?.toBaseResponse()
                error?.let {
                    val (shouldConfirm, confirmationType) = checkForConfirmation(error)
                    if (shouldConfirm) {
                        handleConfirmation(error.responseMessage, confirmationType)
                    } else if (checkForApproval(error)) {
                        approvalLiveData.value = error
                    } else {
                        handleError(error)
                    }
                } ?: run {
                    handleError(throwable)
                }
            } finally {
                // Runs on every path, so the progress indicator is always hidden afterwards.
                progressLiveData.value = false
            }

        }

    }

    fun validate() {
        // All three must hold. For example, index 2, storeName "Spar" and cardHolderName "" give
        // false.
        validationLiveData.value =
            selectedStoreIndex != -1 && storeName.isNotEmpty() && cardHolderName.isNotEmpty()
    }

    companion object {
        const val STORE_OTHER = "LC0"
    }
}
