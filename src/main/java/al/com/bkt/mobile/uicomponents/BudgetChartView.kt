package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt

/**
 * One bar of a [BudgetChartView]: its label under the bar, the amount that sets its height and
 * its color.
 */
data class BudgetChartItem(
    val title: String,
    val amount: Double,
    @ColorInt val color: Int
)

/**
 * The budget overview's bar chart: one rounded bar per item, heights relative to the largest
 * amount, the labels under them. One bar is selected and drawn in its color; the others are
 * faded. A tap selects a bar and tells the selection listener its position.
 */
class BudgetChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * An empty list draws nothing and leaves touches to the default View handling.
     */
    private var items: List<BudgetChartItem> = emptyList()
    private var onItemSelectedListener: ((position: Int) -> Unit)? = null

    var selectedPosition: Int = NO_SELECTION
        private set

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = context.dimen(R.dimen.space_normal)
        color = context.color(R.color.dark_indigo)
    }
    private val barRect = RectF()
    private val cornerRadius = context.dimen(R.dimen.space_small)
    private val spacing = context.dimen(R.dimen.space_medium)

    fun setItems(items: List<BudgetChartItem>) {
        this.items = items
        // A selection past the end of the new list would match no bar and fade them all, so it is
        // cleared instead.
        if (selectedPosition !in items.indices) selectedPosition = NO_SELECTION
        invalidate()
    }

    /**
     * Selects the bar at [position] without telling the listener; a position out of range clears
     * the selection.
     */
    fun select(position: Int) {
        selectedPosition = if (position in items.indices) position else NO_SELECTION
        invalidate()
    }

    fun setOnItemSelectedListener(listener: ((position: Int) -> Unit)?) {
        onItemSelectedListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        // Band kept free under the bars for the labels: the text size plus one spacing.
        val labelHeight = labelPaint.textSize + spacing
        val chartHeight = height - paddingTop - paddingBottom - labelHeight
        // Each item gets an equal share of the inner width, e.g. 300 px for 3 items gives 100 px
        // slots; the bar is the slot less one spacing.
        val slotWidth = (width - paddingLeft - paddingRight).toFloat() / items.size
        // Slots narrower than the spacing give a zero-width bar, never a negative one.
        val barWidth = (slotWidth - spacing).coerceAtLeast(0f)
        // When every amount is zero or negative the divisor is 1.0, so heights stay finite.
        val maxAmount = items.maxOf { it.amount }.takeIf { it > 0 } ?: 1.0
        items.forEachIndexed { index, item ->
            val left = paddingLeft + index * slotWidth + spacing / 2
            // Height is proportional to the largest amount, e.g. 50 of 200 in a 400 px chart is
            // 100 px; negative amounts draw as zero height.
            val barHeight = (chartHeight * (item.amount.coerceAtLeast(0.0) / maxAmount)).toFloat()
            val bottom = paddingTop + chartHeight
            barRect.set(left, bottom - barHeight, left + barWidth, bottom)
            barPaint.color = item.color
            // With no selection every bar is opaque; otherwise only the selected one is.
            barPaint.alpha = if (selectedPosition == NO_SELECTION || index == selectedPosition) OPAQUE else FADED
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint)
            // The label is centred under its bar, with its baseline half a spacing above the
            // bottom padding.
            canvas.drawText(item.title, left + barWidth / 2, height - paddingBottom.toFloat() - spacing / 2, labelPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            val slotWidth = (width - paddingLeft - paddingRight).toFloat() / items.size
            // Same slot width as onDraw, so a tap maps to the bar drawn under it.
            val position = ((event.x - paddingLeft) / slotWidth).toInt()
            // Taps past the last slot give an index past the end and are ignored.
            if (position in items.indices) {
                // The selection is updated before the listener runs, so selectedPosition already
                // holds the new value there.
                select(position)
                onItemSelectedListener?.invoke(position)
                performClick()
            }
        }
        // Every event is consumed so the view keeps getting the gesture up to ACTION_UP.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val NO_SELECTION = -1
        // Alpha out of 255: fully opaque for the selected bar, faded for the rest.
        const val OPAQUE = 255
        const val FADED = 80
    }
}
