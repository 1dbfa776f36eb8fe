/*
 * Declares a closed set of two format constants, HTML and PDF.
 */
package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

enum class TermsConditionsFormat {
    HTML,
    PDF
}
