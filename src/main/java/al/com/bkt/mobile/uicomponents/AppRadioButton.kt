/*
 * A radio-style view whose background gets shadow, corners and colours from an extension. onDraw
 * paints a filled dot at the centre, and setSelected turns it on or off by changing the dot's
 * radius.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class AppRadioButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
)
: View(context, attrs, defStyleAttr) {
	private val dotPaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = context.color(R.color.orangey_red)
		style = Paint.Style.FILL
	}
	/**
	 * The setter invalidates, so every radius change triggers a redraw.
	 */
	private var selectionDotRadius : Float = 0f
		set(value) {
			field = value
			invalidate()
		}

	init {
		setShadowAndCornerRadius(
			context.dimen(R.dimen.space_normal),
			context.dimen(R.dimen.space_medium),
			context.color(R.color.white),
			context.color(R.color.silver),
			context.dimen(R.dimen.space_medium),
			context.color(R.color.white),
			context.color(R.color.white)
		)
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		canvas.drawCircle(width/2f, height/2f, selectionDotRadius, dotPaint)
	}

	override fun setSelected(selected: Boolean) {
		super.setSelected(selected)
		// When selected, the radius is half of space_normal, so the dot's diameter equals that
		// dimension. When not selected it is 0, so no dot is drawn.
		selectionDotRadius = if (selected) {
			context.dimen(R.dimen.space_normal)/2f
		} else {
			0f
		}
	}
}
