/*
 * Reads and issues queue tickets at the same public/services/tickets path, told apart only by the
 * HTTP method. GET lists tickets for an identification and its type, and POST issues one from a
 * request body. Both take headers built by the caller.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface QueueTicketService {

    /**
     * Both query values are required non-null strings.
     */
    @GET("public/services/tickets")
    suspend fun getQueueTickets(
        @Query("identification") identification: String,
        @Query("identificationType") identificationType: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<QueueTicketResponse>

    @POST("public/services/tickets")
    suspend fun issueTicket(
        @Body requestBody: IssueTicketRequest,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<IssueTicketResponse>

}
