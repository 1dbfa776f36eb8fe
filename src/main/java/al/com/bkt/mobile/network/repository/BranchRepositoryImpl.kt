/*
 * Forwards branch lookups to BranchService, and getNearBranches is the one method that alters its
 * input before the call. All three methods return the service's BaseResponse as received.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchCoordinateResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchDetailResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BranchService

class BranchRepositoryImpl(
    private val branchService: BranchService
) : BranchRepository {


    /**
     * Longitude and latitude are nullable here and go through orZero before reaching the service;
     * distance stays nullable and is forwarded as it is.
     */
    override suspend fun getNearBranches(
        longitude: Double?,
        latitude: Double?,
        distance: Int?,
        filter: String,
        headers: Map<String, String>
    ): BaseResponse<QueueTicketBranchResponse> {
        return branchService.getNearBranches(
            longitude.orZero(),
            latitude.orZero(),
            distance,
            filter,
            headers
        )
    }

    /**
     * Both coordinates are non-null in this method, so no orZero step is applied.
     */
    override suspend fun getBranchCoordinates(
        longitude: Double,
        latitude: Double,
        externalID: String,
        type: String
    ): BaseResponse<BranchCoordinateResponse> {
        return branchService.getBranchCoordinates(longitude, latitude, externalID, type)
    }

    /**
     * The headers map supplied by the caller is forwarded unchanged alongside the external id.
     */
    override suspend fun getBranchDetails(
        externalID: String,
        headers: Map<String, String>
    ): BaseResponse<BranchDetailResponse> {
        return branchService.getBranchDetails(externalID, headers)
    }
}
