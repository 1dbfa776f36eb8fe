/*
 * Rejects the offer for one application by passing its key to the repository on the given
 * dispatcher.
 */
package al.com.bkt.mobile.digitalapplications.superloan.common

import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SuperLoanRejectOffersUseCase(
    private val repository: SuperLoanRepository
) {
    /**
     * Unlike the offers use case, scope and dispatcher come first and the key comes last, so
     * callers that pass arguments by position must follow this order.
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcherIO: CoroutineDispatcher,
        applicationKey: String
    ): BaseResponse<Any> {
        return scope.async(dispatcherIO) {
            repository.rejectOffer(applicationKey)
        }.await()
    }
}
