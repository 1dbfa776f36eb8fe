/*
 * Draws a bell-shaped hill from three circular arcs of radius hillSize: a middle arc with one arc
 * on each side whose centres sit hillSize·√3 away, so the shape spans 2·√3·hillSize around the
 * view's centre. With hillSide 0 the hill colour hangs from the top edge, cut out by fill-coloured
 * shapes. With any other value the hill is drawn in hill colour rising from the bottom edge over a
 * fill background. Setting hillSize or hillColor updates params and redraws, so these properties
 * can be animated frame by frame.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimen
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.sqrt

class GaussianView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object

    var hillSize: Float = 0f
        get() = params.hillSize
        set(value) {
            field = value

            params.hillSize = value
            invalidate()
        }

    @ColorInt var hillColor: Int = 0
        get() = params.hillColor
        set(value) {
            field = value

            params.hillColor = value
            hillPaint.color = value
            invalidate()
        }

    private val params = Params()
    private val hillPaint: Paint
    private val fillPaint: Paint
    /**
     * The side circles are offset √3·hillSize horizontally and hillSize vertically, which puts
     * their centres exactly 2·hillSize from the middle circle's centre, so the circles touch. For
     * example, with hillSize 10 the distance is √(17.32² + 10²) = 20.
     */
    private val sqrt3 = sqrt(3F)
    private val gap = 2
    private val path = Path()
    private var centerX = 0f
    private var leftEdge = 0f
    private var rightEdge = 0f

    init {
        // Attributes are read before the paints are built, so the paints start with the XML
        // colours. Without attributes, hillSize stays 0.
        attrs?.let { readAttributes(it) }
        hillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = params.hillColor
            style = Paint.Style.FILL
        }

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = params.fillColor
            style = Paint.Style.FILL
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GaussianView)

        params.hillSize = typedArray.getDimension(R.styleable.GaussianView_hill_size, context.dimen(R.dimen.space_xxlarge))
        params.hillSide =  typedArray.getInteger(R.styleable.GaussianView_hill_side, 0)
        params.hillColor = typedArray.getColor(R.styleable.GaussianView_hill_color, Color.TRANSPARENT)
        params.fillColor = typedArray.getColor(R.styleable.GaussianView_fill_color, Color.WHITE)

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        centerX = width / 2F
        leftEdge = centerX - params.hillSize * sqrt3
        rightEdge = centerX + params.hillSize * sqrt3

        // The canvas is flooded with hill colour, then fill paint covers everything outside and
        // below the bell, leaving a dip of depth hillSize. With hillSize 0 both edges equal
        // centerX and the fill covers the whole view.
        if (params.hillSide == 0) {
            canvas.drawPaint(hillPaint)

            // left of leftEdge
            canvas.drawRect(0f, 0f, leftEdge, height.toFloat(), fillPaint)

            // Right of rightEdge
            canvas.drawRect(rightEdge, 0f, width.toFloat(), height.toFloat(), fillPaint)

            // Left
            path.reset()
            val rectLeft = leftEdge - params.hillSize
            val rectRight = leftEdge + params.hillSize
            // This draws the left circle from its top at 268° to 330°, the point where it touches
            // the middle circle.
            path.arcTo(rectLeft, 0f, rectRight, params.hillSize* 2f, 268F, 62F, true)
            path.lineTo(leftEdge - gap, height.toFloat())
            path.close()
            canvas.drawPath(path, fillPaint)

            // Center
            path.reset()
            val rectLeftC = centerX - params.hillSize
            val rectTopC = params.hillSize * -1
            val rectRightC = centerX + params.hillSize
            val rectBottomC = params.hillSize

            // The middle circle is centred on the top edge. Its arc runs from 150° back to 30°,
            // and its lowest point, y = hillSize, is the deepest point of the bell.
            path.arcTo(rectLeftC, rectTopC, rectRightC, rectBottomC, 150F, -120F, true)
            path.lineTo(rightEdge + gap * 2, height.toFloat())
            path.lineTo(leftEdge - gap * 2, height.toFloat())
            path.close()
            canvas.drawPath(path, fillPaint)

            // Right
            path.reset()
            val rectLeftR = rightEdge - params.hillSize
            val rectRightR = rightEdge + params.hillSize
            path.arcTo(rectLeftR, 0f, rectRightR, params.hillSize * 2f, 210F, 62F, true)
            path.lineTo(rightEdge + gap, height.toFloat())
            path.close()
            canvas.drawPath(path, fillPaint)

        } else {
            // This is the mirror layout: hill-coloured shapes stand on the bottom edge, and
            // because the middle circle is centred on that edge the peak is hillSize tall.
            canvas.drawPaint(fillPaint)

            // Left
            path.reset()
            val rectTop = height.toFloat() - params.hillSize * 2

            val rectLeft = leftEdge - params.hillSize
            val rectRight = leftEdge + params.hillSize
            path.arcTo(rectLeft, rectTop, rectRight, height.toFloat(), 92F, -62F, true)
            path.lineTo(centerX - params.hillSize - gap, height.toFloat())
            path.close()
            canvas.drawPath(path, hillPaint)

            // Center
            path.reset()


            val rectLeftC = centerX - params.hillSize
            val rectTopC = height.toFloat() - params.hillSize
            val rectRightC = centerX + params.hillSize
            val rectBottomC = height.toFloat() + params.hillSize

            // The upper part of the middle circle spans 210° to 330°. The side arcs end at 30° and
            // 150°, the matching contact points.
            path.arcTo(rectLeftC, rectTopC, rectRightC, rectBottomC, 210F, 120F, true)
            path.lineTo(centerX + params.hillSize + gap * 2, height.toFloat())
            path.lineTo(centerX - params.hillSize - gap * 2, height.toFloat())
            path.close()
            canvas.drawPath(path, hillPaint)

            // Right
            path.reset()
            val rectTopR = height.toFloat() - params.hillSize * 2

            val rectLeftR = rightEdge - params.hillSize
            val rectRightR = rightEdge + params.hillSize
            path.arcTo(rectLeftR, rectTopR, rectRightR, height.toFloat(), 150F, -62F, true)
            path.lineTo(centerX + params.hillSize + gap, height.toFloat())
            path.close()
            canvas.drawPath(path, hillPaint)
        }
    }

    /**
     * These are the values onDraw reads. hillSide chooses the top-hanging layout (0) or the
     * bottom-standing layout (any other value).
     */
    class Params(
        var hillSize: Float = 0F,
        var hillSide: Int = 0,
        @ColorInt var hillColor: Int = Color.TRANSPARENT,
        @ColorInt var fillColor: Int = Color.WHITE
    )
}
