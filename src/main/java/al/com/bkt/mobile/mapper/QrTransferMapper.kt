package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * Open so subclasses can change the mapping; builds transfer detail models from QR transfers.
 */
open class QrTransferMapper : Mapper<QrTransfer, QrTransferModel> {

    override fun listMap(unmappedList: List<QrTransfer>): List<QrTransferModel> {
        val listMapped = mutableListOf<QrTransferModel>()
        unmappedList.forEach {
            listMapped.add(map(it))
        }
        return listMapped
    }

    /**
     * originatorFullnameMasked receives the same unmasked originatorFullname as
     * originatorFullname. The three date fields all parse with TRANSACTION_FILTER_FORMAT, so
     * createdOn and qrCreatedOn must both arrive in that format. The type is always "C", while the
     * transfer's own type goes to qrType.
     */
    override fun map(unmappedObject: QrTransfer): QrTransferModel {
        return QrTransferModel(
            id = unmappedObject.id.orEmpty(),
            amount = Amount(
                unmappedObject.amount ?: 0.0,
                unmappedObject.amountCurrency.orEmpty()
            ),
            type = "C",
            user = ProfileImageView.User(unmappedObject.consumerFullname.orEmpty(), "", ProfileImageView.Gender.UNDEFINED),
            consumerIban = unmappedObject.consumerIban.orEmpty(),
            clientIdentifier = unmappedObject.clientIdentifier.orEmpty(),
            originatorFullname = unmappedObject.originatorFullname.orEmpty(),
            originatorIban = unmappedObject.originatorIban.orEmpty(),
            originatorCurrency = unmappedObject.originatorCurrency.orEmpty(),
            originatorFullnameMasked = unmappedObject.originatorFullname.orEmpty(),
            qrCreatedOnDate = unmappedObject.qrCreatedOn.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.BILL_OUTPUT_FORMAT),
            qrCreatedOnDateWithTime = unmappedObject.qrCreatedOn.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT),
            flexTransactionId = unmappedObject.flexTransactionId.orEmpty(),
            createdOnDateWithTime = unmappedObject.createdOn.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT),
            qrType = unmappedObject.type.orEmpty()
        )
    }
}
