/*
 * Receives a page's HTML from JavaScript, parses it with Jsoup and reads the values of named
 * hidden inputs. A status that is present, not empty and not "1" is reported to the optional
 * listener together with the page's error message.
 */
package al.com.bkt.threedpay.utils

import al.com.bkt.threedpay.domain.model.ErrorModel
import android.webkit.JavascriptInterface
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

class JavaScriptInterface(private val threedsListener: ((ErrorModel) -> Unit)? = null) {
    /**
     * This annotation exposes the method to page script, which is the script injected by
     * setClient; WebView calls it on a background thread, so the listener runs there too.
     */
    @JavascriptInterface
    fun showHTML(html: String?) {
        if (html == null) return
        try {
            val doc: Document = Jsoup.parse(html)
            val elementMdStatus: Element? = doc.selectFirst("input[name=mdStatus]")
            val elementMsStatus: String? = elementMdStatus?.`val`()
            val elementMdErrorMsg: Element? = doc.selectFirst("input[name=mdErrorMsg]")
            val elementMdErrorMsgVal: String? = elementMdErrorMsg?.`val`()
            val elementErrorMsg: Element? = doc.selectFirst("input[name=errorMsg]")
            val elementErrorMsgVal: String? = elementErrorMsg?.`val`()
            val elementResponse: Element? = doc.selectFirst("input[name=Response]")
            val elementResponseVal: String? = elementResponse?.`val`()
            println("elementMdStatus:$elementMsStatus")
            println("elementMdErrorMsg:$elementMdErrorMsgVal")
            println("elementErrorMsg:$elementErrorMsgVal")
            // For example, mdStatus "0" with mdErrorMsg "Declined" invokes the listener with
            // ErrorModel("0", "Declined"), while "1", an empty value or a missing input reports
            // nothing.
            if (elementMsStatus != null && elementMsStatus.isNotEmpty() && elementMsStatus != "1") {
                threedsListener?.invoke(ErrorModel(elementMsStatus, elementMdErrorMsgVal))
            }
        } catch (e: Exception) {
            // Parse and listener exceptions are only printed, so they never propagate back to the
            // calling script.
            println("error:" + e.message)
        }
    }
}
