/*
 * Draws a rounded frame as a path that is rebuilt on each draw from the current bounds' width and
 * height, starting at origin 0, not at the bounds' left and top. The body's bottom edge sits
 * tipSize above the bottom, and the bottom-right corner runs down into the tip. Coordinates are
 * inset by half the stroke width so the border stays inside the bounds. The same path is stroked
 * first and then filled.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Rounded frame with a tip at its bottom-right corner
 *
 * @param cornerRadius  Specifies corner radius of the frame
 * @param tipSize       Specifies size of the tip
 * @param strokeWidth   Specifies width of border
 * @param strokeColor   Specifies stroke color of border
 * @param fillColor     Specifies fill color of the frame
 */
internal class RoundedFrameDrawable(
    private val cornerRadius: Float,
    private val tipSize: Int,
    private val strokeWidth: Int,
    private val strokeColor: Int,
    private val fillColor: Int
) : Drawable() {

    private val strokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@RoundedFrameDrawable.strokeWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
            isDither = true
        }
    }
    private val fillPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = fillColor
            isDither = true
        }
    }
    /**
     * One path object is reused to avoid allocating on every frame.
     */
    private val path: Path = Path()

    override fun draw(canvas: Canvas) {
        val cardWidth = bounds.width()
        val cardHeight = bounds.height()
        // Half the stroke width: with a width of 4, each edge sits 2 pixels inside the bounds.
        val sw = strokeWidth / 2f
        canvas.save()
        // The path is reset first, so each draw builds a single outline for the current bounds.
        path.reset()
        path.apply {
            moveTo(0f + cornerRadius + sw, 0f + sw)
            lineTo(cardWidth - cornerRadius - sw, 0f + sw)
            arcTo(
                RectF(cardWidth - 2 * cornerRadius - sw, 0f + sw, cardWidth - sw, 0f + 2 * cornerRadius),
                270f,
                90f
            )
            lineTo(cardWidth - sw, (cardHeight - tipSize).toFloat())
            // tipSize / 11 uses integer division here, so a tipSize of 22 gives 2 and a tipSize of
            // 10 gives 0.
            lineTo(cardWidth - sw, cardHeight - sw - (tipSize / 11))
            arcTo(
                RectF(
                    cardWidth - sw - (tipSize / 2f),
                    cardHeight - (tipSize / 11f),
                    cardWidth - sw,
                    cardHeight - sw
                ),
                0f,
                45f
            )
            // The frame returns diagonally from the tip to the body's bottom edge, tipSize left of
            // the right edge.
            lineTo(cardWidth - sw - tipSize, (cardHeight - tipSize).toFloat())
            lineTo(0f + 2 * cornerRadius + sw, (cardHeight - tipSize).toFloat())
            arcTo(
                RectF(
                    0f + sw,
                    cardHeight - 2 * cornerRadius - tipSize,
                    0f + 2 * cornerRadius + sw,
                    (cardHeight - tipSize).toFloat()
                ),
                90f,
                90f
            )
            lineTo(0f + sw, 0f + cornerRadius + sw)
            arcTo(
                RectF(
                    0f + sw,
                    0f + sw,
                    0f + 2 * cornerRadius + sw,
                    0f + 2 * cornerRadius + sw
                ),
                180f,
                90f
            )
        }
        canvas.drawPath(path, strokePaint)
        // Because the fill is drawn after the stroke, it covers the inner half of the stroke line.
        canvas.drawPath(path, fillPaint)
    }

    /**
     * Alpha and colour-filter requests are ignored, and the paints keep their constructor colours.
     */
    override fun setAlpha(alpha: Int) {
        // no-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no-op
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
