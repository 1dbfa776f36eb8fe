/*
 * Story group view factory for the list: each createView call builds a new StoryGroupItemView from
 * the factory's context and shared settings.
 */
package com.fentavio.storyly.storylylist

import android.content.Context
import com.fentavio.storyly.config.styling.group.StoryGroupView
import com.fentavio.storyly.config.styling.group.StoryGroupViewFactory

internal class ListStoryGroupViewFactory(val context: Context, val settings: StoryGroupListSettings): StoryGroupViewFactory() {
    override fun createView(): StoryGroupView {
        return StoryGroupItemView(context, settings)
    }
}
