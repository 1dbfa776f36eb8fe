/*
 * Holds one feed poll's title, option labels, chosen option index and an optional payload string.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

@Keep
data class VerticalFeedItemPollComponent(
    override val id: String,
    val title: String,
    val options: List<String>,
    val selectedOptionIndex: Int,
    val customPayload: String?
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.Poll)
