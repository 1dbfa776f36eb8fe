/*
 * Reuses the parent QrTransferMapper result for a sent transfer and then overrides its amountType
 * with the fixed "D" marker.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel

class SentQrTransferMapper : QrTransferMapper() {
    override fun map(unmappedObject: QrTransfer): QrTransferModel = super.map(unmappedObject).apply {
        amountType = "D"
    }
}
