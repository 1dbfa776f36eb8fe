/*
 * Asks the IPS repository whether the user has approved the terms, running the call in the
 * caller's scope on the caller's dispatcher and suspending until it finishes.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class IpsOnboardingCheckUseCase(ipsRepository: IpsRepository) {

    private val repository = ipsRepository

    suspend operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): BaseResponse<Boolean?> {
        // Calling async and awaiting at once acts like switching to the given dispatcher; the
        // repository's BaseResponse is returned unchanged, and an exception thrown there surfaces
        // from await.
        return scope.async(
            dispatcher
        ) {
            repository.isTermsApproved()
        }.await()
    }
}
