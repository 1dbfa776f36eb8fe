/*
 * Maps QrTransfer records onto QrTransferModel detail models. The consumer-side fields fill the
 * "from" properties and the originator-side fields fill the "to" properties. The class is open, so
 * subclasses can override the mapping; listMap always goes through map, so an override of map also
 * changes list results.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

open class QrTransferMapper : Mapper<QrTransfer, QrTransferModel> {

    /**
     * Keeps the input order and creates one model per transfer, with no grouping or filtering.
     */
    override fun listMap(unmappedList: List<QrTransfer>): List<QrTransferModel> {
        val listMapped = mutableListOf<QrTransferModel>()
        unmappedList.forEach {
            listMapped.add(map(it))
        }
        return listMapped
    }

    /**
     * qrAccountName receives the same unmasked originatorFullname as
     * toUserName. The three date fields all parse with TRANSACTION_FILTER_FORMAT, so
     * createdOn and qrCreatedOn must both arrive in that format. amountType is always "C", while the
     * transfer's own type goes to transactionStatus.
     */
    override fun map(unmappedObject: QrTransfer): QrTransferModel {
        // A null amount becomes 0.0 and a null currency becomes an empty string inside Amount.
        // qrDate and qrDateTime both come from the single qrCreatedOn value, rendered in two
        // output formats. fromUser always has an empty second field and UNDEFINED gender, so only
        // the consumer's full name feeds the profile image.
        return QrTransferModel(
            id = unmappedObject.id.orEmpty(),
            amount = Amount(
                unmappedObject.amount ?: 0.0,
                unmappedObject.amountCurrency.orEmpty()
            ),
            amountType = "C",
            fromUser = ProfileImageView.User(unmappedObject.consumerFullname.orEmpty(), "", ProfileImageView.Gender.UNDEFINED),
            fromAccountNumber = unmappedObject.consumerIban.orEmpty(),
            fromCustomerNumber = unmappedObject.clientIdentifier.orEmpty(),
            toUserName = unmappedObject.originatorFullname.orEmpty(),
            toIban = unmappedObject.originatorIban.orEmpty(),
            toCurrency = unmappedObject.originatorCurrency.orEmpty(),
            qrAccountName = unmappedObject.originatorFullname.orEmpty(),
            qrDate = unmappedObject.qrCreatedOn.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.BILL_OUTPUT_FORMAT),
            qrDateTime = unmappedObject.qrCreatedOn.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT),
            transactionNumber = unmappedObject.flexTransactionId.orEmpty(),
            transactionDateTime = unmappedObject.createdOn.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT),
            transactionStatus = unmappedObject.type.orEmpty()
        )
    }
}
