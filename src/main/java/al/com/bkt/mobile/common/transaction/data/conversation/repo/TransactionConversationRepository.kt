/*
 * Declares suspend calls to load one conversation's detail by id and to post a message text,
 * reporting success as a Boolean.
 */
package al.com.bkt.mobile.common.transaction.data.conversation.repo

import al.com.bkt.mobile.common.transaction.data.conversation.ConversationDetail
import al.com.bkt.mobile.framework.BaseResponse

interface TransactionConversationRepository {

    suspend fun getConversationsWithId(conversationId: String): BaseResponse<ConversationDetail>

    suspend fun sendNewMessage(message: String, conversationId: String): BaseResponse<Boolean>
}
