/*
 * Tells DiffUtil how two lists of nullable StorylyItem entries relate, comparing them only by id.
 * Two null entries, or two entries with null ids, count as the same item.
 */
package com.fentavio.storyly.verticalfeed.layer

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.storyly.data.StorylyItem

class ReelsDiffCallback(
    private val oldItems: List<StorylyItem?>,
    private val newItems: List<StorylyItem?>,
    private val changeListener: ReelsLayerContainerRecyclerView.GroupAdapterContract,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // This repeats the identity check, so an item whose id is unchanged is never dispatched as
        // changed, even if its other fields differ.
        return oldItem?.id == newItem?.id
    }
}
