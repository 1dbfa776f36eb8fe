/*
 * Ways a transfer recipient is addressed; the view model starts at BY_PHONE.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.information

enum class VisaPlusTransferType {
    BY_PHONE, BY_CARD
}
