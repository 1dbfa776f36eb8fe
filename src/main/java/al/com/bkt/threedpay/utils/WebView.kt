/*
 * Extension functions that set up a WebView for a page flow: setInitialSettings enables JavaScript
 * and zoom, setJavaScriptInterface registers the HtmlViewer bridge, and setClient decides the
 * outcome from each finished URL. When a finished URL matches neither "success" nor "fail", the
 * client injects script that sends the page's HTML to HtmlViewer.showHTML. Status errors can
 * therefore be reported only if setJavaScriptInterface has been called.
 */
package al.com.bkt.threedpay.utils

import al.com.bkt.threedpay.domain.model.ErrorModel
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

fun WebView.setClient(onError: ((ErrorModel) -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
    webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            println("start: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            println("finish: $url")
            // This plain substring test runs before the fail test, so a URL containing both words
            // counts as success.
            if (url?.contains("success") == true) {
                println("success")
                onSuccess?.invoke()
            } else if (url?.contains("fail") == true) {
                println("fail")
                // The fixed code "-1" marks a failure detected from the URL, as distinct from a
                // status read from the page.
                onError?.invoke(ErrorModel("-1", "General Error"))
            } else {
                // The script rebuilds the markup of the html element and passes it to the bridge,
                // whose name must match the one registered in setJavaScriptInterface.
                loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setInitialSettings(): WebSettings {
    return settings.apply {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
        builtInZoomControls = true
        displayZoomControls = true
    }
}

fun WebView.setJavaScriptInterface(onError: ((ErrorModel) -> Unit)? = null) {
    // Errors found by the bridge go through handleError, which logs the error and then forwards it
    // to onError.
    addJavascriptInterface(JavaScriptInterface { handleError(onError, it) }, "HtmlViewer")
}

private fun handleError(onError: ((ErrorModel) -> Unit)?, errorModel: ErrorModel) {
    println(errorModel.mdErrorMsg)
    println(errorModel.mdStatus)
    onError?.invoke(errorModel)
}
