/*
 * Declares the Retrofit endpoints under public/services/branches for one branch's details,
 * branches near a point, and a branch's coordinate data. Each is a suspend call returning
 * BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.prelogin.ticket.BranchCoordinateResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchDetailResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BranchService {

    /**
     * Every entry of headers is added as a request header. Retrofit rejects a null map key or
     * value.
     */
    @GET("public/services/branches/detail")
    suspend fun getBranchDetails(
        @Query("externalId") externalID: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<BranchDetailResponse>

    /**
     * Longitude comes before latitude in this parameter list. A null distance leaves that
     * parameter out of the query.
     */
    @GET("public/services/branches/near")
    suspend fun getNearBranches(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("distance") distance: Int?,
        @Query("filter") filter: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<QueueTicketBranchResponse>


    @GET("public/services/branches/coordinate")
    suspend fun getBranchCoordinates(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("externalId") externalId: String,
        @Query("type") type: String
    ): BaseResponse<BranchCoordinateResponse>

}
