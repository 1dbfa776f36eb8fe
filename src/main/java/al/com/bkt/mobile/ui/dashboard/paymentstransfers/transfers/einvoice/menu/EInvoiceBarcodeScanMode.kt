/*
 * The two purposes a barcode scan on the e-invoice menu can serve.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu

enum class EInvoiceBarcodeScanMode {
  PAY,VALIDATE
}
