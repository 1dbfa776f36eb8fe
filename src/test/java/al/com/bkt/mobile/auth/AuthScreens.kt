package al.com.bkt.mobile.auth

import al.com.bkt.mobile.testing.AppDriver
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * What the sign-in tests do on screens besides the driver's own steps: tap a row or a button by
 * the text it shows, wait for a text, read the texts of a dialog.
 */
object AuthScreens {

    /** Waits until some shown view of the current screen or its dialogs has [text] (a part of it). */
    fun awaitText(driver: AppDriver, text: String, timeoutMs: Long = AppDriver.TIMEOUT_MS) {
        driver.idleUntil("\"$text\" on screen", timeoutMs) { driver.screenText().contains(text) }
    }

    /** Taps the shown view whose text is [text], or the row of a list that holds it. */
    fun clickText(driver: AppDriver, text: String) {
        awaitText(driver, text)
        val target = find(driver.current.window.decorView, text)
            ?: throw AssertionError("no tappable \"$text\" on screen:\n${driver.screenText()}")
        target.performClick()
        driver.idleUntil("the tap on \"$text\"") { true }
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) {
            return tappable(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    /** The view itself when it reacts to taps, else the list row or the nearest clickable parent. */
    private fun tappable(view: View): View {
        var current: View = view
        while (!current.isClickable) {
            val parent = current.parent as? View ?: return view
            if (parent is RecyclerView) return current
            current = parent
        }
        return current
    }
}
