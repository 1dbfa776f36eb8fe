/*
 * Resolves a phone alias through the repository and reports the outcome to the screen as events,
 * while keeping the chosen transfer type. resolveAlias runs in coroutineScope, turning the
 * progress flag on before the call and off again in finally, on every path. A response code from
 * 200 to 399 posts the resolved alias; otherwise ErrorViewState decides whether the not-found
 * event fires. HTTP 401 and 412 go to errorLiveData as sensitive errors, and an error body that
 * asks for confirmation goes to handleConfirmation instead.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.information

import al.com.bkt.mobile.feature.transfers.visaplus.data.model.ResolvedAlias
import al.com.bkt.mobile.feature.transfers.visaplus.data.repo.VisaPlusRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.seldalia.core.extension.SingleLiveEvent

import kotlinx.coroutines.launch

import retrofit2.HttpException

class VisaPlusTransferInformationViewModel(
    private val visaPlusRepository: VisaPlusRepository
) : BaseViewModel() {

    /**
     * Kept beside transferTypeData so getTransferType can answer at once; setTransferType updates
     * both so they stay in step.
     */
    private var transferType = VisaPlusTransferType.BY_PHONE
    private val transferTypeData = MutableLiveData(transferType)
    val transferTypeLiveData: LiveData<VisaPlusTransferType> = transferTypeData

    private val aliasFoundSource = SingleLiveEvent<ResolvedAlias>()
    val aliasFoundEvent: LiveData<ResolvedAlias> = aliasFoundSource

    private val aliasNotFoundSource = SingleLiveEvent<Unit>()
    val aliasNotFoundEvent: LiveData<Unit> = aliasNotFoundSource

    fun getTransferType(): VisaPlusTransferType = transferType

    fun resolveAlias(value: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The alias kind is always "PHONE", whatever transferType holds.
                val response = visaPlusRepository.getResolvedAlias("PHONE", value)
                val responseCode = response.responseCode
                // Response codes 200..399 count as success
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // A null body makes this throw, which lands in the non-HTTP catch branch as
                    // ErrorViewState(null, e).
                    aliasFoundSource.postValue(response.response!!)
                    if (ErrorViewState(null, null).isError())
                        aliasNotFoundSource.postValue(Unit)
                } else if (ErrorViewState(response, null).isError()) {
                    aliasNotFoundSource.postValue(Unit)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Returning from launch still runs finally, so the progress flag is cleared
                    // even here.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }

                    // If the error body can't be parsed this is null, the confirmation check is
                    // skipped and ErrorViewState gets only the exception.
                    val response = e.toBaseResponse()

                    response?.let {
                        val (hasConfirmation, type) = checkForConfirmation(it)
                        if (hasConfirmation) {
                            handleConfirmation(it.responseMessage, type)

                            return@launch
                        }
                    }

                    if (ErrorViewState(response, e).isError())
                        aliasNotFoundSource.postValue(Unit)
                } else {
                    // Covers non-HTTP failures such as network errors or the null-body case above.
                    if (ErrorViewState(null, e).isError())
                        aliasNotFoundSource.postValue(Unit)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setTransferType(type: VisaPlusTransferType) {
        transferType = type
        transferTypeData.value = type
    }

    companion object
}
