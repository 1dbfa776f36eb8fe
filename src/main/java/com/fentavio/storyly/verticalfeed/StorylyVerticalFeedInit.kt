package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

import com.fentavio.storyly.BaseInit
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig

/**
 * Initialization object holding the Storyly id and the vertical feed configuration.
 */
@Keep
public data class StorylyVerticalFeedInit(
    override val storylyId: String,
    override val config: StorylyVerticalFeedConfig = StorylyVerticalFeedConfig.Builder().build()
) : BaseInit(storylyId = storylyId, config = config)
