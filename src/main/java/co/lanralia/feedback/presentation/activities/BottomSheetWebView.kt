/*
 * A FrameLayout that puts itself into a non-cancelable BottomSheetDialog to show a web view under
 * a toolbar with a title and close button. The close button, the dialog's dismiss listener, Back
 * with no web history, the sheet reaching the hidden state and an ACTION_OUTSIDE touch all lead to
 * close(). close() tears down the handler and runnable held in
 * LanraliaActivity.ActivityInstanceClass, which init sets up, and finishes the host activity. A
 * touch that starts outside the web view is reported as OUTSIDE, and a layout listener expands the
 * sheet when the view shrinks, as when the keyboard opens.
 */
package co.lanralia.feedback.presentation.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import co.lanralia.feedback.R
import co.lanralia.feedback.data.helper.ActivityName
import co.lanralia.feedback.data.helper.LanraliaActions
import co.lanralia.feedback.managers.LanraliaSDK

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetWebView(
    context: Context,
    private val activity: Activity,
    titleText: String?
) : FrameLayout(context) {
    var mContext: Context? = null
    /**
     * Created in init; this view is its only content, and close() dismisses it.
     */
    var mBottomSheetDialog: BottomSheetDialog
    /**
     * Starts as the constructor's title text; bottomSheetTitle replaces it with the text it shows.
     */
    private var title: String? = titleText

    init {
        inflate(context, R.layout.bottom_sheet_webview, this)
        mBottomSheetDialog = BottomSheetDialog(context)
        Log.d("BottomSheet", "inflateLayout: $mBottomSheetDialog")
        // Must come before attachBottomSheetCallback, which looks up this view's parent; the
        // parent only exists once the view is set as the dialog content.
        mBottomSheetDialog.setContentView(this)
        mBottomSheetDialog.setCancelable(false)
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            close()
        }
        attachBottomSheetCallback()

        // A main-looper handler stored in the shared holder; close() removes its pending runnable
        // and sets both holder fields back to null.
        LanraliaActivity.ActivityInstanceClass.handler = Handler(Looper.getMainLooper())
        // With hiding turned off, dragging the sheet down cannot hide it.
        mBottomSheetDialog.behavior.isHideable = false
        mBottomSheetDialog.setOnDismissListener {
            close()
        }
        mBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Back on ACTION_UP goes back in the web history and returns true; without history it
        // dismisses the dialog, and the dismiss listener then runs close(). Other keys pass on.
        mBottomSheetDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    if (findViewById<WebView>(R.id.webView).canGoBack()) {
                        findViewById<WebView>(R.id.webView).goBack()
                    } else {
                        mBottomSheetDialog.dismiss()
                        return@setOnKeyListener false
                    }
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            return@setOnKeyListener false
        }
        configureWindow()
        addKeyboardListener()
    }

    private fun addKeyboardListener() {

        // Height baseline for the keyboard check, captured by the listener below and never updated
        // afterwards.
        var baseHeight = 0

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
                val newHeight = this@BottomSheetWebView.height
                // The first pass with a nonzero height sets the baseline; a pass that measures 0
                // leaves it at 0, so the next pass sets it.
                if (baseHeight == 0) {
                    baseHeight = newHeight
                }
                // Any drop below the baseline counts as an open keyboard: with a baseline of 1200
                // and a new height of 700, the sheet is expanded; growing back to 1200 changes
                // nothing.
                if (newHeight < baseHeight) {
                    println("keyboard is open")
                    mBottomSheetDialog.behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED

                } else {
                    println("keyboard is closed")
                }
            }
        })
    }

    private fun configureWindow() {
        mBottomSheetDialog.window?.apply {
            // Resize mode makes the window shrink when the keyboard shows, which is the height
            // drop that addKeyboardListener looks for.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun attachBottomSheetCallback() {

        (this.parent as? View)?.let {
            // Access the BottomSheetBehavior and add a callback
            BottomSheetBehavior.from(it).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    mBottomSheetDialog.window?.apply {
                        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                    // Check for the hidden state
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        close()
                    }

                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Prevent BottomSheet from hiding
                        mBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    @SuppressLint("WrongConstant")
    fun bottomSheetTitle(
        text: String?,
        textSize: Float?,
        textStyle: Int?,
        textColor: Int?,
        backgroundColor: Int?,
        fontStyle: Typeface?
    ) {
        // The close button sits inside the toolbar, so hiding the toolbar also hides that button.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val tvTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val closeButton = toolbar.findViewById<ImageButton>(R.id.closeButton)

        tvTitle.text = text
        // textSize, textStyle, textColor and backgroundColor must be non-null; a null value throws
        // here.
        tvTitle.textSize = textSize!!
        tvTitle.setTypeface(fontStyle, textStyle!!)
        tvTitle.setTextColor(textColor!!)
        toolbar.setBackgroundColor(backgroundColor!!)
        closeButton.setBackgroundColor(backgroundColor)
        this.title = text

        // Null or blank text hides the toolbar; this method never makes it visible again.
        if (text.isNullOrBlank()) {
            toolbar.visibility = View.GONE
        }
    }

    fun close() {
        mBottomSheetDialog.dismiss()
        // Marks the dismissal as CLOSED, even if a touch outside the web view set OUTSIDE before.
        ActivityName.action = LanraliaActions.CLOSED
        LanraliaActivity.ActivityInstanceClass.handler?.let { handler ->
            LanraliaActivity.ActivityInstanceClass.runnable?.let { runnable ->
                handler.removeCallbacks(runnable)
            }
        }
        LanraliaActivity.ActivityInstanceClass.handler = null
        LanraliaActivity.ActivityInstanceClass.runnable = null
        activity.finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event must be non-null, or the !! throws.
        Log.d("BottomSheet", "dispatchTouchEvent:  ${ev!!.action}")
        val outRect = Rect()
        // The web view's rect in this view's coordinates, which the event's x and y are in.
        findViewById<WebView>(R.id.webView)?.let {
            it.getDrawingRect(outRect)
            // If no web view is found, outRect stays empty, so every ACTION_DOWN counts as
            // outside.
            offsetDescendantRectToMyCoords(it, outRect)
        }

        try {
            // Only ACTION_DOWN is checked; the event is passed on to children normally in every
            // case.
            if (ev.action == MotionEvent.ACTION_DOWN
                && !outRect.contains(ev.x.toInt(), ev.y.toInt())
            ) {
                LanraliaSDK.manager?.closeStatusActionListener?.let {
                    it.action(LanraliaActions.OUTSIDE)
                }
                ActivityName.action = LanraliaActions.OUTSIDE
            }
        } catch (e: Exception) {
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.d("BottomSheet", "onTouchEvent: ${event!!.action} ")
        // ACTION_OUTSIDE closes the sheet; every event, this one included, still goes to the
        // superclass.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            close()
        }
        return super.onTouchEvent(event)
    }

    class ActivityInstanceClass {
        companion object {
            var handler: Handler? = null
            var runnable: Runnable? = null
        }
    }

    companion object
}
