/*
 * Tells DiffUtil how two snapshots of the reels list differ. Items match by group id, and matched
 * items are then compared for content with the adapter's group equality check.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.storyly.data.StorylyGroupItem

internal class ReelsDiffCallback(
    private val oldItems: MutableList<StorylyGroupItem?>,
    private val newItems: MutableList<StorylyGroupItem?>,
    private val contentComparator: ReelsListRecyclerView.ReelsAdapterListener
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition]?.id == newItems[newItemPosition]?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The comparator must actually be a ReelsAdapter, or this cast throws.
        return (contentComparator as ReelsListRecyclerView.ReelsAdapter).areGroupsEqual(
            oldItems[oldItemPosition],
            newItems[newItemPosition]
        )
    }
}
