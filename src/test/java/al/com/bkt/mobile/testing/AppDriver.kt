package al.com.bkt.mobile.testing

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Runs the app under Robolectric the way the device would: the launcher activity is started from
 * the manifest's MAIN/LAUNCHER entry, and every activity the app starts afterwards is created from
 * the intent the app started it with. An activity that finishes is destroyed and its result, if it
 * was started for one, is handed back to the activity below it.
 *
 * Use one driver per test, inside a Robolectric test whose Application is the app's own
 * (BKTSmartApp, from the manifest), with the bank's stand-in started by [TestBank.start].
 */
class AppDriver : AutoCloseable {

    private val app = RuntimeEnvironment.getApplication()

    /** The activities of the task, bottom first. */
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** The intents the app started for other apps (dialer, browser), in order. */
    val outside = ArrayList<Intent>()

    /** The activity on top: the screen the user sees. */
    val current: Activity
        get() = stack.lastOrNull()?.get() ?: throw AssertionError("no activity is running")

    /** Starts the app from its launcher entry, as the home screen does, and returns that activity. */
    fun launch(): Activity {
        // Robolectric binds no service by itself: Firebase sessions' lifecycle service, which the
        // app binds once Firebase is up, is created here and handed to that binding.
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(Service::class.java)
        val sessionsBinder = Robolectric.buildService(sessions).create().get().onBind(Intent(app, sessions))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessions), sessionsBinder)
        // Robolectric installs none of the manifest's content providers; Firebase's own init
        // provider, which the device runs as the app starts, is run here.
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        }
        // A device online has a network with internet access; Robolectric's has none by default.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork
        shadowOf(connectivity).setNetworkCapabilities(network, shadowOf(connectivity.getNetworkCapabilities(network))
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        // A device has been up a while when the app starts; Robolectric's clock starts at 100 ms,
        // inside the 500 ms in which the app's buttons drop a second tap.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        // An installed app is signed; the app derives a key from its signature.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(android.content.pm.Signature("3082010a0282010100c0ffee"))
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("the manifest has no MAIN/LAUNCHER activity")
        start(intent)
        return current
    }

    /** Turns the device: the activity on top is made anew from its saved state, as a rotation does. */
    fun recreate() {
        stack.last().recreate()
        step()
    }

    /** Closes every activity, as leaving the app does: the process and what the device stored stay. */
    fun closeActivities() {
        while (stack.isNotEmpty()) destroy(stack.removeAt(stack.size - 1))
    }

    /**
     * Lets the app run (main looper, background calls to the bank) until the activity on top is
     * [activityClass]; activities the app starts meanwhile are created in order.
     */
    fun <T : Activity> awaitScreen(activityClass: Class<T>, timeoutMs: Long = TIMEOUT_MS): T {
        idleUntil("${activityClass.simpleName} on top", timeoutMs) { activityClass.isInstance(stack.lastOrNull()?.get()) }
        return activityClass.cast(current)
    }

    /** [awaitScreen] by class name, for screens a test names without compiling against them. */
    fun awaitScreen(className: String, timeoutMs: Long = TIMEOUT_MS): Activity {
        idleUntil("$className on top", timeoutMs) { stack.lastOrNull()?.get()?.javaClass?.name == className }
        return current
    }

    /**
     * Runs the main looper and lets time pass in small steps until [condition] holds, handling the
     * activities the app starts and finishes. Fails with [what] after [timeoutMs] of real time.
     */
    fun idleUntil(what: String, timeoutMs: Long = TIMEOUT_MS, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            step()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) {
                throw AssertionError("timed out waiting for $what; screen:\n${screenText()}")
            }
            // Calls to the bank run on background threads and post their results to the main
            // looper; the app's own delays run on the looper's clock.
            Thread.sleep(STEP_MS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
        }
    }

    /**
     * Lets the app run for [millis] of real time and of the looper's clock (which the app's own
     * delays and its taps' 500 ms guard read), as [idleUntil] does.
     */
    fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        val clockEnd = android.os.SystemClock.elapsedRealtime() + millis
        idleUntil("$millis ms to pass", millis + TIMEOUT_MS) {
            System.currentTimeMillis() >= end && android.os.SystemClock.elapsedRealtime() >= clockEnd
        }
    }

    /** The shown view with this id on the current screen (the first one in reading order). */
    fun <V : View> view(id: Int): V {
        @Suppress("UNCHECKED_CAST")
        return findShown(current.window.decorView, id) as V?
            ?: throw AssertionError("no shown view ${idName(id)} on ${current.javaClass.simpleName}:\n${screenText()}")
    }

    /** Waits until a view with this id is shown on the current screen, and returns it. */
    fun <V : View> awaitView(id: Int, timeoutMs: Long = TIMEOUT_MS): V {
        idleUntil("view ${idName(id)}", timeoutMs) { stack.isNotEmpty() && findShown(current.window.decorView, id) != null }
        return view(id)
    }

    /** Clicks the view with this id, as a tap does. */
    fun click(id: Int) {
        tap(awaitView(id))
    }

    /**
     * Taps [target] as a finger does: waits until it is shown and enabled (a tap on a disabled view
     * does nothing), fails naming it when it stays off, then clicks it. A picker answers taps only
     * once the bank's list is in (it sets its click then), so a tap on one waits for that too.
     */
    fun tap(target: View) {
        val name = if (target.id != View.NO_ID) idName(target.id) else ((target as? TextView)?.text ?: target.javaClass.simpleName)
        val picker = target is al.com.bkt.mobile.uicomponents.DropDownPickerView || target is al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView
        idleUntil("$name shown and enabled") { target.isShown && target.isEnabled && (!picker || target.hasOnClickListeners()) }
        target.performClick()
        endAnimation(target)
        step()
    }

    /** Drags the content of [view] up by [distance] pixels, as a finger swiping up does. */
    fun swipeUp(view: View, distance: Float) {
        val x = view.width / 2f
        val start = android.os.SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50, action, x, view.height - distance * i / 10, 0))
        }
        step()
    }

    /** Clicks the view with this id in a dialog shown over the current screen, as a tap does. */
    fun clickInDialog(id: Int) {
        var target: View? = null
        idleUntil("view ${idName(id)} in a dialog") { windows().dropLast(1).firstNotNullOfOrNull { findShown(it, id) }.also { target = it } != null }
        tap(target!!)
    }

    /** Types [text] into the field with this id in a dialog shown over the current screen, as [type] does. */
    fun typeInDialog(id: Int, text: String) {
        val edit = firstOf(findShown(awaitDialog(id), id)!!, EditText::class.java)
            ?: throw AssertionError("${idName(id)} holds no text field")
        edit.requestFocus()
        edit.setText(text)
        step()
    }

    /** Runs a view animation the tap started to its end, as the device's drawing does (Robolectric draws none). */
    private fun endAnimation(view: View) {
        val animation = view.animation ?: return
        val now = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
        animation.getTransformation(now, android.view.animation.Transformation())
        animation.getTransformation(now + animation.computeDurationHint() + 1, android.view.animation.Transformation())
    }

    /**
     * Types [text] into the field with this id: the view itself when it is an EditText, else the
     * first EditText inside it (the app's text field components wrap one).
     */
    fun type(id: Int, text: String) {
        val field = awaitView<View>(id)
        val edit = field as? EditText ?: firstOf(field, EditText::class.java)
            ?: throw AssertionError("${idName(id)} holds no text field")
        edit.requestFocus()
        edit.setText(text)
        step()
    }

    /**
     * Taps the shown view (on the screen or a dialog over it) whose text is [text], or the list row
     * or clickable parent that holds it, once it is shown.
     */
    fun clickText(text: String, within: Int? = null) {
        var target: View? = null
        idleUntil("\"$text\" to tap") {
            val roots = if (within == null) windows() else windows().mapNotNull { findShown(it, within) }
            roots.firstNotNullOfOrNull { findText(it, text) }.also { target = it } != null
        }
        var row: View = target!!
        while (!row.isClickable && row.parent is View && row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    /**
     * Picks [item] from the list sheet that the view [field] opens. Some screens fill that sheet
     * from the bank's list as it stands when tapped, so it opens empty until the list comes; as a
     * person does, an empty sheet is closed and opened again (after the app's 500 ms guard against
     * a second tap).
     */
    fun pick(field: Int, item: String) {
        idleUntil("\"$item\" in the sheet of ${idName(field)}") {
            click(field)
            idleFor(200)
            (item in screenText()).also {
                if (!it) {
                    clickInDialog(al.com.bkt.mobile.R.id.btn_close)
                    idleFor(600)
                }
            }
        }
        clickText(item)
    }

    /**
     * Picks [day] on the app's date picker [field] as a person does: opens its calendar sheet, selects
     * the day in the calendar view and taps the sheet's apply.
     */
    fun pickDate(field: Int, day: java.time.LocalDate) {
        tap(view<View>(field).findViewById(al.com.bkt.mobile.R.id.container)!!)
        var sheet: View? = null
        idleUntil("the calendar") { sheet = windows().firstOrNull { it.findViewById<View>(al.com.bkt.mobile.R.id.btn_apply) != null }; sheet != null }
        val start = day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        sheet!!.findViewById<al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView>(al.com.bkt.mobile.R.id.date_selection_view)!!
            .setSelectedDateRange(start, start + 86_399_999)
        tap(sheet!!.findViewById(al.com.bkt.mobile.R.id.btn_apply)!!)
        idleUntil("the calendar closed") { !sheet!!.isAttachedToWindow }
    }

    /** The window of the dialog or sheet over the screen that shows a view with this id, once it is shown. */
    fun awaitDialog(id: Int): View {
        var dialog: View? = null
        idleUntil("a dialog with ${idName(id)}") { dialog = windows().dropLast(1).firstOrNull { findShown(it, id) != null }; dialog != null }
        return dialog!!
    }

    /**
     * The texts the current screen shows, top to bottom, one view a line, indented by depth; dialogs
     * and sheets shown over it follow. This is what the start command writes out.
     */
    fun screenText(): String {
        val activity = stack.lastOrNull()?.get() ?: return "(no activity)"
        val out = StringBuilder("# ${activity.javaClass.name}\n")
        dump(activity.window.decorView, 0, out)
        // A fragment's own messages are shown from its child manager.
        fun visit(manager: androidx.fragment.app.FragmentManager) {
            manager.fragments.forEach { fragment ->
                val dialog = (fragment as? androidx.fragment.app.DialogFragment)?.dialog
                if (dialog != null && dialog.isShowing) {
                    out.append("# dialog ${fragment.javaClass.name}\n")
                    dialog.window?.decorView?.let { dump(it, 0, out) }
                }
                if (fragment.isAdded) visit(fragment.childFragmentManager)
            }
        }
        (activity as? FragmentActivity)?.supportFragmentManager?.let { visit(it) }
        return out.toString()
    }

    /** The texts shown in [view] and below it, one view a line, as [screenText] writes them. */
    fun textOf(view: View): String = StringBuilder().also { dump(view, 0, it) }.toString()

    /** Waits until the screen (or a dialog over it) shows [text], a part of some view's text. */
    fun awaitText(text: String, timeoutMs: Long = TIMEOUT_MS) {
        idleUntil("\"$text\" on screen", timeoutMs) { screenText().contains(text) }
    }

    /**
     * Finishes and destroys every activity still running, and ends the app's Koin context: the
     * next test's Application starts its own.
     */
    override fun close() {
        while (stack.isNotEmpty()) {
            val top = stack.removeAt(stack.size - 1)
            runCatching { top.pause().stop().destroy() }
        }
        stopKoin()
        // The app's secure store outlives the Application Robolectric makes per test (a singleton
        // of the first one): emptied, as on a fresh install.
        runCatching {
            val prefs = com.seldalia.appsecurity.AppSecurity::class.java.getDeclaredMethod("getSecurePreferences")
                .apply { isAccessible = true }.invoke(com.seldalia.appsecurity.AppSecurity) as android.content.SharedPreferences
            prefs.edit().clear().commit()
        }
    }

    /** One turn: the main looper, then finished and newly started activities. */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idle()
        var changed = true
        while (changed) {
            changed = false
            val finished = stack.lastOrNull()?.takeIf { it.get().isFinishing }
            if (finished != null) {
                finish(finished)
                changed = true
            }
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                start(next)
                changed = true
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun start(intent: Intent) {
        val className = intent.component?.className
        // Intents for other apps (browser, store, dialer) leave the app where it is; they are kept
        // in [outside].
        if (className == null || intent.component?.packageName != app.packageName) {
            outside += intent
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(className) as Class<out Activity>

        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) destroy(stack.removeAt(stack.size - 1))
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val existing = stack.indexOfLast { it.get().javaClass == activityClass }
            if (existing >= 0) {
                while (stack.size > existing + 1) destroy(stack.removeAt(stack.size - 1))
                // A standard activity is finished and made anew; a single-top one gets the intent.
                if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    stack[existing].newIntent(intent).restart().resume()
                    return
                }
                destroy(stack.removeAt(existing))
            }
        }
        stack.lastOrNull()?.let { below -> runCatching { below.pause().stop() } }
        stack += Robolectric.buildActivity(activityClass, intent).setup()
    }

    private fun finish(controller: ActivityController<out Activity>) {
        stack.remove(controller)
        val child = controller.get()
        val result = shadowOf(child)
        destroy(controller)
        val below = stack.lastOrNull() ?: return
        // The one that started it for a result gets the result code and data it set.
        runCatching { shadowOf(below.get()).receiveResult(controller.intent, result.resultCode, result.resultIntent) }
        below.restart().resume()
    }

    private fun destroy(controller: ActivityController<out Activity>) {
        runCatching { controller.pause().stop().destroy() }
    }

    /** The windows of the dialogs shown over the current screen (by fragments at any depth), then its own. */
    private fun windows(): List<View> {
        fun dialogs(fragments: List<androidx.fragment.app.Fragment>): List<View> = fragments.flatMap {
            dialogs(it.childFragmentManager.fragments) + listOfNotNull(
                (it as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView)
        }
        return dialogs((current as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()) + current.window.decorView
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    private fun findShown(view: View, id: Int): View? {
        if (view.id == id && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findShown(view.getChildAt(i), id)?.let { return it }
            }
        }
        return null
    }

    private fun <T : View> firstOf(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                firstOf(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val label = when {
            view is EditText -> "[${view.text}]" + (view.hint?.let { " ($it)" } ?: "")
            view is TextView && view.text.isNotBlank() -> view.text.toString()
            view.contentDescription != null -> "<${view.contentDescription}>"
            else -> null
        }
        var childDepth = depth
        if (label != null) {
            val id = if (view.id != View.NO_ID) " #${idName(view.id)}" else ""
            out.append("  ".repeat(depth)).append(label.replace('\n', ' ')).append(id).append('\n')
            childDepth = depth + 1
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), childDepth, out)
        }
    }

    private fun idName(id: Int): String =
        runCatching { app.resources.getResourceEntryName(id) }.getOrDefault(id.toString())

    companion object {
        init {
            // Android's runtime always has a default handler for uncaught exceptions; the JVM has
            // none, and Crashlytics, finding none to hand a crash on to, ends the test run with
            // System.exit. The crash is printed instead, as the JVM does by default.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                    System.err.println("Uncaught exception in ${thread.name}:")
                    error.printStackTrace()
                }
            }
        }

        /** Long enough for a handshake, a token and the first screen's calls to the stand-in. */
        const val TIMEOUT_MS = 30_000L
        private const val STEP_MS = 20L
    }
}
