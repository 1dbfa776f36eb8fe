/*
 * Extends MaterialButton with extra behavior only for buttons styled PrimaryButton: a press-scale
 * animation, a drop shadow, half alpha when disabled, and clicks driven by its own touch listener.
 * For that style, setOnClickListener keeps the wrapped listener in clickListener, and onTouchScale
 * invokes it 100 ms after the finger lifts inside the bounds. Every other style only gets its
 * listener wrapped in SafeClickListener.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

@SuppressLint("ClickableViewAccessibility")
class AppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    private var clickListener: OnClickListener? = null
    /**
     * This is the style resource captured at construction; setEnabled and setOnClickListener
     * compare it with PrimaryButton.
     */
    private var styleResId = attrs?.getStyleAttribute()

    init {
        if (attrs?.getStyleAttribute() == R.style.PrimaryButton) {
            setOnTouchListener(::onTouchScale)
            val dimensionPixelSize = context.dimen(R.dimen.space_medium)
            addDropShadow(
                dimensionPixelSize,
                dimensionPixelSize,
                context.color(R.color.tomato_transparent_40),
                dimensionPixelSize,
                false,
                true
            )
            // Applies the enabled-state alpha once at construction, matching what setEnabled does
            // later.
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    private fun onTouchScale(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                animate().apply {
                    scaleX(1.0f)
                    scaleY(1.0f)
                    setDuration(100L)
                }.start()

                // The click fires on ACTION_UP only when the finger lifted inside the button.
                if (motionEvent.x in 0f..view.width.toFloat() &&
                    motionEvent.y in 0f..view.height.toFloat()
                ) {
                    performDelayedClick()
                }
            }

            // On press the button grows to 105%, and ACTION_UP animates it back to 100%.
            MotionEvent.ACTION_DOWN -> animate().apply {
                scaleX(1.05f)
                scaleY(1.05f)
                setDuration(100L)
            }.start()
        }
        // Returning true consumes every touch event, so the view's own touch handling never turns
        // a tap into a click; clicks come only from performDelayedClick.
        return true
    }

    // Lets the release animation finish before the click is delivered
    private fun performDelayedClick() {
        // Runs on the main dispatcher, so onClick is invoked on the UI thread; nothing happens
        // after the delay if no listener was set.
        CoroutineScope(Dispatchers.Main).async {
            delay(100)
            clickListener?.onClick(this@AppButton)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Only PrimaryButton buttons are dimmed to 0.5 when disabled; other styles keep the
        // theme's disabled look.
        if (styleResId == R.style.PrimaryButton) {
            alpha = if (enabled) 1.0f else 0.5f
        }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        if (styleResId != R.style.PrimaryButton) {
            super.setOnClickListener(SafeClickListener(onClickListener))
        } else {
            // Stored so performDelayedClick can call it, and also registered with super so that
            // performClick calls still reach it.
            clickListener = SafeClickListener(onClickListener)
            super.setOnClickListener(clickListener)
        }
    }

    companion object
}
