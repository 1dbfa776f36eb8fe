/*
 * Emoji component with its base type fixed to Emoji; it holds emojiCodes, a non-null
 * selectedEmojiIndex and an optional customPayload.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

@Keep
data class VerticalFeedItemEmojiComponent(
    override val id: String,
    val emojiCodes: List<String>,
    val selectedEmojiIndex: Int,
    val customPayload: String?
) :  VerticalFeedItemComponent(id = id, type = VerticalFeedItemComponentType.Emoji)
