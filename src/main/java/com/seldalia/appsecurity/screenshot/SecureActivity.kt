package com.seldalia.appsecurity.screenshot

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.appsecurity.R

/**
 * Base activity that automatically adds an [View] on top it on runtime. The view
 * is [com.seldalia.appsecurity.AppSecurity.screenShotGuardView]
 */
abstract class SecureActivity : AppCompatActivity() {

    /**
     * [View] that added on top of the content view
     */
    private var guardView: View? = null

    /**
     * Content view inflated from [getLayoutId]
     */
    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure)
        //layoutId from child activity
        val inflatedLayout = layoutInflater.inflate(
            getLayoutId(),
            findViewById(R.id.frameRoot),
            false
        )
        findViewById<FrameLayout>(R.id.frameRoot).addView(inflatedLayout)
        contentView = inflatedLayout
        // The level is read once here, so changing it afterwards does not add or remove the guard
        // view for this activity.
        when (AppSecurity.screenShotDeclineLevel) {
            ScreenShotDeclineLevel.DECLINE_ALL -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            ScreenShotDeclineLevel.DECLINE_ONLY_BACKGROUND -> {
                val overlayGuardView = layoutInflater.inflate(
                    AppSecurity.screenShotGuardView,
                    findViewById(R.id.frameRoot),
                    false
                )
                // Added after the content, so the guard is drawn above it in the frame.
                findViewById<FrameLayout>(R.id.frameRoot).addView(overlayGuardView)
                //we only use this in onPause and onResume, so it is enough to keep it hidden first
                overlayGuardView.isVisible = false
                guardView = overlayGuardView
            }
            else -> {}
        }
    }

    /**
     * Layout of the content
     * @return layout resource id of the content
     */
    abstract fun getLayoutId(): Int

    override fun onPause() {
        // Swapping before super.onPause lets the recents thumbnail show the guard instead of the
        // content.
        if (AppSecurity.screenShotDeclineLevel == ScreenShotDeclineLevel.DECLINE_ONLY_BACKGROUND) {
            guardView?.isVisible = true
            contentView?.isGone = true
        }
        // Under DECLINE_ALL the flag stays set, because clearing it here would undo the screenshot
        // block.
        if (AppSecurity.declineScreenRecording && AppSecurity.screenShotDeclineLevel != ScreenShotDeclineLevel.DECLINE_ALL) {
            // Cleared while paused and set again in onResume, so the flag is only on while the
            // activity is in the foreground.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, so recording is blocked from the first frame.
        if (AppSecurity.declineScreenRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Restores the content hidden in onPause; under other levels guardView is null and nothing
        // changes.
        if (AppSecurity.screenShotDeclineLevel == ScreenShotDeclineLevel.DECLINE_ONLY_BACKGROUND) {
            contentView?.isVisible = true
            guardView?.isGone = true
        }
    }
}
