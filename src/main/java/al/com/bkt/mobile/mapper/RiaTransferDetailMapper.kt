/*
 * Builds the transfer detail domain object from an order search response. It joins the customer
 * name parts, reformats the order date from the transaction filter pattern to the traffic fine
 * text pattern, and replaces missing texts with empty strings and a missing amount with 0.0.
 * listMap maps each response in order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain

class RiaTransferDetailMapper : Mapper<SearchOrderResponse, RiaTransferDetailDomain> {
    override fun map(unmappedObject: SearchOrderResponse): RiaTransferDetailDomain {
        // The full name is first and last name joined by one space after orEmpty. So "Ana" with a
        // null last name gives "Ana ", and two nulls give a single space, never null.
        return RiaTransferDetailDomain(
            transRefId = unmappedObject.transRefId.orEmpty(),
            senderFullName = unmappedObject.custNameFirst.orEmpty() + " " + unmappedObject.custNameLast.orEmpty(),
            senderMobileNumber = unmappedObject.custTelNo.orEmpty(),
            senderCountry = unmappedObject.custCountry.orEmpty(),
            senderCity = unmappedObject.custCity.orEmpty(),
            senderOrderId = unmappedObject.orderNo.orEmpty(),
            senderOrderDate =
                unmappedObject.orderDate.formatStringDate(
                    DateFormats.TRANSACTION_FILTER_FORMAT,
                    DateFormats.TRAFFIC_FINE_TEXT_FORMAT
                ),
            amount = unmappedObject.beneAmount ?: 0.0,
            currency = unmappedObject.beneCurrency.orEmpty(),
            details = unmappedObject.transferReason.orEmpty()
        )
    }

    /**
     * Keeps input order, and an empty list maps to an empty list.
     */
    override fun listMap(unmappedList: List<SearchOrderResponse>): List<RiaTransferDetailDomain> {
        return unmappedList.map {
            map(it)
        }
    }
}
