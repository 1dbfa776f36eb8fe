/*
 * Draws a scan-window overlay on top of its children. After the children render, it erases a
 * rounded rectangle whose edges come from the current shape's four ratios, then strokes white
 * corner brackets around that box. The shape starts as SQUARE and is replaced through
 * setIndicatorShape. Each draw reads the shape afresh against the view's current width and height.
 * Layout does nothing, so children are never positioned.
 */
package al.com.bkt.mobile.barcodescanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup

class ScanIndicatorView : ViewGroup {

    /**
     * Source of the four edge ratios read on every draw.
     */
    private var shape: BarcodeShape = BarcodeShape.SQUARE

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun dispatchDraw(canvas: Canvas) {
        // Children and background are drawn first, so the clear step below cuts a hole through
        // both.
        super.dispatchDraw(canvas)
        // CLEAR erases pixels of the layer being drawn, so the view needs its own layer for the
        // hole to show what lies behind it.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // Ratios scale the current size; e.g. a height of 1000 with topRatio 0.25 gives top = 250.
        val top = height * shape.topRatio
        val bottom = height * shape.bottomRatio
        val left = width * shape.leftRatio
        val right = width * shape.rightRatio

        val clear = Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        val roundRect = RectF(
            left,
            top,
            right,
            bottom
        )
        // Corner radius is 8 on both axes, and CLEAR sets every pixel inside the box to
        // transparent.
        canvas.drawRoundRect(roundRect, 8f, 8f, clear)

        // Stroke is 4 wide with round caps, so each bracket piece ends in a rounded tip.
        Paint().apply {
            isAntiAlias = true
            strokeWidth = 4f
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }.run paint@{
            // Distance from the box corner at which each straight bracket arm ends.
            val cornerLength = 25f
            val pt1 = RectF()
            // Kotlin's index-set operator calls RectF.set(left, top, right, bottom), giving a 20
            // by 20 box in the top-left corner whose oval has radius 10.
            pt1[roundRect.left, roundRect.top, roundRect.left + 20f] = roundRect.top + 20f
            val path = Path()
            // The arc runs from -120 to -170 degrees around (left+10, top+10), from about (left+5,
            // top+1.3) to (left+0.2, top+8.3). forceMoveTo starts a fresh contour.
            path.arcTo(pt1, -120f, -50f, true)
            canvas.drawPath(path, this)
            canvas.run {
                // Arms start near where the arc meets each edge and run out to cornerLength.
                drawLine(
                    roundRect.left + 9f,
                    roundRect.top,
                    roundRect.left + cornerLength,
                    roundRect.top,
                    this@paint
                )
                drawLine(
                    roundRect.left,
                    roundRect.top + 9f,
                    roundRect.left,
                    roundRect.top + cornerLength,
                    this@paint
                )
            }
            val pt2 = RectF()
            // Same 20 by 20 box, placed at the bottom-left.
            pt2[roundRect.left, roundRect.bottom - 20f, roundRect.left + 20f] =
                roundRect.bottom
            val path2 = Path()
            // Sweeps from 90 to 140 degrees, from (left+10, bottom) to about (left+2.3,
            // bottom-3.6).
            path2.arcTo(pt2, 90.0f, 50.0f, true)
            canvas.drawPath(path2, this)
            canvas.run {
                // This vertical arm starts 7 above the bottom edge.
                drawLine(
                    roundRect.left,
                    roundRect.bottom - 7,
                    roundRect.left,
                    roundRect.bottom - cornerLength,
                    this@paint
                )
                drawLine(
                    roundRect.left + 9f,
                    roundRect.bottom,
                    roundRect.left + cornerLength,
                    roundRect.bottom,
                    this@paint
                )
            }
            val pt3 = RectF()
            // Same 20 by 20 box, placed at the top-right.
            pt3[roundRect.right - 20f, roundRect.top - 0f, roundRect.right] =
                roundRect.top + 20f
            val path3 = Path()
            // 360 degrees equals 0, so the arc goes from (right, top+10) back to 310 degrees,
            // about (right-3.6, top+2.3).
            path3.arcTo(pt3, 360f, -50f, true)
            canvas.drawPath(path3, this)
            canvas.run {
                drawLine(
                    roundRect.right - 7f,
                    roundRect.top,
                    roundRect.right - cornerLength,
                    roundRect.top,
                    this@paint
                )
                drawLine(
                    roundRect.right,
                    roundRect.top + 9f,
                    roundRect.right,
                    roundRect.top + cornerLength,
                    this@paint
                )
            }
            val pt4 = RectF()
            // Same 20 by 20 box, placed at the bottom-right.
            pt4[roundRect.right - 20f, roundRect.bottom - 20f, roundRect.right] =
                roundRect.bottom
            val path4 = Path()
            // Sweeps back from 90 to 40 degrees, from (right-10, bottom) to about (right-2.3,
            // bottom-3.6).
            path4.arcTo(pt4, 90.0f, -50.0f, true)
            canvas.drawPath(path4, this)
            canvas.run {
                drawLine(
                    roundRect.right,
                    roundRect.bottom - 6,
                    roundRect.right,
                    roundRect.bottom - cornerLength,
                    this@paint
                )
                drawLine(
                    roundRect.right - 9f,
                    roundRect.bottom,
                    roundRect.right - cornerLength,
                    roundRect.bottom,
                    this@paint
                )
            }
        }
    }

    /**
     * onLayout is abstract in ViewGroup, so it must be overridden; here it leaves children
     * unplaced.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    /**
     * Returning false lets children show their pressed state at once, which suits a container that
     * does not scroll.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * Only stores the shape, so the new box appears the next time the view draws.
     */
    fun setIndicatorShape(shape: BarcodeShape) {
        this.shape = shape
    }
}
