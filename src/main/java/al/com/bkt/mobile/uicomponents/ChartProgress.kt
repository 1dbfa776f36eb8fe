/*
 * Draws a ring of colored arcs, one per item, that sweep in clockwise over one animated turn.
 * setItems drops items with non-positive percentages, gives each a fresh paint, lays out start and
 * sweep angles, then starts an animator. Each tick stores the animated value in sweepProgress and
 * invalidates, so onDraw draws passed items in full and the item being reached only up to that
 * value. onSizeChanged keeps center and radius in step with the view's size.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimen
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class ChartProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var radius = 0
    private var centerX = 0f
    private var centerY = 0f

    private val boldStrokeWidth: Float
    private var strokeWidth: Float

    private var animator: ValueAnimator? = null
    private var sweepProgress = 0

    private var items: List<ChartProgressItem> = emptyList()

    init {
        strokeWidth = context.dimen(R.dimen.chart_progress_fg_stroke)
        boldStrokeWidth = context.dimen(R.dimen.chart_progress_fg_bold_stroke)
    }

    /**
     * When active, the arc ends at the current progress instead of its own end; with progress 300
     * and start 272.5 the sweep is 27.5 degrees.
     */
    private fun drawItem(canvas: Canvas, item: ChartProgressItem, active: Boolean) {
        val sweepAngle =
            if (active) {
                sweepProgress - item.angle.start
            }
            else {
                item.angle.sweep
            }

        canvas.drawArc(
            centerX - radius, centerY - radius,
            centerX + radius, centerY + radius,
            item.angle.start,
            sweepAngle,
            false, item.paint
        )
    }

    /**
     * Replaces the item's paint with a new rounded stroke paint, so the chosen width takes effect
     * on the next draw.
     */
    private fun applyPaint(item: ChartProgressItem, bold: Boolean) {
        item.paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = item.color
            style = Paint.Style.STROKE
            strokeWidth = if (bold) this@ChartProgress.boldStrokeWidth else this@ChartProgress.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    private fun startAnimation() {
        animator?.cancel()

        // The range spans 360 degrees, one full turn of the ring.
        animator = ValueAnimator.ofInt(272, 632).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener(::onAnimationUpdate)
            start()
        }
    }

    private fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        sweepProgress = valueAnimator.animatedValue as Int
        invalidate()
    }

    /**
     * Every item whose color equals itemColor gets the bold stroke, so duplicate colors all turn
     * bold; the rest reset to normal width.
     */
    fun makeBoldByColor(itemColor: Int) {
        items.forEach {
            applyPaint(it, itemColor == it.color)
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        items.forEach {
            // Items whose start the progress has not yet passed are skipped; the strict
            // comparisons mean an arc appears only once progress moves beyond its start.
            when {
                sweepProgress > it.angle.start + it.angle.sweep -> drawItem(canvas, it, false)
                sweepProgress > it.angle.start -> drawItem(canvas, it, true)
            }
        }
    }

    fun setItems(list: List<ChartProgressItem>) {
        // gap in degrees between two segments
        val timesExtraPadding = 5f

        items = list.filter { it.percentage > 0 }

        // With two items of 30 and 70, total is 350 and sum 100, giving sweeps 105 and 245 that
        // start at 272.5 and 382.5; angles above 360 are used as they are.
        val total = 360f - if (items.size > 1) (timesExtraPadding * items.size) else 0f

        val sum = items.fold(0.0) { acc, item ->
            applyPaint(item, false)

            acc + item.percentage
        }

        var startAngle = 272.5f
        items.forEach {
            it.angle.start = startAngle
            it.angle.sweep = (total * (it.percentage / sum)).toFloat()

            startAngle += it.angle.sweep + timesExtraPadding
        }

        // Uses the current size; before layout width and height are 0, so onSizeChanged recomputes
        // these once the view has its size.
        radius = (Math.min(width, height) / 2) - paddingStart
        centerX = (width.toFloat() / 2f)
        centerY = (height.toFloat() / 2f)

        startAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        radius = (Math.min(w, h) / 2) - paddingStart
        centerX = (w.toFloat() / 2f)
        centerY = (h.toFloat() / 2f)
    }

    companion object
}
