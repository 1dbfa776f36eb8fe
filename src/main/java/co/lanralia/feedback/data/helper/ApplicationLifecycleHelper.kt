/*
 * Keeps a reference to the activity most recently reported by Android's activity lifecycle
 * callbacks once registered with an Application. Created, started and resumed events overwrite
 * currentActivity, a destroy clears it only for that same activity, and start and stop events also
 * log.
 */
package co.lanralia.feedback.data.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

class ApplicationLifecycleHelper : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
    /**
     * Nothing in this class assigns a context; it is only set back to null on destroy.
     */
    var currentContext: Context? = null

    private fun onAppStarted(activity: Activity?) {
        currentActivity = activity
        LoggerHelper.log(tag, "Application Did Start")
    }

    private fun onAppStopped() {
        LoggerHelper.log(tag, "Application Did Stop")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    /**
     * Clears the activity reference only when the destroyed activity is the current one; clears the context on any destroy.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
        currentContext = null
        LoggerHelper.log(tag, "Activity Destroyed")
    }

    override fun onActivityPaused(activity: Activity) { }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityStarted(activity: Activity) {
        // Runs on every activity start, so this start log repeats for each activity.
        onAppStarted(activity)
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        // Runs on every activity stop, not only when the whole app leaves the foreground.
        onAppStopped()
    }

    companion object {
        private val tag = ApplicationLifecycleHelper::class.java.simpleName
    }

}
