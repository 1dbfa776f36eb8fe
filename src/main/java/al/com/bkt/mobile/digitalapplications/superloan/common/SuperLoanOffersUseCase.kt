/*
 * Loads the loan offers for one application, identified by its key, from the repository on the
 * supplied dispatcher.
 */
package al.com.bkt.mobile.digitalapplications.superloan.common

import al.com.bkt.mobile.digitalapplications.superloan.data.LoanOffer
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SuperLoanOffersUseCase(
    private val repository: SuperLoanRepository
) {
    suspend operator fun invoke(
        applicationKey: String,
        scope: CoroutineScope,
        dispatcherIO: CoroutineDispatcher
    ): BaseResponse<List<LoanOffer>> {
        // The key is passed on unchanged, so any check on an empty or unknown key happens in the
        // repository. The caller resumes only once the offers are back.
        return scope.async(dispatcherIO) {
            repository.getOffers(applicationKey)
        }.await()
    }
}
