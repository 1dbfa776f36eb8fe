/*
 * Supplies the story group view factory for reels, creating each group view as a
 * ReelsListGroupView configured with this instance's settings.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import android.content.Context
import com.fentavio.storyly.config.styling.group.StoryGroupView
import com.fentavio.storyly.config.styling.group.StoryGroupViewFactory

internal class ReelsListViewFactory(
    val context: Context, val settings: ReelsInstanceSetting
) : StoryGroupViewFactory() {

    override fun createView(): StoryGroupView {
        return ReelsListGroupView(
            context, settings
        )
    }
}
