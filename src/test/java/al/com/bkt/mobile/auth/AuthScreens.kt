package al.com.bkt.mobile.auth

import al.com.bkt.mobile.testing.AppDriver
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * What the sign-in tests do on screens besides the driver's own steps: tap a row or a button by
 * the text it shows, wait for a text or a dialog, read the texts of a dialog.
 */
object AuthScreens {

    /** Waits until some shown view of the current screen or its dialogs has [text] (a part of it). */
    fun awaitText(driver: AppDriver, text: String, timeoutMs: Long = AppDriver.TIMEOUT_MS) {
        // The text may sit in a dialog, so the full shown text is checked, and a part is enough.
        driver.idleUntil("\"$text\" on screen", timeoutMs) { shownText(driver).contains(text) }
    }

    /**
     * What the screen shows, with the dialogs that fragments at any depth show over it (a message
     * a screen's fragment opens sits in that fragment's own manager).
     */
    fun shownText(driver: AppDriver): String {
        val out = StringBuilder(driver.screenText())
        val activity = driver.current as? FragmentActivity ?: return out.toString()
        fun visit(manager: FragmentManager) {
            for (fragment in manager.fragments) {
                val dialog = (fragment as? DialogFragment)?.dialog
                // Only dialogs held by a fragment's child manager are added; dialogs in the
                // activity's own manager are left out.
                if (dialog != null && dialog.isShowing && manager !== activity.supportFragmentManager) {
                    // The marker line names the dialog's class, so a failure message shows which
                    // one was read.
                    out.append("# dialog ${fragment.javaClass.name}\n")
                    dialog.window?.decorView?.let { out.append(driver.textOf(it)) }
                }
                // Every fragment is searched, shown or not, since a dialog may sit several levels
                // down.
                visit(fragment.childFragmentManager)
            }
        }
        visit(activity.supportFragmentManager)
        return out.toString()
    }

    /** Waits until a dialog fragment of [type] is shown over the screen, at any depth, and returns it. */
    fun <T : DialogFragment> awaitDialog(driver: AppDriver, type: Class<T>): T {
        var found: T? = null
        fun visit(manager: FragmentManager) {
            for (fragment in manager.fragments) {
                // When several match, the last one visited is returned.
                if (type.isInstance(fragment) && (fragment as DialogFragment).dialog?.isShowing == true) found = type.cast(fragment)
                visit(fragment.childFragmentManager)
            }
        }
        driver.idleUntil("${type.simpleName} shown") {
            (driver.current as? FragmentActivity)?.let { visit(it.supportFragmentManager) }
            found != null
        }
        return found!!
    }

    /** Taps the shown view whose text is [text], or the row of a list that holds it. */
    fun clickText(driver: AppDriver, text: String) {
        awaitText(driver, text)
        // Only the activity's own window is searched for the view to tap.
        val target = find(driver.current.window.decorView, text)
            ?: throw AssertionError("no tappable \"$text\" on screen:\n${shownText(driver)}")
        driver.tap(target)
        // The condition is already true, so this only idles once, letting the tap's work run
        // before return.
        driver.idleUntil("the tap on \"$text\"") { true }
    }

    private fun find(view: View, text: String): View? {
        // The match must be exact here, unlike awaitText, which accepts a part.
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
        // Inside a list the row, the RecyclerView's direct child, is tapped whether clickable or
        // not. With no clickable parent the text view itself is returned.
        while (!current.isClickable) {
            val parent = current.parent as? View ?: return view
            if (parent is RecyclerView) return current
            current = parent
        }
        return current
    }
}
