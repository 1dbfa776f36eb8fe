/*
 * Declares one Retrofit call for route directions that returns QueueTicketDirectionsResponse
 * directly, not wrapped in BaseResponse. When the caller omits sensor and units, false and metric
 * are sent.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.prelogin.QueueTicketDirectionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DirectionsService {

    @GET("directions/json")
    suspend fun getTicketDirections(
        @Query("mode") mode: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String,
        @Query("sensor") sensor: Boolean = false,
        @Query("units") units: String = "metric"
    ): QueueTicketDirectionsResponse

}
