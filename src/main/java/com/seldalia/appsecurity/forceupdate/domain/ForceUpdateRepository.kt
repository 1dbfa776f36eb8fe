package com.seldalia.appsecurity.forceupdate.domain

import com.seldalia.appsecurity.forceupdate.api.Api
import com.seldalia.appsecurity.forceupdate.data.ForceUpdateResponse
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Runs the force update call of [api] as a [Single].
 */
class ForceUpdateRepository(private val api: Api) {

    companion object {
        private const val DEVICE_TYPE = "ANDROID"
    }

    /**
     * The call runs when the Single is subscribed to; a refused call or an empty body is an error,
     * so it can never read as "no update needed".
     */
    fun checkForceUpdate(): Single<ForceUpdateResponse> = Single.fromCallable {
        // execute() blocks the calling thread, so subscribe off the main thread. Any exception
        // here, including a network IOException, reaches the subscriber as onError.
        val response = api.checkForceUpdate(DEVICE_TYPE).execute()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        response.body() ?: throw IllegalStateException("Force update response has no body")
    }
}
