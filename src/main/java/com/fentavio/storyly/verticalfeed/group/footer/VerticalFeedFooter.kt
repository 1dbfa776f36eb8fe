/*
 * Inflates the story footer into the holder and shows either a seek bar for video stories or a
 * pager indicator for other stories. Assigning storylyItem triggers an observer that resets the
 * seek bar, picks which control is visible, fills in the group title and passes video items on to
 * the seek bar. Assigning storylyCurrentIndex moves the pager and updates its spoken index text.
 * Both observers read storyGroup, so it should be set first. The five callbacks must be set before
 * the first non-null item arrives, because that is when the seek bar is created.
 */
package com.fentavio.storyly.verticalfeed.group.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentavio.storyly.R
import com.fentavio.storyly.StoryType
import com.fentavio.storyly.data.StoryGroup
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.databinding.StorylyFooterBinding
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import com.fentavio.storyly.verticalfeed.core.VisibilityState
import com.fentavio.storyly.verticalfeed.group.StorySeekBarManager
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class VerticalFeedFooter(
    holder: ViewGroup,
    private val localizationManager: LocaleManager,
    private val config: StorylyVerticalFeedConfig,
) {
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException, and
     * the seekBar initializer reads all five.
     */
    lateinit var onUserSeekStarted: () -> Unit
    lateinit var onSeekProgressChanged: (Long) -> Unit
    lateinit var onUserSeek: (Long) -> Unit
    lateinit var onUserSeekEnded: () -> Unit
    lateinit var onComplete: () -> Unit

    var storyGroup: StoryGroup? = null
    /**
     * fadeIn and fadeOut set this when the animation starts, so it reports the target state for
     * the whole 200 ms fade.
     */
    var visibilityState: VisibilityState = VisibilityState.SHOW
    var binding: StorylyFooterBinding = StorylyFooterBinding.inflate(LayoutInflater.from(holder.context))
    /**
     * The lambda returning this lets the nested observer classes reach the footer without being
     * inner classes.
     */
    private val storylyItemProperty = StoryItemProperty(null) { this }
    private val currentIndexProperty = CurrentIndexProperty(null) { this }
    internal var storylyItem: StorylyItem? by storylyItemProperty
    var storylyCurrentIndex: Int? by currentIndexProperty

    private val pagerView: PagerView by lazy {
        PagerView(binding.rlsFooterPagerView, config)
    }

    // The callbacks are copied when the seek bar is first used, so they must be set before that.
    val seekBar: StorySeekBarManager by lazy {
        StorySeekBarManager(
            binding.reelsSeekBarView,
            config
        ).apply {
            // The seek bar's callback names differ from the footer's: its pause maps to seek
            // start, its skip to seek end, and its progress to the user seek.
            this.onComplete = this@VerticalFeedFooter.onComplete
            this.onProgress = this@VerticalFeedFooter.onUserSeek
            this.onPause = this@VerticalFeedFooter.onUserSeekStarted
            this.onSkip = this@VerticalFeedFooter.onUserSeekEnded
            this.onTimeChanged = this@VerticalFeedFooter.onSeekProgressChanged
        }
    }

    init {
        // Adding the root here puts the footer into the holder as soon as it is constructed.
        holder.addView(binding.root)
    }

    fun isVideoStory(): Boolean {
        // Both LongVideo and Video count as video; any other type, or a null item, gets the pager
        // instead.
        return storylyItem?.type == StoryType.LongVideo || storylyItem?.type == StoryType.Video
    }

    fun fadeOut(view: View) {
        // A cancelled ViewPropertyAnimator skips its end action, so cancelling here keeps an
        // unfinished fade-out from setting GONE after a fade-in has started.
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .setDuration(200L)
            .withStartAction {
                visibilityState = VisibilityState.HIDE
            }
            .withEndAction {
                // Setting GONE only after alpha reaches 0 keeps the layout from jumping in the
                // middle of the fade.
                view.visibility = View.GONE
            }
    }

    fun fadeIn(view: View) {
        view.animate().cancel()
        view.animate()
            .alpha(1f)
            .setDuration(200L)
            .withStartAction {
                visibilityState = VisibilityState.SHOW
                view.visibility = View.VISIBLE
            }
    }

    fun setTitleVisible(isVisible: Boolean) {
        if (isVisible) {
            fadeIn(binding.titleContainer)
        }
        else {
            fadeOut(binding.titleContainer)
        }
    }

    private class StoryItemProperty(value: StorylyItem?, private val footer: () -> VerticalFeedFooter) : ObservableProperty<StorylyItem?>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: StorylyItem?, newValue: StorylyItem?) {
            // Assigning null leaves every view as it was.
            if (newValue != null) {
                footer().apply {
                    // The first access here creates the seek bar and copies the footer's callbacks
                    // into it.
                    seekBar.reset()

                    binding.reelsSeekBarView.visibility = if (isVideoStory()) View.VISIBLE else View.GONE
                    binding.rlsFooterPagerView.visibility = if (!isVideoStory()) View.VISIBLE else View.GONE
                    binding.title.text = storyGroup?.title
                    binding.title.typeface = config.story.titleTypeface

                    pagerView.storyGroup = storyGroup
                    // This hides only the inner bar, so the seek bar container can stay visible
                    // while styling hides progress.
                    seekBar.seekBar.visibility = if (config.verticalFeedStyling.isProgressBarVisible) {
                        View.VISIBLE
                    }
                    else {
                        View.GONE
                    }

                    if (isVideoStory()) {
                        seekBar.storylyItem = storylyItem
                    }
                }
            }
        }
    }

    private class CurrentIndexProperty(value: Int?, private val footer: () -> VerticalFeedFooter) : ObservableProperty<Int?>(value) {
        /**
         * This runs on every assignment, including null and a repeated value.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            footer().apply {
                pagerView.currentIndex = storylyCurrentIndex
                binding.rlsFooterPagerView.contentDescription = localizationManager.getString(
                    R.string.st_desc_story_index,
                    (storylyCurrentIndex?.plus(1)),
                    storyGroup?.stories?.size
                )
            }
        }
    }
}
