/*
 * Adds vertical-feed options on top of the shared story styling: a like-button icon and visibility
 * flags for the progress bar, like button and share button. Setters on Builder fill these next to
 * the base builder's settings, and build() passes the builder to the constructor. The constructor
 * copies each value into its own fields. Unset values stay as defaults: no icon and everything
 * visible.
 */
package com.fentavio.storyly.verticalfeed.config.customization

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.fentavio.storyly.config.styling.story.StoryStyling

@Keep
class StorylyVerticalFeedCustomization(builder: Builder) : StoryStyling(
    builder = builder
) {
    internal var likeButtonIcon: Drawable? = builder.likeButtonIcon
    internal var isProgressBarVisible: Boolean = builder.isProgressBarVisible
    internal var isLikeButtonVisible: Boolean = builder.isLikeButtonVisible
    internal var isShareButtonVisible: Boolean = builder.isShareButtonVisible

    @Keep
    class Builder : StoryStyling.BaseBuilder<Builder>() {

        internal var likeButtonIcon: Drawable? = null
        internal var isProgressBarVisible: Boolean = true
        internal var isLikeButtonVisible: Boolean = true
        internal var isShareButtonVisible: Boolean = true

        fun setLikeButtonIcon(icon: Drawable?) = apply {
            this.likeButtonIcon = icon
        }

        fun setProgressBarVisibility(isVisible: Boolean) = apply {
            this.isProgressBarVisible = isVisible
        }

        fun setLikeButtonVisibility(isVisible: Boolean) = apply {
            this.isLikeButtonVisible = isVisible
        }

        fun setShareButtonVisibility(isVisible: Boolean) = apply {
            this.isShareButtonVisible = isVisible
        }

        /**
         * Each call makes a new instance from a snapshot of the flags, so later setter calls do
         * not change instances already built, though the same Drawable object is shared.
         */
        override fun build(): StorylyVerticalFeedCustomization {
            return StorylyVerticalFeedCustomization(builder = this)
        }
    }
}
