/*
 * Runs a 3D payment: pay builds a hashed request from order and card data, sends it through the
 * repository, and puts the returned HTML into uiState or sends an error through uiEvent. isLoading
 * is set before the work and cleared after either outcome.
 */
package al.com.bkt.threedpay.ui

import al.com.bkt.threedpay.data.repository.ThreeDPayRepository
import al.com.bkt.threedpay.di.RetrofitClientInstance
import al.com.bkt.threedpay.domain.model.CardModel
import al.com.bkt.threedpay.domain.model.ErrorModel
import al.com.bkt.threedpay.domain.model.StoreType
import al.com.bkt.threedpay.domain.model.ThreeDModel
import al.com.bkt.threedpay.utils.getHash
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

class ThreeDViewModel(private val threeDPayRepository: ThreeDPayRepository = ThreeDPayRepository()) : ViewModel() {
    private val mutableUiState = MutableStateFlow(ThreeDUiState())
    val uiState: StateFlow<ThreeDUiState> = mutableUiState.asStateFlow()
    private val mutableUiEvent = MutableSharedFlow<ThreeDUiEvent>()
    val uiEvent: SharedFlow<ThreeDUiEvent> = mutableUiEvent.asSharedFlow()
    /**
     * Both URLs go into the request and into the hash, so changing either one changes the hash.
     */
    val okUrl = RetrofitClientInstance.BASE_URL + "success.php"
    val failUrl = RetrofitClientInstance.BASE_URL + "fail.php"
    val tranType = "Auth"

    fun pay(
        clientId: String,
        orderId: String,
        storeType: StoreType,
        amount: Double,
        cardModel: CardModel
    ): Job = viewModelScope.launch {
        mutableUiState.update { it.copy(isLoading = true) }
        // A random UUID without its dashes gives 32 hex characters, and the same value goes into
        // both the hash and the request.
        val rnd = UUID.randomUUID().toString().replace("-", "")

        // Exceptions from hashing, from toInt on a non-numeric year or month, or from the
        // repository call all end in onFailure.
        runCatching {
            // amount.toString() yields strings such as "100.0" for 100.0 and "12.5" for 12.5.
            val hash = getHash(clientId, orderId, amount.toString(), okUrl, failUrl, tranType, rnd)
            println(hash)

            ThreeDModel(
                clientid = clientId,
                storetype = storeType.toString(),
                hash = hash,
                trantype = tranType,
                amount = amount,
                currency = "008",
                oid = orderId,
                okUrl = okUrl,
                failUrl = failUrl,
                lang = "en",
                rnd = rnd,
                encoding = "utf-8",
                pan = cardModel.cardNo,
                expDateYear = cardModel.year.toInt(),
                expDateMonth = cardModel.month.toInt(),
            )
        }.mapCatching {
            threeDPayRepository.threeDPay(it)

        }.onSuccess { result ->
            println("result: $result")
            mutableUiState.update { it.copy(html = result) }

        }.onFailure {
            // Held until the dialog collects (it does only while resumed), so the error is not lost.
            mutableUiEvent.subscriptionCount.first { it > 0 }
            // The exception message may be null.
            mutableUiEvent.emit(ThreeDUiEvent.ShowError(ErrorModel("-1", it.message)))
        }

        // If no collector ever subscribes after a failure, the wait above suspends and isLoading
        // stays true.
        mutableUiState.update { it.copy(isLoading = false) }
    }
}
