/*
 * Immutable appearance settings for a reel cover, covering size, colors, corner radius, text
 * style, the impression and like icons, and the minimum counts needed to show those icons.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import android.graphics.drawable.Drawable

internal data class ReelsCoverSettings(
    val height: Int,
    val width: Int,
    val backgroundColor: Int,
    val thematicIconLabel: String?,
    val cornerRadius: Int,
    val text: ReelsCoverText,
    val impressionIcon: Drawable?,
    val likeIcon: Drawable?,
    val textColor: Int,
    val minImpressionCountToShowIcon: Int,
    val minLikeCountToShowIcon: Int,
    val typeIndicatorVisibility: Boolean
)
