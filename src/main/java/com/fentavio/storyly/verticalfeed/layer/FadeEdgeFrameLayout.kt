/*
 * Fades a FrameLayout's children toward transparent at chosen edges. It draws them into an
 * offscreen layer, then draws gradient rectangles over them with DST_IN, so each gradient's alpha
 * scales the content beneath it. pendingDrawFlags records which edge gradients are stale.
 * onSizeChanged and setPadding set its bits, and dispatchDraw rebuilds the rectangle and shader
 * for each set bit, clears that bit, and then draws. Assigning the fade or gradient-size fields
 * sets no bit, so their new values are only built on the next size or padding change.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.widget.FrameLayout
import kotlin.math.min

class FadeEdgeFrameLayout(context: Context) : FrameLayout(context) {
    companion object {
        /**
         * Transparent to black: under DST_IN, content starts hidden at the edge and reaches full
         * opacity at the inner end.
         */
        private val fadeInColors = intArrayOf(Color.TRANSPARENT, Color.BLACK)

        /**
         * Black to transparent: content is fully opaque on the inner side and vanishes at the
         * outer edge.
         */
        private val fadeOutColors = intArrayOf(Color.BLACK, Color.TRANSPARENT)
    }

    internal var fadeTop = false
    internal var fadeBottom = false
    internal var fadeLeft = false
    /**
     * Enabled by default, but nothing is drawn while gradientSizeRight stays 0.
     */
    internal var fadeRight = true

    internal var gradientSizeTop = 0
    internal var gradientSizeBottom = 0
    internal var gradientSizeLeft = 0
    internal var gradientSizeRight = 0

    // Bit flags of the edges whose gradient must be rebuilt: 1 top, 2 bottom, 4 left, 8 right
    private var pendingDrawFlags = 0

    // Helper objects for drawing during dispatchDraw
    var topPaint: Paint? = null
        private set
    var bottomPaint: Paint? = null
        private set
    var leftPaint: Paint? = null
        private set
    var rightPaint: Paint? = null
        private set

    var topRect: Rect? = null
        private set
    var bottomRect: Rect? = null
        private set
    var leftRect: Rect? = null
        private set
    var rightRect: Rect? = null
        private set

    init {

        // All gradient sizes are still 0 when these checks run, so none of them sets a bit.
        if (fadeTop && (gradientSizeTop > 0)) {
            pendingDrawFlags = pendingDrawFlags or 1
        }
        if (fadeLeft && (gradientSizeLeft > 0)) {
            pendingDrawFlags = pendingDrawFlags or 4
        }
        if (fadeBottom && (gradientSizeBottom > 0)) {
            pendingDrawFlags = pendingDrawFlags or 2
        }
        if ((gradientSizeRight > 0)) {
            pendingDrawFlags = pendingDrawFlags or 8
        }

        // Use a PorterDuffXfermode with DST_IN to let the fade gradient determine the content's opacity
        val xFerMode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        // Each edge has its own paint because each paint carries its own shader.
        topPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = xFerMode
        }
        bottomPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = xFerMode
        }
        leftPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = xFerMode
        }
        rightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = xFerMode
        }

        topRect = Rect()
        bottomRect = Rect()
        leftRect = Rect()
        rightRect = Rect()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val width = width
        val height = height
        val needsFading = fadeTop || fadeBottom || fadeLeft || fadeRight

        // The offscreen layer is skipped when nothing would show or no edge fades, and children
        // are drawn normally.
        val unneeded = (visibility == GONE) || (width == 0) || (height == 0)
            || !needsFading

        if (unneeded) {
            super.dispatchDraw(canvas)
            return
        }

        if ((pendingDrawFlags and 1) == 1) {
            pendingDrawFlags = pendingDrawFlags and 1.inv()
            // The gradient is clamped to the padded content height. For example, a height of 500
            // with 10 px top and bottom padding gives 480, so a size of 600 shrinks to 480.
            val fadeRegion = height - paddingTop - paddingBottom
            val effectiveGradientSize = min(gradientSizeTop, fadeRegion)

            val left = paddingLeft
            val top = paddingTop
            val right = width - paddingRight
            val bottom = top + effectiveGradientSize

            topRect?.set(left, top, right, bottom)
            topPaint?.shader = LinearGradient(
                left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), fadeInColors, null, Shader.TileMode.CLAMP
            )
        }

        if ((pendingDrawFlags and 4) == 4) {
            pendingDrawFlags = pendingDrawFlags and 4.inv()
            // The gradient is clamped to the padded content width and runs left to right from
            // paddingLeft.
            val fadeRegion = width - paddingLeft - paddingRight
            val effectiveGradientSize = min(gradientSizeLeft, fadeRegion)

            val left = paddingLeft
            val top = paddingTop
            val right = left + effectiveGradientSize
            val bottom = height - paddingBottom

            leftRect?.set(left, top, right, bottom)
            leftPaint?.shader = LinearGradient(
                left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), fadeInColors, null, Shader.TileMode.CLAMP
            )
        }

        if ((pendingDrawFlags and 2) == 2) {
            pendingDrawFlags = pendingDrawFlags and 2.inv()
            val fadeRegion = height - paddingTop - paddingBottom
            val effectiveGradientSize = min(gradientSizeBottom, fadeRegion)

            val left = paddingLeft
            // The rectangle is anchored so that it ends at height − paddingBottom. With height
            // 500, 10 px paddings and a size of 50, top = 10 + 480 − 50 = 440 and bottom = 490.
            val top = paddingTop + fadeRegion - effectiveGradientSize
            val right = width - paddingRight
            val bottom = top + effectiveGradientSize

            bottomRect?.set(left, top, right, bottom)
            bottomPaint?.shader = LinearGradient(
                left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), fadeOutColors, null, Shader.TileMode.CLAMP
            )
        }

        if ((pendingDrawFlags and 8) == 8) {
            pendingDrawFlags = pendingDrawFlags and 8.inv()
            val fadeRegion = width - paddingLeft - paddingRight
            val effectiveGradientSize = min(gradientSizeRight, fadeRegion)

            // This mirrors the bottom edge horizontally, so the rectangle ends at width −
            // paddingRight.
            val left = paddingLeft + fadeRegion - effectiveGradientSize
            val top = paddingTop
            val right = left + effectiveGradientSize
            val bottom = height - paddingBottom

            rightRect?.set(left, top, right, bottom)
            rightPaint?.shader = LinearGradient(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                top.toFloat(),
                fadeOutColors,
                null,
                Shader.TileMode.CLAMP
            )
        }

        // The offscreen layer confines DST_IN to the children's pixels; without it, the gradients
        // would also erase whatever lies behind this view.
        val saveLayerCount = canvas.saveLayer(
            0.0f, 0.0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG
        )

        super.dispatchDraw(canvas)

        // Shaders may have been rebuilt for disabled edges, but only enabled edges with a positive
        // size are drawn.
        if (fadeTop && gradientSizeTop > 0) {
            topRect?.let { rect -> topPaint?.let { paint -> canvas.drawRect(rect, paint) } }
        }

        if (fadeBottom && gradientSizeBottom > 0) {
            bottomRect?.let { rect -> bottomPaint?.let { paint -> canvas.drawRect(rect, paint) } }
        }

        if (fadeLeft && gradientSizeLeft > 0) {
            leftRect?.let { rect -> leftPaint?.let { paint -> canvas.drawRect(rect, paint) } }
        }

        if (fadeRight && gradientSizeRight > 0) {
            rightRect?.let { rect -> rightPaint?.let { paint -> canvas.drawRect(rect, paint) } }
        }

        // Composites the faded layer back onto the canvas and undoes the save made above.
        canvas.restoreToCount(saveLayerCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // if width/height change the gradient needs to be recalculated
        if (w != oldw) {
            // A width change only invalidates the left and right gradients.
            pendingDrawFlags = pendingDrawFlags or 8
            pendingDrawFlags = pendingDrawFlags or 4
        }
        if (h != oldh) {
            // A height change only invalidates the top and bottom gradients.
            pendingDrawFlags = pendingDrawFlags or 1
            pendingDrawFlags = pendingDrawFlags or 2
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // if padding changes the gradients need to be recalculated.
        if (paddingLeft != left) {
            pendingDrawFlags = pendingDrawFlags or 4
        }
        if (paddingTop != top) {
            pendingDrawFlags = pendingDrawFlags or 1
        }
        if (paddingRight != right) {
            pendingDrawFlags = pendingDrawFlags or 8
        }
        if (paddingBottom != bottom) {
            pendingDrawFlags = pendingDrawFlags or 2
        }
        super.setPadding(left, top, right, bottom)
    }
}
