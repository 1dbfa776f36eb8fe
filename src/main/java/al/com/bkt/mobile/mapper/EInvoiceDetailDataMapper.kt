/*
 * Maps the response of a QR data validation to the e-invoice detail screen model. It copies the
 * seller and invoice fields across and also builds a fixed list of seven localized label/value
 * rows for display. The seller bank name and the invoice currency go only into the model fields,
 * not into the rows. The amount row shows the preformatted amount text rather than the numeric
 * amount.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailDataModel

class EInvoiceDetailDataMapper(
    private val stringProvider: StringProvider
): Mapper<ValidateQrDataResponse, EInvoiceDetailDataModel> {

    /**
     * Each response is mapped on its own through map, in input order.
     */
    override fun listMap(unmappedList: List<ValidateQrDataResponse>): List<EInvoiceDetailDataModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: ValidateQrDataResponse): EInvoiceDetailDataModel {
        // The rows always appear in this order, and a row is added even when its value is empty,
        // since nothing here is filtered.
        val sellerData: List<Pair<String, String>> = listOf(
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.seller_name),
                second = unmappedObject.sellerName
            ),
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.seller_nipt),
                second = unmappedObject.sellerNipt
            ),
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.iban),
                second = unmappedObject.sellerIban
            ),
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.seller_code),
                second = unmappedObject.sellerBnkCode
            ),
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.invoice_nivf),
                second = unmappedObject.eInvoiceFic
            ),
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.invoice_date),
                second = unmappedObject.eInvoiceDateTime
            ),
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.invoice_amount),
                second = unmappedObject.eInvoiceAmountText
            )
        )

        // Some field names change on the way across, such as sellerBnkCode to sellerBankCode and
        // eInvoiceFic to einvoiceFic. infoList carries the rows built above.
        return EInvoiceDetailDataModel(
            sellerName = unmappedObject.sellerName,
            sellerNipt = unmappedObject.sellerNipt,
            sellerIban = unmappedObject.sellerIban,
            sellerBankCode = unmappedObject.sellerBnkCode,
            sellerBankName = unmappedObject.sellerBnkName,
            einvoiceFic = unmappedObject.eInvoiceFic,
            einvoiceDateTime = unmappedObject.eInvoiceDateTime,
            einvoiceCurrency = unmappedObject.eInvoiceCurrency,
            einvoiceAmountText = unmappedObject.eInvoiceAmountText,
            einvoiceAmount = unmappedObject.eInvoiceAmount,
            infoList = sellerData)
    }
}
