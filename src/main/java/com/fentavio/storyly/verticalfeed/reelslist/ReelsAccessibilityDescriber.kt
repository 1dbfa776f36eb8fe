/*
 * Builds the spoken description for a reel cover from the group's 1-based position, the item
 * count, the group's name and its localized seen state, using either the pinned or the unpinned
 * template.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import android.view.View
import com.fentavio.storyly.R
import com.fentavio.storyly.localization.getLocalizedString

internal class ReelsAccessibilityDescriber(private val adapter: ReelsListRecyclerView.ReelsAdapter) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // An argument that is not a View fails the cast, and any other kind of View yields an
        // empty description.
        val it = (p1 as View) as? ReelsListItemView
        val group = it?.getStorylyGroupItem()

        if (group != null) {
            // The index is zero-based, so the third item reads as 3, and an id that is not found
            // gives -1 and reads as 0.
            val itemIndex = adapter.items.indexOfFirst { item -> group.id == item?.id }

            val readStateResId = if (group.isSeen) R.string.st_desc_seen else R.string.st_desc_unseen
            val readState = adapter.localizationManager.getLocalizedString(readStateResId)

            return adapter.localizationManager.getString(
                when (group.isPinned) {
                    true -> {
                        R.string.st_desc_story_group_pinned
                    }
                    else -> {
                        R.string.st_desc_story_group_unpinned
                    }
                }, itemIndex + 1, adapter.itemCount, group.name, readState
            )
        } else {
            return ""
        }
    }
}
