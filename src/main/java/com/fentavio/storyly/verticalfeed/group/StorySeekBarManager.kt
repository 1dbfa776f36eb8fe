/*
 * Drives a story's playback bar: a lazily built seek bar, tinted from the config, is moved by a
 * ProgressTimer. The timer is created in start() and torn down in reset(). When the timer
 * finishes, handleComplete restarts the bar from zero using the current item's duration and then
 * calls onComplete. Assigning storylyItem makes ItemChangeObserver re-attach the bar to the
 * layout. Two inner Drawable classes draw a bar split into segments at given width fractions.
 */
package com.fentavio.storyly.verticalfeed.group

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.fentavio.storyly.R
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.util.ProgressTimer
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import kotlin.math.ceil

@SuppressLint("ResourceType")
internal class StorySeekBarManager(
    val layout: ViewGroup,
    val config: StorylyVerticalFeedConfig
) {

    /**
     * Built on first access, which happens either from ItemChangeObserver or from start/reset. The
     * background and progress layers of the layer drawable are recolored with SRC_IN, so each
     * layer keeps its shape but takes the config color.
     */
    val seekBar: AppCompatSeekBar by lazy {
        AppCompatSeekBar(layout.context).apply {
            @Suppress("UNCHECKED_CAST")
            val layerDrawable =
                ContextCompat.getDrawable(
                    layout.context,
                    R.drawable.reels_video_seek_bar
                ) as LayerDrawable?

            (layerDrawable?.findDrawableByLayerId(android.R.id.background) as Drawable)
                .apply {
                    // Falls back to the second entry of the story's progressBarColor list when no
                    // style background color is set. The progress layer below uses the first
                    // entry.
                    this.setColorFilter(
                        PorterDuffColorFilter(
                            config.storylyStyle?.progressBarBackgroundColor
                                ?: config.story.progressBarColor[1].toInt(),
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                }

            (layerDrawable?.findDrawableByLayerId(android.R.id.progress) as Drawable)
                .apply {
                    setColorFilter(
                        PorterDuffColorFilter(
                            config.storylyStyle?.progressBarFillColor
                                ?: config.story.progressBarColor[0].toInt(),
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                }

            // Progress is kept as a percentage. start() divides the remaining time by this value
            // to get the tick interval.
            max = 100

            progressDrawable = layerDrawable
            thumb =
                ContextCompat.getDrawable(layout.context, R.drawable.reels_video_seek_bar_thumb)
        }
    }
    /**
     * Non-null only between start() and reset(). At most one timer is kept per manager.
     */
    var progressTimer: ProgressTimer? = null
    var isRunning: Boolean = false
    /**
     * Only read by the progress callback. While it is true, timer ticks do not move the bar.
     */
    var isPaused: Boolean = false

    /**
     * Delegated to the observer, so each non-null assignment rebuilds the bar in the layout.
     */
    internal var storylyItem: StorylyItem? by ItemChangeObserver(this)

    /**
     * Of these callbacks only onComplete is invoked here, from handleComplete. It must be assigned
     * before any timer finishes, or the lateinit access throws.
     */
    lateinit var onComplete: () -> Unit
    lateinit var onProgress: (Long) -> Unit
    lateinit var onSkip: () -> Unit
    lateinit var onPause: () -> Unit

    lateinit var onTimeChanged: (Long) -> Unit

    /**
     * Restarts from the given position. For example, with no duration (7000 ms is used) and
     * position 3500, the interval is ceil(3500/100) = 35 ms and the bar starts at 50. The timer
     * then runs for the remaining 3500 ms. A tick value of 700 gives pos 4200 and progress 60.
     */
    fun start(duration: Long? = null, position: Long) {
        reset()
        isRunning = true
        val totalDuration = duration ?: 7000L
        val intervalDuration = ceil((totalDuration - position).toDouble() /
                seekBar.max).toLong()

        seekBar.progress = (seekBar.max * position / totalDuration).toInt()

        progressTimer = ProgressTimer(
            this.layout.context,
            (totalDuration - position),
            intervalDuration
        ).apply {
            onComplete = { handleComplete() }
            onProgress = {
                val pos = position + it
                if (isPaused.not()) {
                    seekBar.progress = (pos * 100 / totalDuration).toInt()
                }
            }
        }.start()
    }

    /**
     * Clearing the callbacks as well as cancelling means the dropped timer no longer references
     * this manager or calls back into it.
     */
    fun reset() {
        progressTimer?.cancel()
        progressTimer?.onComplete = null
        progressTimer?.onProgress = null
        progressTimer = null

        seekBar.progress = 0
        isRunning = false
    }

    /**
     * Draws the segments reached by the drawable's level, where each pair's second value is a
     * width fraction. Android levels run from 0 to 10000, so dividing by 100 × 100 yields a
     * fraction from 0 to 1.
     */
    inner class SegmentedLevelDrawable(private val lines: List<Pair<Int, Float>>) : Drawable() {

        private val barThickness: Float =
            layout.context.resources.getDimension(R.dimen.st_seek_bar_background_thickness)
        private val barGap: Float =
            layout.context.resources.getDimension(R.dimen.st_seek_bar_background_padding)
        private val paint: Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#00E0E4")
                strokeWidth = barThickness
                strokeCap = Paint.Cap.ROUND
                style = Paint.Style.STROKE
            }

        override fun draw(canvas: Canvas) {
            val divideWidthBy = 100.0f * 100.0f
            val progressOpacityPx = this.level / divideWidthBy

            val bounds = this.bounds
            var startPointX: Float = bounds.left.toFloat()
            for (line in this.lines) {
                val percentage = line.second
                // Example: width 1000, gap 4, fractions 0.3 and 0.6, level 5000 (fraction 0.5).
                // The first segment runs from left to 296, and the next start is 304. 0.6 is
                // skipped, and the tail is drawn from 304 to 500.
                if (percentage < progressOpacityPx) {
                    val endPoint = bounds.width() * percentage - this.barGap
                    canvas?.drawLine(
                        startPointX,
                        bounds.centerY().toFloat(),
                        endPoint,
                        bounds.centerY().toFloat(),
                        this.paint
                    )

                    startPointX = endPoint + 2 * this.barGap
                }
            }
            // last part
            canvas?.drawLine(
                startPointX,
                bounds.centerY().toFloat(),
                bounds.width() * progressOpacityPx,
                bounds.centerY().toFloat(),
                this.paint
            )
        }

        /**
         * Alpha and color filters are ignored, so the paint colors are the only ones used.
         */
        override fun setAlpha(alpha: Int) { }

        override fun setColorFilter(colorFilter: ColorFilter?) { }

        @Suppress("DeprecatedCallableAddReplaceWith")
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Draws every segment up to its fraction, with no tail after the last one. A pair whose first
     * value is 0 uses activePaint and any other value uses inactivePaint. Each segment stops one
     * gap short of its boundary, and the next one starts one gap after it.
     */
    inner class SegmentedProgressDrawable(private val lines: List<Pair<Int, Float>>) :
        Drawable() {

        private val barThickness: Float =
            layout.context.resources.getDimension(R.dimen.st_seek_bar_background_thickness)
        private val barGap: Float =
            layout.context.resources.getDimension(R.dimen.st_seek_bar_background_padding)

        private val activePaint: Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color =
                    ContextCompat.getColor(
                        layout.context,
                        config.storylyStyle?.seekBarBackgroundColor()
                            ?: config.story.progressBarColor[1].toInt()
                    )
                strokeWidth = barThickness
                strokeCap = Paint.Cap.ROUND
                style = Paint.Style.STROKE
            }
        private val inactivePaint: Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color =
                    ContextCompat.getColor(
                        layout.context,
                        config.storylyStyle?.seekBarFillColor()
                            ?: config.story.progressBarColor[0].toInt()
                    )
                strokeWidth = barThickness
                strokeCap = Paint.Cap.ROUND
                style = Paint.Style.STROKE
            }

        override fun draw(canvas: Canvas) {
            val bounds = this.bounds
            var startPointX: Float = bounds.left.toFloat()
            for (line in this.lines) {
                val opacity = line.first
                val percentage = line.second
                val endPoint = bounds.width() * percentage - this.barGap
                canvas.drawLine(
                    startPointX,
                    bounds.centerY().toFloat(),
                    endPoint,
                    bounds.centerY().toFloat(),
                    if (opacity == 0) this.activePaint else this.inactivePaint
                )
                startPointX = bounds.width() * percentage + this.barGap
            }
        }

        override fun setAlpha(alpha: Int) { }

        override fun setColorFilter(colorFilter: ColorFilter?) { }

        @Suppress("DeprecatedCallableAddReplaceWith")
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Loops playback by starting again from zero with the item's duration, or 7000 ms when there
     * is none, before notifying the owner.
     */
    fun handleComplete() {
        start(position = 0, duration = storylyItem?.duration)

        onComplete()
    }
}
