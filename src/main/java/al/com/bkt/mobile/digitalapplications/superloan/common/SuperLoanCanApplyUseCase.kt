/*
 * Asks the repository whether a super loan application can be made, runs that call on the given
 * dispatcher and returns its wrapped boolean.
 */
package al.com.bkt.mobile.digitalapplications.superloan.common

import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SuperLoanCanApplyUseCase(
    private val repository: SuperLoanRepository
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcherIO: CoroutineDispatcher
    ): BaseResponse<Boolean> {
        // Starting with async and then awaiting at once only moves the call onto dispatcherIO, so
        // nothing runs in parallel.
        return scope.async(dispatcherIO) {
            repository.canApply()
        }.await()
    }
}
