package com.fentavio.storyly.verticalfeed.group

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.storyly.data.StoryGroup2

/**
 * Group stories diff callback for RecyclerView.
 *
 * @param oldItems old items
 * @param newItems new items
 */
internal class GroupDiffCallback(
    private val oldItems: List<StoryGroup2?>,
    private val newItems: List<StoryGroup2?>,
    private val callback: VerticalFeedGroupView.ReelsAdapterMarker
) : DiffUtil.Callback() {

    /**
     * Returns the size of the old list.
     *
     * @return The size of the old list.
     */
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    /**
     * Returns the size of the new list.
     *
     * @return The size of the new list.
     */
    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * Called by the DiffUtil to decide whether two objects represent the same Item.
     *
     * In this method, two StoryGroup objects are of the same item., if their
     * key()s are the same.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     *
     * @return True if the two items represent the same item; otherwise false.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        // Null entries compare through null keys, so two null slots count as the same item.
        return old?.key() == new?.key()
    }

    /**
     * Called by the DiffUtil when it wants to check whether two items have the same data.
     * DiffUtil uses this information to detect if the contents of an item has changed.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     *
     * @return True if the contents of the items are the same; otherwise false.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        // Contents match only when the story lists are equal. Changes to other group fields do not
        // mark an item as changed.
        return old?.stories == new?.stories
    }
}
