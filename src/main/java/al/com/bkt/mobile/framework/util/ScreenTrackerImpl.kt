package al.com.bkt.mobile.framework.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Notes each screen in the crash log when it comes to the front, so a crash report shows the
 * screens that led to it. The observer goes away with the owner.
 */
class ScreenTrackerImpl : ScreenTracker {

    override fun registerLifecycleOwner(owner: LifecycleOwner) {
        // Every ON_RESUME logs, so a screen returned to appears again, in the order it came back.
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Only the class's simple name is logged, never anything shown on the screen.
                FirebaseCrashlytics.getInstance().log("screen: ${source.javaClass.simpleName}")
            }
        })
    }
}
