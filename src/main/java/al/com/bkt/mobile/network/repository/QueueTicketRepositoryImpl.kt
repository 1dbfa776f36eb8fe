/*
 * Implements QueueTicketRepository over two injected services. Queue ticket lookups and ticket
 * issuing go to QueueTicketService, while route lookups go to DirectionsService. Nothing is cached
 * or caught, so each call reaches a service and any exception it throws propagates to the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.prelogin.QueueTicketDirectionsResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketResponse
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DirectionsService
import al.com.bkt.mobile.network.service.QueueTicketService

import android.location.Location

class QueueTicketRepositoryImpl(
    private val service: QueueTicketService,
    private val directionsService: DirectionsService
) : QueueTicketRepository {

    override suspend fun getQueueTickets(identification: String, identificationType: String, headers: Map<String, String>): BaseResponse<QueueTicketResponse> {
        return service.getQueueTickets(identification, identificationType, headers)
    }

    /**
     * Each Location becomes a "latitude,longitude" string built from the default Double
     * formatting, so 41.3275 and 19.8187 give "41.3275,19.8187". The mode and key values pass
     * through untouched, and the named arguments keep src and dest bound to origin and destination
     * even though key sits between them in this signature.
     */
    override suspend fun getTicketDirections(mode: String, src: Location, key: String, dest: Location): QueueTicketDirectionsResponse {
        return directionsService.getTicketDirections(
            mode = mode,
            origin = "${src.latitude},${src.longitude}",
            destination = "${dest.latitude},${dest.longitude}",
            key = key
        )
    }

    override suspend fun issueTicket(requestBody: IssueTicketRequest, headers: Map<String, String>): BaseResponse<IssueTicketResponse> {
        return service.issueTicket(requestBody, headers)
    }
}
