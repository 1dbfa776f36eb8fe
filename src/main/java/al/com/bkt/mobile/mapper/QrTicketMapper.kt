/*
 * Builds QrTicketModel view models from QrTicket records. Each null field gets a fixed default,
 * and the raw dates are reformatted into several display strings. The customer name does not come
 * from the ticket: it is read from the body of the current token through jwtUtil. listMap calls
 * map on each ticket in order and returns a new list of the same length.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.model.smartpay.ticket.QrTicket
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.TicketStatusType
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

class QrTicketMapper(private val jwtUtil: JWTUtil) : Mapper<QrTicket, QrTicketModel> {

    override fun listMap(unmappedList: List<QrTicket>): List<QrTicketModel> {
        val accountModelList = mutableListOf<QrTicketModel>()
        unmappedList.forEach {
            accountModelList.add(map(it))
        }
        return accountModelList
    }

    /**
     * Nullable fields default to empty strings, amount to 0.0, onlyMe to false, validity to 0 and
     * statusId to 4. createdOn is parsed with DEFAULT_TRANSACTION_FORMAT twice, into a short and a
     * long display form, and the raw string is kept as well. getTokenBody is called twice, once
     * for customerName and once for the profile user, so if it returns null both names are empty.
     */
    override fun map(unmappedObject: QrTicket): QrTicketModel =
        QrTicketModel(
            id = unmappedObject.id,
            iban = unmappedObject.iban.orEmpty(),
            currency = unmappedObject.currency.orEmpty(),
            clientIdentifier = unmappedObject.clientIdentifier.orEmpty(),
            amount = unmappedObject.amount ?: 0.0,
            description = unmappedObject.description.orEmpty(),
            onlyMe = unmappedObject.onlyMe ?: false,
            status = unmappedObject.status.orEmpty(),
            validity = unmappedObject.validity ?: 0,
            qr = unmappedObject.qr.orEmpty(),
            additionalData = unmappedObject.additionalData.orEmpty(),
            createdOn = unmappedObject.createdOn.orEmpty(),
            customerName = jwtUtil.getTokenBody()?.name.orEmpty(),
            expireDate = unmappedObject.expireDate.orEmpty(),
            statusUpdatedOn = unmappedObject.statusUpdatedOn.orEmpty(),
            lastUpdatedOn = unmappedObject.lastUpdatedOn.orEmpty(),
            createdOnFormatted = unmappedObject.createdOn.formatStringDate(inputFormat = DateFormats.DEFAULT_TRANSACTION_FORMAT,
                outputFormat = DateFormats.SMARTPAY_CREATE_TICKET_EXPIRE_DATE_OUTPUT_FORMAT),
            user = ProfileImageView.User(jwtUtil.getTokenBody()?.name.orEmpty(), "", ProfileImageView.Gender.UNDEFINED),
            statusId = unmappedObject.statusId ?: 4,
            statusType = when (unmappedObject.statusId) {
                // statusType is chosen from the raw statusId, not the defaulted one. Null, and any
                // value other than 1, 2 or 3, falls to CLOSED. For example, statusId 7 keeps
                // statusId = 7 but gets CLOSED, while a null id gets statusId 4 and CLOSED.
                1 -> TicketStatusType.OPENED
                2 -> TicketStatusType.CANCELLED
                3 -> TicketStatusType.EXPIRED
                else -> TicketStatusType.CLOSED
            },
            createdOnLongFormatted = unmappedObject.createdOn.formatStringDate(inputFormat = DateFormats.DEFAULT_TRANSACTION_FORMAT,
                outputFormat = DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT),
            expireDateLongFormatted = unmappedObject.expireDate.formatStringDate(inputFormat = DateFormats.DEFAULT_TRANSACTION_FORMAT,
                outputFormat = DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT)
        )
}
