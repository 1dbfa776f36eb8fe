/*
 * Draws nothing until showRoi(true) has been called and roi is not empty. Each change to roi, to
 * visibility or to the stroke colour invalidates the view, so the next frame uses the new value.
 * Every onDraw builds the shade as a single path: the whole view plus the hole. It fills that path
 * with the translucent paint, then strokes the hole's rounded border on top.
 */
package eu.wellevex.sdk.base.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.isEmpty
import eu.wellevex.sdk.domain.model.videoid.event.Level

/**
 * Darkens the camera picture except for a rounded hole where the document is to be held, outlined
 * in the colour of the current level. [holeLeft] and [holeBottom] give the hole's place so other
 * views can be laid out against it.
 */
class TransparentRoi @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Given in this view's pixels, with x and y as the top-left corner, the way onDraw reads it.
     */
    var roi: Rectangle = Rectangle(0, 0, 0, 0)
        set(value) {
            field = value
            invalidate()
        }

    val holeLeft: Int
        get() = roi.x

    /**
     * Bottom edge of the hole. For example, y = 200 with height = 300 gives 500.
     */
    val holeBottom: Int
        get() = roi.y + roi.height

    private var visibleRoi = false

    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0x99, 0, 0, 0)
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Level.normal.outlineColor()
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }

    /**
     * 12 dp in pixels, used for both the cut-out and its outline so the two curves match.
     */
    private val cornerRadius = 12 * resources.displayMetrics.density

    fun showRoi(show: Boolean) {
        visibleRoi = show
        invalidate()
    }

    fun setStrokeColor(level: Level) {
        strokePaint.color = level.outlineColor()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!visibleRoi || roi.isEmpty()) return
        val hole = RectF(
            roi.x.toFloat(),
            roi.y.toFloat(),
            (roi.x + roi.width).toFloat(),
            (roi.y + roi.height).toFloat()
        )
        val shade = Path().apply {
            // EVEN_ODD fills only points inside an odd number of shapes. The view-sized rectangle
            // is shaded, and the hole, which lies inside both shapes, stays clear.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRoundRect(hole, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        canvas.drawPath(shade, shadePaint)
        // The stroke is centred on the hole's edge, so half its width lies over the shade and half
        // inside the hole.
        canvas.drawRoundRect(hole, cornerRadius, cornerRadius, strokePaint)
    }
}
