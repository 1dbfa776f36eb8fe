/*
 * Image quiz component with its base type fixed to ImageQuiz; title, options and rightAnswerIndex
 * may be null, while selectedOptionIndex is a non-null Int.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

@Keep
data class VerticalFeedItemImageQuizComponent(
    override val id: String,
    val title: String?,
    val options: List<String>?,
    val rightAnswerIndex: Int?,
    val selectedOptionIndex: Int,
    val customPayload: String?
) :  VerticalFeedItemComponent(id = id, type = VerticalFeedItemComponentType.ImageQuiz)
