package com.seldalia.appsecurity.forceupdate.api

import com.seldalia.appsecurity.forceupdate.data.ForceUpdateResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Force update service; the server answers whether this app needs an update and whether it is
 * forced.
 */
interface Api {

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path.
     */
    @GET("public/services/updates")
    fun checkForceUpdate(
        @Query("deviceType") deviceType: String
    ): Call<ForceUpdateResponse>
}
