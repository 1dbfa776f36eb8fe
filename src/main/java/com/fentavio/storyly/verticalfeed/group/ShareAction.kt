/*
 * Opens a share dialog for the group's current story item, using its title and share URL with the
 * group's share config and localization manager.
 */
package com.fentavio.storyly.verticalfeed.group

import android.content.Context
import com.fentavio.storyly.storylypresenter.share.ShareDialog
import kotlin.Unit

/**
 * Opens the share dialog and forwards share completion events.
 */
internal class ShareAction(
    private val group: VerticalFeedGroupView2,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        ShareDialog(
            name =  group.storylyItem?.title,
            shareUrl = group.storylyItem?.shareUrl,
            context = context,
            shareConfig = group.config.share,
            localizationManager = group.localizationManager
        ).apply {
            // Native sharing is switched off, and completion goes to a handler bound to this
            // group.
            isNativeShare = false
            onShared = ShareCompletedHandler(group)
        }.show()
    }
}
