/*
 * Its static handleTouchEvent always returns false and never uses the listener or the motion
 * event.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.view.MotionEvent;

import com.fentavio.storyly.exoplayer2.core.video.spherical.TouchTracker;

public abstract class TouchTrackers {
    public static boolean handleTouchEvent(TouchTracker.Listener listener, MotionEvent motionEvent) {
        return false;
    }
}
