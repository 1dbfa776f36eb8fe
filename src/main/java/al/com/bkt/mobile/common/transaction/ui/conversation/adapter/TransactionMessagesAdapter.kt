/*
 * Renders conversation messages in a RecyclerView with two layouts: messages whose isMe is true
 * get the sender layout, and all others get the receiver layout. getItemViewType chooses the type,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the holder
 * back by rereading isMe, so both methods must keep the same mapping. Each holder sets the message
 * on its binding and loads the author's avatar using the token given at construction.
 */
package al.com.bkt.mobile.common.transaction.ui.conversation.adapter

import al.com.bkt.mobile.common.transaction.data.conversation.mapToImageUrl
import al.com.bkt.mobile.common.transaction.databinding.ItemReceiverMessageBinding
import al.com.bkt.mobile.common.transaction.databinding.ItemSenderMessageBinding
import al.com.bkt.mobile.extensions.setBeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The token is kept for the adapter's lifetime and shared by every holder, which is why the
 * holders are inner classes.
 */
class TransactionMessagesAdapter(
    private val token: String,
) : ListAdapter<ConversationMessage, RecyclerView.ViewHolder>(TransferConversationDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        return if (!getItem(position).isMe) ConversationMessage.RECEIVER_VIEW_TYPE else ConversationMessage.SENDER_VIEW_TYPE
    }

    /**
     * The cast relies on getItemViewType returning SENDER_VIEW_TYPE exactly when isMe is true;
     * changing one without the other throws ClassCastException at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItem(position).isMe) {
            val conversationMessageViewHolder = holder as SenderViewHolder
            conversationMessageViewHolder.bind(getItem(position))
        } else {
            val receiverMessageViewHolder = holder as ReceiverViewHolder
            receiverMessageViewHolder.bind(getItem(position))
        }
    }

    /**
     * Any view type other than the two constants reaches error, which throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ConversationMessage.RECEIVER_VIEW_TYPE -> {
                val binding = ItemReceiverMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ReceiverViewHolder(binding)
            }
            ConversationMessage.SENDER_VIEW_TYPE -> {
                val binding = ItemSenderMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                SenderViewHolder(binding)
            }
            else -> error("This type does not exist")
        }
    }

    inner class ReceiverViewHolder(
        private val v: ItemReceiverMessageBinding
    ) : RecyclerView.ViewHolder(v.root) {
        fun bind(conversation: ConversationMessage) {
            v.conversationMessage = conversation
            val userInfo = conversation.userInfo
            // The same URL from mapToImageUrl is passed both directly and inside the User, whose
            // gender is always UNDEFINED.
            v.ivUser.setBeneficiaryImagePath(
                url = userInfo.mapToImageUrl(),
                token = token,
                user = ProfileImageView.User(
                    userInfo.customerName,
                    userInfo.mapToImageUrl(),
                    ProfileImageView.Gender.UNDEFINED,
                )
            )
        }
    }

    inner class SenderViewHolder(
        private val v: ItemSenderMessageBinding
    ) : RecyclerView.ViewHolder(v.root) {
        /**
         * This matches the receiver bind apart from the binding type, so any change to avatar
         * loading has to be made in both holders.
         */
        fun bind(conversation: ConversationMessage) {

            v.conversationMessage = conversation
            val userInfo = conversation.userInfo
            v.ivUser.setBeneficiaryImagePath(
                url = userInfo.mapToImageUrl(),
                token = token,
                user = ProfileImageView.User(
                    userInfo.customerName,
                    userInfo.mapToImageUrl(),
                    ProfileImageView.Gender.UNDEFINED,
                )
            )
        }
    }
}
