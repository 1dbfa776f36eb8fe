/*
 * Fetches the super loan applications from the repository on a dispatcher the caller chooses, and
 * suspends until the wrapped result arrives.
 */
package al.com.bkt.mobile.digitalapplications.superloan.common

import al.com.bkt.mobile.digitalapplications.superloan.data.Application
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SuperLoanApplicationsUseCase(
    private val repository: SuperLoanRepository
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcherIO: CoroutineDispatcher
    ): BaseResponse<List<Application>> {
        // The fetch starts as a child of the passed scope and is awaited at once, so cancelling
        // that scope cancels the fetch and any exception from the repository is rethrown to the
        // caller.
        return scope.async(dispatcherIO) {
            repository.getApplications()
        }.await()
    }
}
