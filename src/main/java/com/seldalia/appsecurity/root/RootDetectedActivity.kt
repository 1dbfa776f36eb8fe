package com.seldalia.appsecurity.root

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.seldalia.appsecurity.R

/**
 * Shown instead of the app on a rooted device when AppSecurity.terminateAppForRootedDevices is
 * set. It tells the user why the app cannot be used and closes the app; there is no way past it.
 */
class RootDetectedActivity : AppCompatActivity() {

    /**
     * No content view is set; the dialog alone is the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MaterialAlertDialogBuilder(this, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
            .setTitle(R.string.root_detected_title)
            .setMessage(R.string.root_detected_message)
            // Neither back nor an outside tap dismisses it; the only button ends the app.
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> closeApp() }
            .show()
    }

    /**
     * Finishes this task's activities, so the screens behind cannot be reached.
     */
    private fun closeApp() {
        // Ends this activity and those below it in the task with the same affinity; the process
        // itself can keep running.
        finishAffinity()
    }
}
