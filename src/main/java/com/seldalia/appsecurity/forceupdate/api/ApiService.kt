package com.seldalia.appsecurity.forceupdate.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the default force update [Api]; an app that serves the check elsewhere replaces
 * SecurityKit.forceUpdateApi with its own.
 */
object ApiService {

    private const val BASE_URL = "https://api.example/mobile-api-gateway/api/v1/"

    /**
     * baseUrl must end with a slash, or Retrofit's builder throws IllegalArgumentException; the
     * default already does.
     */
    fun create(baseUrl: String = BASE_URL): Api {
        // No request is made here; the call runs when the force update use case executes.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
