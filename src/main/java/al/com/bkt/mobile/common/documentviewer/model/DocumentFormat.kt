/*
 * Names the two document formats, HTML and PDF, as enum constants.
 */
package al.com.bkt.mobile.common.documentviewer.model

enum class DocumentFormat {
    HTML, PDF
}
