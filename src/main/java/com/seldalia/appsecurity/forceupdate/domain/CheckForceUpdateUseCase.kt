/*
 * Plugs the repository's force update Single into the SingleUseCase base, which is handed the
 * thread executor and post-execution thread. The request itself starts only once the returned
 * Single is subscribed.
 */
package com.seldalia.appsecurity.forceupdate.domain

import com.seldalia.appsecurity.forceupdate.data.ForceUpdateResponse
import com.seldalia.core.domain.executor.PostExecutionThread
import com.seldalia.core.domain.executor.ThreadExecutor
import com.seldalia.core.domain.usecase.SingleUseCase
import io.reactivex.Single

/**
 * Asks the force update service whether the app must be updated; takes no parameters.
 */
class CheckForceUpdateUseCase(
    private val repository: ForceUpdateRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ForceUpdateResponse, Unit>(threadExecutor, postExecutionThread) {

    /**
     * Each build asks the repository for a new Single, so every execution makes its own request.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<ForceUpdateResponse> =
        repository.checkForceUpdate()
}
