/*
 * Holds a list of HighLight items. Each public setter replaces the whole list and invalidates, so
 * onDraw repaints only the latest set. For each item, onDraw sets the shared paint's colour from
 * its level. It then strokes the oval's arcs inside a box built from the oval's centre and radii,
 * and draws its points as line segments.
 */
package eu.wellevex.sdk.base.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import eu.wellevex.sdk.domain.model.videoid.HighLight

/**
 * Draws the outlines the server asks for over the camera picture: an oval (the face) drawn as arcs,
 * highlighted arcs thicker, or polygons (documents) given as line segments, each in the colour of
 * its level.
 */
class HighLightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val highLights = ArrayList<HighLight>()

    private val density = resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Shows a single highlight, dropping any previous ones, including several set through
     * drawRectangleHighLight.
     */
    fun drawHighLight(highLight: HighLight) {
        highLights.clear()
        highLights.add(highLight)
        invalidate()
    }

    fun drawRectangleHighLight(rectangles: List<HighLight>) {
        highLights.clear()
        highLights.addAll(rectangles)
        invalidate()
    }

    fun clearHighLight() {
        highLights.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (highLight in highLights) {
            paint.color = highLight.level.outlineColor()
            highLight.ovalData?.let { oval ->
                val bounds = RectF(
                    oval.centerX - oval.radiusX,
                    oval.centerY - oval.radiusY,
                    oval.centerX + oval.radiusX,
                    oval.centerY + oval.radiusY
                )
                for (arc in oval.arcs) {
                    // Widths are dp scaled by density. For example, at density 2.0 a highlighted
                    // arc is 16 px wide and a plain one 8 px.
                    paint.strokeWidth = (if (arc.highlighted) 8 else 4) * density
                    // Sweeps angleIncrement degrees from startAngle, measured clockwise from the 3
                    // o'clock position. With useCenter false, only the curve is drawn.
                    canvas.drawArc(bounds, arc.startAngle, arc.angleIncrement, false, paint)
                }
            }
            // drawLines takes four floats per segment (x0, y0, x1, y1), so fewer than four values
            // give no line, and leftover values are ignored.
            if (highLight.points.size >= 4) {
                paint.strokeWidth = 4 * density
                canvas.drawLines(highLight.points, paint)
            }
        }
    }
}
