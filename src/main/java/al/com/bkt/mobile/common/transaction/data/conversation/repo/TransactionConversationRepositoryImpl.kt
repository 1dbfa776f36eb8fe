/*
 * Adapts the conversation network service to the repository contract by turning its nullable wire
 * models into non-null domain objects. Each method calls the service once, maps only the payload,
 * and copies responseCode, responseMessage and responseType through unchanged, so callers must
 * read those fields to detect failure. No state is kept between calls beyond the injected service.
 */
package al.com.bkt.mobile.common.transaction.data.conversation.repo

import al.com.bkt.mobile.common.transaction.data.conversation.ConversationDetail
import al.com.bkt.mobile.common.transaction.data.conversation.CustomerInformation
import al.com.bkt.mobile.common.transaction.data.conversation.Message
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.transaction.conversation.newmessage.NewMessageRequest
import al.com.bkt.mobile.network.service.TransactionConversationsService

class TransactionConversationRepositoryImpl(private val conversationsService: TransactionConversationsService) :
    TransactionConversationRepository {

    /**
     * Fetches the conversation and flattens it into a ConversationDetail: absent messages become
     * an empty list, and both customer blocks are always created because let is called without a
     * safe call, so a missing customer section still gives a CustomerInformation of blank fields.
     */
    override suspend fun getConversationsWithId(conversationId: String): BaseResponse<ConversationDetail> {

        val resp = conversationsService.conversation(conversationId)

        // A detail is always built; missing values fall back to empty strings
        val conversationDetail = resp.response.let { response ->
            ConversationDetail(
                oid = response?.oid ?: "",
                actionId = response?.actionId ?: "",
                referenceId = response?.referenceId ?: "",
                sender = response?.sender ?: "",
                receiver = response?.receiver ?: "",
                type = response?.type ?: "",
                created = response?.created ?: "",
                lastUpdated = response?.lastUpdated ?: "",
                messages = response?.messages?.map { message ->
                    Message(
                        oid = message.oid ?: "",
                        conversationId = message.conversationId ?: "",
                        customerNumber = message.customerNumber ?: "",
                        customerName = message.customerName ?: "",
                        message = message.message ?: "",
                        created = message.created ?: "",
                        lastUpdated = message.lastUpdated ?: "",
                    )
                } ?: emptyList(),
                myInformation = response?.customerInformation.let { message ->
                    CustomerInformation(
                        customerName = message?.customerName ?: "",
                        userImageUrl = message?.userImageUrl ?: "",
                        smallImagePath = message?.smallImagePath ?: "",
                        mediumImagePath = message?.mediumImagePath ?: "",
                        bigImagePath = message?.bigImagePath ?: "",
                    )
                },
                otherPersonInformation = response?.otherCustomerInformation.let { message ->
                    CustomerInformation(
                        customerName = message?.customerName ?: "",
                        userImageUrl = message?.userImageUrl ?: "",
                        smallImagePath = message?.smallImagePath ?: "",
                        mediumImagePath = message?.mediumImagePath ?: "",
                        bigImagePath = message?.bigImagePath ?: "",
                    )
                },
                transactionAmount = response?.amount?.run {
                    // transactionAmount stays null when amount is missing; otherwise amount 25
                    // with currency EUR gives Pair(25.0, "EUR"), and a missing currency still
                    // keeps the amount.
                    Pair(first = this.toDouble(), second = response?.currency ?: "")
                }
            )
        }

        // The built detail is returned even when the service's response was null, so an error
        // reply yields a detail of blank fields rather than a null response.
        return BaseResponse(
            responseCode = resp.responseCode,
            responseMessage = resp.responseMessage,
            responseType = resp.responseType,
            response = conversationDetail
        )
    }

    /**
     * Wraps the text and conversation id in a NewMessageRequest, posts it once, and reduces the
     * reply to a Boolean while keeping the service's status fields.
     */
    override suspend fun sendNewMessage(
        message: String,
        conversationId: String,
    ): BaseResponse<Boolean> {
        val resp = conversationsService.sendMessage(
            newMessageRequest = NewMessageRequest(
                message = message,
                conversationId = conversationId
            )
        )
        // Only an explicit success of true counts: a null response body or a null success flag
        // both give false.
        val messageSent = resp.response?.success == true
        return BaseResponse(
            responseCode = resp.responseCode,
            responseMessage = resp.responseMessage,
            responseType = resp.responseType,
            response = messageSent
        )
    }
}
