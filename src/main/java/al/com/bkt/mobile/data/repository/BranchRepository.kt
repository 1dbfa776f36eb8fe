/*
 * Declares suspend lookups for branches: coordinates for one branch, branches near a point, and
 * details of one branch, each returning a non-nullable BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.prelogin.ticket.BranchCoordinateResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchDetailResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.framework.BaseResponse

interface BranchRepository {
    suspend fun getBranchCoordinates(
        longitude: Double,
        latitude: Double,
        externalID: String,
        type: String
    ): BaseResponse<BranchCoordinateResponse>

    /**
     * Longitude, latitude and distance may be null here, unlike in getBranchCoordinates; the
     * caller supplies the headers map for this call and for getBranchDetails.
     */
    suspend fun getNearBranches(
        longitude: Double?,
        latitude: Double?,
        distance: Int?,
        filter: String,
        headers: Map<String, String>
    ): BaseResponse<QueueTicketBranchResponse>

    suspend fun getBranchDetails(
        externalID: String,
        headers: Map<String, String>
    ): BaseResponse<BranchDetailResponse>
}
