/*
 * Describes one vertical feed group as an immutable value: identity, icon sources, position, seen
 * and pinned state, feed items and optional styling.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

/**
 * Data-class equality compares every property, feedList included.
 */
@Keep
data class VerticalFeedGroup(
    val uniqueId: String,
    val title: String,
    val iconUrl: String?,
    val iconVideoUrl: String?,
    val iconVideoThumbnailUrl: String?,
    val index: Int,
    val seen: Boolean,
    val feedList: List<VerticalFeedItem>,
    val pinned: Boolean,
    val type: VerticalFeedGroupType,
    val style: VerticalFeedGroupStyle?,
    val name: String?,
    val nudge: Boolean
)
