/*
 * Two receipt kinds; EAlbania makes the view model use a separate repository fetch.
 */
package al.com.bkt.mobile.base.success

sealed class ReceiptReportType {
    data object Default : ReceiptReportType()
    data object EAlbania : ReceiptReportType()
}
