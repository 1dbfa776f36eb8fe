/*
 * Runs the repository's canApply check as a child coroutine of the given scope on the given
 * dispatcher, then suspends until its BaseResponse arrives.
 */
package al.com.bkt.mobile.network.usecase

import al.com.bkt.mobile.data.model.dashboard.DigitalLoanCanApplyResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DigitalLoanCanApplyUseCase(
    private val repository: LoanRepository
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
    ): BaseResponse<DigitalLoanCanApplyResponse> = scope.async(dispatcher) {
        // Any exception from canApply is rethrown to the caller by await.
        repository.canApply()
    }.await()
}
