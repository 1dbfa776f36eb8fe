/*
 * Comment component that carries only text, with its base type fixed to Comment.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

@Keep
data class VerticalFeedItemCommentComponent(
    override val id: String,
    val text: String
) : VerticalFeedItemComponent(id = id, type = VerticalFeedItemComponentType.Comment)
