/*
 * Declares suspend calls to issue a queue ticket, list tickets for an identification and its type,
 * and get directions between two Location points. The ticket calls take caller headers and return
 * BaseResponse. getTicketDirections instead takes a mode and a key and returns
 * QueueTicketDirectionsResponse directly, unwrapped.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.prelogin.QueueTicketDirectionsResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketResponse
import al.com.bkt.mobile.framework.BaseResponse
import android.location.Location

interface QueueTicketRepository {
    suspend fun issueTicket(requestBody: IssueTicketRequest, headers: Map<String, String>): BaseResponse<IssueTicketResponse>
    suspend fun getTicketDirections(
        mode: String,
        src: Location,
        key: String,
        dest: Location
    ): QueueTicketDirectionsResponse
    suspend fun getQueueTickets(identification: String, identificationType: String, headers: Map<String, String>): BaseResponse<QueueTicketResponse>
}
