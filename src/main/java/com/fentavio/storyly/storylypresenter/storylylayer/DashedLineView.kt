/*
 * Draws a vertical dashed line down the view's left edge, from the top to the measured height,
 * with a paint built on the first draw.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View

internal class DashedLineView(
    context: Context?
) : View(context) {

    var strokeWidth = 0f
    var strokeColor = Color.BLACK
    /**
     * This value is fixed on its first read, so strokeWidth must be set before the first draw. A
     * width of 2 gives dashes of 8 and gaps of 6.4.
     */
    private val dashLength: Float by lazy {
        strokeWidth * 4f
    }
    private val path = Path()
    private val dashPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@DashedLineView.strokeWidth
            color = this@DashedLineView.strokeColor
            pathEffect =
                DashPathEffect(floatArrayOf(dashLength, dashLength * 0.8f), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.moveTo(0f, 0f)
        path.lineTo(0f, measuredHeight.toFloat())

        canvas.drawPath(path, dashPaint)
    }
}
