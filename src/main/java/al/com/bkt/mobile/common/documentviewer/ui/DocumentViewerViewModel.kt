/*
 * Holds the viewer's content and format for one screen. setSavedDataAndClear pulls the text and
 * base64 content from AppSecurity into fields and empties the stored slots, and the getters hand
 * the fields to the screens. The format starts as HTML, and only setFileFormat can switch it to
 * PDF.
 */
package al.com.bkt.mobile.common.documentviewer.ui

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.common.documentviewer.model.DocumentFormat
import al.com.bkt.mobile.framework.BaseViewModel
import com.seldalia.appsecurity.AppSecurity

class DocumentViewerViewModel(private val analyticsManager: AnalyticsManager) :
    BaseViewModel() {

    private var savedData: String? = null
    private var savedBase64Data: String? = null

    private var fileFormat: DocumentFormat = DocumentFormat.HTML

    fun sendDocumentViewerOpenedEvent() {
        analyticsManager.recordEvent(Event.DocumentViewerOpenedEvent)
    }

    fun setFileFormat(fileName: String) {
        // The match is case-sensitive, so "doc.PDF" stays HTML, and a later non-PDF name never
        // switches an earlier PDF back.
        if (fileName.endsWith(".pdf")) fileFormat = DocumentFormat.PDF
    }

    fun getFileFormat() = fileFormat

    fun getData() = savedData

    fun getBase64Data() = savedBase64Data

    /**
     * Reads both slots before clearing them, so calling it twice leaves both fields null.
     */
    fun setSavedDataAndClear() {
        savedData = AppSecurity.getEncryptedString(DATA_SAVED_KEY, null)
        savedBase64Data = AppSecurity.getEncryptedString(BASE64_DATA_SAVED_KEY, null)
        AppSecurity.putEncryptedString(DATA_SAVED_KEY, null)
        AppSecurity.putEncryptedString(BASE64_DATA_SAVED_KEY, null)
    }

    companion object {
        const val DATA_SAVED_KEY = "TERM_DATA_SAVED_KEY"
        const val BASE64_DATA_SAVED_KEY = "TERM_BASE64_DATA_SAVED_KEY"
    }
}
