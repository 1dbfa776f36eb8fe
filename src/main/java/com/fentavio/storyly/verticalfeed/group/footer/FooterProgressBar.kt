/*
 * Shows a horizontal progress bar whose layered drawable has its track and fill tinted from the
 * feed config. Each tint uses the styling's color when a style is set, and otherwise the story's
 * progress bar color pair. Construction sets the drawable, hides the bar from accessibility
 * services, applies the tints and resets the bar to empty on a scale of 1000.
 */
package com.fentavio.storyly.verticalfeed.group.footer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.fentavio.storyly.R
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig

@SuppressLint("ViewConstructor")
internal class FooterProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal,
    private val config: StorylyVerticalFeedConfig
) : ProgressBar(context, null, defStyleAttr) {

    init {
        // The drawable must be set before applyTints, because progressLayerDrawable casts it to
        // LayerDrawable and looks up its background and progress layers by id.
        this.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.reels_progress_bar)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        applyTints()
        resetProgress()
    }

    /**
     * Throws ClassCastException if progressDrawable is later replaced by a drawable that is not a
     * LayerDrawable.
     */
    private val progressLayerDrawable: LayerDrawable
        get() = progressDrawable as LayerDrawable

    fun applyTints() {
        DrawableCompat.setTint(
            progressLayerDrawable.findDrawableByLayerId(android.R.id.background),
            config.storylyStyle?.backgroundColor ?: config.story.progressBarColor[1]
        )
        DrawableCompat.setTint(
            progressLayerDrawable.findDrawableByLayerId(android.R.id.progress),
            config.storylyStyle?.progressColor ?: config.story.progressBarColor[0]
        )
    }

    internal val currentPlayTime: Long
        get() = 0L

    fun resetProgress() {
        progress = 0
        // A max of 1000 gives per-mille steps, so a progress of 250 fills a quarter of the bar.
        max = 1000
    }
}
