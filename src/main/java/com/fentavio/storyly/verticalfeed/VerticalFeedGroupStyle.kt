/*
 * Groups the optional unseen-state colors and the badge style for a feed group.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.ColorInt
import androidx.annotation.Keep

/**
 * borderUnseenColors is a list, so the border can hold several colors.
 */
@Keep
data class VerticalFeedGroupStyle(
    @ColorInt val borderUnseenColors: List<Int>?,
    @ColorInt val textUnseenColor: Int?,
    val badge: VerticalFeedGroupBadgeStyle?
)
