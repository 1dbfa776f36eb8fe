/*
 * Declares the Retrofit endpoints for a transaction conversation: fetch one conversation by its
 * id, or post a new message to it. Both calls suspend and return their payload wrapped in
 * BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.transaction.conversation.ConversationResponse
import al.com.bkt.mobile.network.model.transaction.conversation.newmessage.NewMessageRequest
import al.com.bkt.mobile.network.model.transaction.conversation.newmessage.NewMessageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

const val CONVERSATIONS_SERVICE = "ConversationsService"

interface TransactionConversationsService {
    /**
     * conversationId is non-null, so it is always sent as a query parameter.
     */
    @GET("services/conversations")
    suspend fun conversation(@Query("conversationId") conversationId: String): BaseResponse<ConversationResponse>

    @POST("services/conversations/messages")
    suspend fun sendMessage(@Body newMessageRequest: NewMessageRequest): BaseResponse<NewMessageResponse>
}
