/*
 * Holds a quiz's title, option labels, correct answer index, chosen option index and optional
 * payload.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

/**
 * Unlike the poll, this adds rightAnswerIndex, which may be null, and the base class always gets
 * the Quiz type.
 */
@Keep
data class VerticalFeedItemQuizComponent(
    override val id: String,
    val title: String,
    val options: List<String>,
    val rightAnswerIndex: Int?,
    val selectedOptionIndex: Int,
    val customPayload: String?
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.Quiz)
