/*
 * Passes each requested share type straight to the group view's shareStory method.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.storylypresenter.share.StoryShareType

internal class ShareStoryReference(
    private val receiver: VerticalFeedGroupView2
) : (StoryShareType) -> Unit {

    override fun invoke(p0: StoryShareType) {
        receiver.shareStory(p0)
    }
}
