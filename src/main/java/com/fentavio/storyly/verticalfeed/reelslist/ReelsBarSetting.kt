/*
 * Immutable layout settings for the reels bar, covering list orientation, section count, item
 * paddings and the four outer margins.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import com.fentavio.storyly.StoryGroupListOrientation

internal data class ReelsBarSetting(
    val orientation: StoryGroupListOrientation,
    val sections: Int,
    val horizontalItemPadding: Int,
    val verticalItemPadding: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginStart: Int,
    val marginEnd: Int
)
