package al.com.bkt.mobile.common.transaction.ui.conversation.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Messages are the same item when their ids match, and unchanged when they are equal.
 */
class TransferConversationDiffUtil : DiffUtil.ItemCallback<ConversationMessage>() {

    /**
     * An edited message keeps its id, so DiffUtil reports a change in place, not a removal and
     * insertion.
     */
    override fun areItemsTheSame(oldItem: ConversationMessage, newItem: ConversationMessage): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConversationMessage, newItem: ConversationMessage): Boolean =
        oldItem == newItem
}
