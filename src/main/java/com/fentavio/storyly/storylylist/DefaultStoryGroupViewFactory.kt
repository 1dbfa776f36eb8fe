/*
 * Supplies story group list views: each createView call builds a new StoryGroupListView from the
 * factory's context and list settings.
 */
package com.fentavio.storyly.storylylist

import android.content.Context
import com.fentavio.storyly.config.styling.group.StoryGroupView
import com.fentavio.storyly.config.styling.group.StoryGroupViewFactory

internal class DefaultStoryGroupViewFactory(
    private val context: Context,
    private val settings: StoryGroupListSettings
) : StoryGroupViewFactory() {

    override fun createView(): StoryGroupView {
        return StoryGroupListView(context, settings)
    }
}
