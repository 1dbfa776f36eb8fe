package eu.wellevex.sdk.base.ui.base

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.abs

/**
 * An activity that tells its subclass when the user swipes across the screen (a fling mostly
 * sideways or down, long and fast enough), for example to close what is on top.
 */
abstract class SwipeActivity : AppCompatActivity() {

    private lateinit var gestureDetector: GestureDetector

    protected abstract fun onSwipe()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // e1 is null when the detector missed the down event, so no swipe is reported.
                val start = e1 ?: return false
                val dx = e2.x - start.x
                val dy = e2.y - start.y
                // Thresholds are raw pixels, not dp, so the same swipe is physically longer on
                // low-density screens.
                val horizontal = abs(dx) > abs(dy) && abs(dx) > SWIPE_DISTANCE && abs(velocityX) > SWIPE_VELOCITY
                // Only a downward vertical fling counts; upward flings never call onSwipe.
                val down = dy > SWIPE_DISTANCE && abs(dy) > abs(dx) && abs(velocityY) > SWIPE_VELOCITY
                if (horizontal || down) {
                    onSwipe()
                    return true
                }
                return false
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector only watches. The event still reaches the views, so taps and scrolls keep
        // working.
        if (::gestureDetector.isInitialized) gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        const val SWIPE_DISTANCE = 120
        const val SWIPE_VELOCITY = 200
    }
}
