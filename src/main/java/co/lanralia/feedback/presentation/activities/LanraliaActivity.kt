package co.lanralia.feedback.presentation.activities

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import co.lanralia.feedback.R
import co.lanralia.feedback.data.helper.ActivityName
import co.lanralia.feedback.data.helper.LanraliaActions
import co.lanralia.feedback.data.helper.LanraliaSDKHelper
import co.lanralia.feedback.data.helper.LanraliaSharedPrefHelper
import co.lanralia.feedback.data.helper.LoggerHelper
import co.lanralia.feedback.data.helper.ViewMode
import co.lanralia.feedback.data.model.WidgetEvent
import co.lanralia.feedback.managers.LanraliaSDK
import com.google.gson.Gson

/**
 * Hosts the survey: the feedback page of the manager's feedback URL, opened with the trigger's
 * base64 payload and the language, either full screen (DEFAULT) or in a bottom sheet
 * (BOTTOM_SHEET). The page talks back through a JavaScript bridge with [WidgetEvent] messages.
 *
 * The listener hears OPENED when the screen opens, SHOW_SUCCESS once the page has loaded, and when
 * the screen goes away SEND_FEEDBACK if the page reported sent feedback, else CLOSED.
 */
class LanraliaActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private var bottomSheet: BottomSheetWebView? = null
    private var pageShown = false
    private var feedbackSent = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unknown mode id falls back to full screen.
        val viewMode = ViewMode.parse(intent.getIntExtra(EXTRA_VIEW_MODE, ViewMode.DEFAULT.id)) ?: ViewMode.DEFAULT
        val titleText = intent.getStringExtra(EXTRA_TITLE_TEXT)

        // Both modes share one handler, so a pending close can be removed by whichever view closes.
        ActivityInstanceClass.handler = Handler(Looper.getMainLooper())
        // In this mode the web view lives in the dialog, and the activity sets no content of its
        // own.
        if (viewMode == ViewMode.BOTTOM_SHEET) {
            val sheet = BottomSheetWebView(this, this, titleText)
            bottomSheet = sheet
            webView = sheet.findViewById(R.id.webView)
            applyTitle(sheet, titleText)
            sheet.mBottomSheetDialog.show()
        } else {
            // Full screen reuses the bottom sheet layout. The toolbar is hidden when there is no
            // title.
            setContentView(R.layout.bottom_sheet_webview)
            webView = findViewById(R.id.webView)
            findViewById<TextView>(R.id.toolbar_title).text = titleText
            if (titleText.isNullOrBlank()) {
                findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
            }
            // finish leads to onDestroy, which reports the outcome.
            findViewById<ImageButton>(R.id.closeButton).setOnClickListener { finish() }
        }

        // Script is needed for the page and its bridge. DOM storage lets the page keep its local
        // storage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The page reaches this object under BRIDGE_NAME, calling postMessage with a JSON string.
        webView.addJavascriptInterface(WidgetBridge(), BRIDGE_NAME)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // onPageFinished can fire more than once, for example on redirects, so
                // SHOW_SUCCESS is sent only once.
                if (!pageShown) {
                    pageShown = true
                    LanraliaSDKHelper.dispatchAction(LanraliaActions.SHOW_SUCCESS)
                }
            }
        }

        // OPENED is recorded and sent before loading starts, so it always comes before
        // SHOW_SUCCESS.
        ActivityName.action = LanraliaActions.OPENED
        LanraliaSharedPrefHelper.writeDisplayOnce(true)
        LanraliaSDKHelper.dispatchAction(LanraliaActions.OPENED)
        webView.loadUrl(surveyUrl())
    }

    /**
     * The title styles are applied only when all of them were given, since the bottom sheet needs
     * each one; otherwise the plain text is shown.
     */
    private fun applyTitle(sheet: BottomSheetWebView, titleText: String?) {
        // A missing extra, or one of another type, becomes null and leads to the plain title.
        val textSize = intent.getSerializableExtra(EXTRA_TITLE_TEXT_SIZE) as? Float
        val textStyle = intent.getSerializableExtra(EXTRA_TITLE_TEXT_STYLE) as? Int
        val textColor = intent.getSerializableExtra(EXTRA_TITLE_TEXT_COLOR) as? Int
        val backgroundColor = intent.getSerializableExtra(EXTRA_TITLE_BACKGROUND_COLOR) as? Int
        if (textSize != null && textStyle != null && textColor != null && backgroundColor != null) {
            // Without a font name, fontStyle stays null.
            val fontStyle = intent.getStringExtra(EXTRA_TITLE_FONT_STYLE)?.let { Typeface.create(it, textStyle) }
            sheet.bottomSheetTitle(titleText, textSize, textStyle, textColor, backgroundColor, fontStyle)
        } else {
            sheet.findViewById<TextView>(R.id.toolbar_title).text = titleText
        }
    }

    /**
     * The feedback URL with the trigger payload and, when given, the language as query values.
     */
    private fun surveyUrl(): String {
        // With no manager the base is empty, and the URL holds only the query.
        val builder = Uri.parse(LanraliaSDK.manager?.feedbackUrl.orEmpty()).buildUpon()
        // appendQueryParameter encodes the value, so base64 characters such as +, / and = survive.
        intent.getStringExtra(EXTRA_PAYLOAD)?.let { builder.appendQueryParameter(QUERY_PAYLOAD, it) }
        intent.getStringExtra(EXTRA_LANGUAGE)?.let { builder.appendQueryParameter(QUERY_LANGUAGE, it) }
        return builder.build().toString()
    }

    private fun onWidgetEvent(event: WidgetEvent) {
        LoggerHelper.log(TAG, "Widget event: ${event.type}")
        // Other event types are only logged.
        when (event.type) {
            EVENT_FEEDBACK_SENT -> {
                // From here on, onDestroy reports SEND_FEEDBACK, even if the user closes the
                // screen before the delayed close runs.
                feedbackSent = true
                ActivityName.action = LanraliaActions.SEND_FEEDBACK
                // The page shows its thanks for a moment before the screen closes by itself.
                val runnable = Runnable { finish() }
                // Stored so that onDestroy can cancel it if the screen ends first.
                ActivityInstanceClass.runnable = runnable
                ActivityInstanceClass.handler?.postDelayed(runnable, CLOSE_DELAY_MS)
            }
            EVENT_CLOSE -> finish()
        }
    }

    override fun onDestroy() {
        // A pending close is removed first, so finish does not run after the activity is gone.
        ActivityInstanceClass.handler?.let { handler ->
            ActivityInstanceClass.runnable?.let { handler.removeCallbacks(it) }
        }
        ActivityInstanceClass.handler = null
        ActivityInstanceClass.runnable = null
        val outcome = if (feedbackSent) LanraliaActions.SEND_FEEDBACK else LanraliaActions.CLOSED
        bottomSheet?.mBottomSheetDialog?.let {
            // The listener is cleared before dismissing, so the sheet's own dismiss handling does
            // not run during teardown.
            it.setOnDismissListener(null)
            it.dismiss()
        }
        ActivityName.action = outcome
        // The only place the closing outcome is sent, so it goes out once per screen.
        LanraliaSDKHelper.dispatchAction(outcome)
        super.onDestroy()
    }

    /**
     * Messages of the feedback page: a JSON [WidgetEvent], posted from the page's script.
     */
    private inner class WidgetBridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            // Malformed JSON, or JSON that parses to null, is dropped.
            val event = try {
                Gson().fromJson(message, WidgetEvent::class.java)
            } catch (e: Exception) {
                LoggerHelper.log(TAG, "Unreadable widget event: $message")
                null
            } ?: return
            // Bridge calls arrive on a WebView background thread, so the event is handled on the
            // UI thread.
            runOnUiThread { onWidgetEvent(event) }
        }
    }

    /**
     * Static holder that outlives any one activity. onDestroy resets both fields.
     */
    class ActivityInstanceClass {
        companion object {
            var handler: Handler? = null
            var runnable: Runnable? = null
        }
    }

    companion object {
        private const val TAG = "LanraliaActivity"
        /**
         * These names and values are shared with the page, so changing one breaks its messages or
         * query.
         */
        const val BRIDGE_NAME = "LanraliaBridge"
        const val EVENT_FEEDBACK_SENT = "feedback_sent"
        const val EVENT_CLOSE = "close"
        const val QUERY_PAYLOAD = "payload"
        const val QUERY_LANGUAGE = "language"
        /**
         * Two seconds between the page reporting sent feedback and the screen closing.
         */
        private const val CLOSE_DELAY_MS = 2000L
        private const val EXTRA_LANGUAGE = "lang"
        private const val EXTRA_PAYLOAD = "base64String"
        private const val EXTRA_VIEW_MODE = "defaultViewMode"
        private const val EXTRA_TITLE_TEXT = "titleText"
        private const val EXTRA_TITLE_TEXT_SIZE = "titleTextSize"
        private const val EXTRA_TITLE_TEXT_STYLE = "titleTextStyle"
        private const val EXTRA_TITLE_TEXT_COLOR = "titleTextColor"
        private const val EXTRA_TITLE_BACKGROUND_COLOR = "titleBackgroundColor"
        private const val EXTRA_TITLE_FONT_STYLE = "titleFontStyle"
    }
}
