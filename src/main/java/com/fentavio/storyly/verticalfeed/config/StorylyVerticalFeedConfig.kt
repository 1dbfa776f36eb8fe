/*
 * Holds the vertical feed settings collected by its Builder, copying the bar, group and item-cap
 * values once at construction, while STRConfig reads the rest from the same builder. Orientation
 * is stored only in the bar styling object, so reads and writes through the config both go to that
 * instance.
 */
package com.fentavio.storyly.verticalfeed.config

import androidx.annotation.Keep
import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.config.STRConfig
import com.fentavio.storyly.config.styling.story.StoryStyling
import com.fentavio.storyly.verticalfeed.config.bar.StorylyVerticalFeedBarStyling
import com.fentavio.storyly.verticalfeed.config.customization.StorylyVerticalFeedCustomization
import com.fentavio.storyly.verticalfeed.config.group.StorylyVerticalFeedGroupStyling

@Keep
class StorylyVerticalFeedConfig(
    builder: Builder
) : STRConfig(builder) {

    /**
     * This is the builder's own object, not a new one, so setOrientation changes the styling the
     * builder still refers to.
     */
    internal var bar: StorylyVerticalFeedBarStyling = builder.barStyling
    internal var group: StorylyVerticalFeedGroupStyling = builder.groupStyling
    /**
     * Stays null when setMaxItemCount was never called; that setter accepts any value without a
     * range check.
     */
    internal var maxItemCount: Int? = builder.maxItemCount

    // Falls back to a default customization when the story styling is of another kind
    internal val verticalFeedStyling: StorylyVerticalFeedCustomization
        get() = (story as? StorylyVerticalFeedCustomization) ?: StorylyVerticalFeedCustomization
            .Builder()
            .build()

    /**
     * Reads from the bar styling, so a call to setOrientation below changes what this returns.
     */
    override val orientation: StoryGroupListOrientation
        get() = bar.orientation

    internal fun setOrientation(orientation: StoryGroupListOrientation) {
        bar.orientation = orientation
    }

    @Keep
    class Builder : STRConfig.Builder<Builder>() {

        internal var maxItemCount: Int? = null
        /**
         * Starts as a vertical feed customization, so verticalFeedStyling finds the expected type
         * unless this slot is replaced with another kind of StoryStyling.
         */
        override var storyStyling: StoryStyling = StorylyVerticalFeedCustomization.Builder().build()
        internal var groupStyling: StorylyVerticalFeedGroupStyling = StorylyVerticalFeedGroupStyling.Builder().build()
        internal var barStyling: StorylyVerticalFeedBarStyling = StorylyVerticalFeedBarStyling.Builder().build()

        override fun build(): StorylyVerticalFeedConfig = StorylyVerticalFeedConfig(this)

        fun setMaxItemCount(count: Int) =
            apply { this.maxItemCount = count }


        fun setVerticalFeedBarStyling(styling: StorylyVerticalFeedBarStyling) =
            apply { this.barStyling = styling }

        fun setVerticalFeedGroupStyling(styling: StorylyVerticalFeedGroupStyling) =
            apply { this.groupStyling = styling }

        /**
         * Writes to the inherited storyStyling slot, which the built config reads back through
         * verticalFeedStyling.
         */
        fun setVerticalFeedStyling(styling: StorylyVerticalFeedCustomization) =
            apply { this.storyStyling = styling }
    }
}
