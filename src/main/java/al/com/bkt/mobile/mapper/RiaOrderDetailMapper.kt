/*
 * Builds the order detail domain object from an Order, defaulting every nullable text to empty and
 * the amount to 0.0. It reformats the order date from the transaction filter pattern to the
 * traffic fine text pattern and resolves the processed status into the RiaProcessedStatus enum.
 * listMap applies map to each order in turn.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaProcessedStatus

class RiaOrderDetailMapper : Mapper<Order, RiaOrderDetailDomain> {
    override fun map(unmappedObject: Order): RiaOrderDetailDomain {
        // The bene* values fill the sender fields as written. RiaProcessedStatus.valueOf needs an
        // exact constant name: a null status becomes empty text, which matches no constant. Any
        // unmatched text makes valueOf throw IllegalArgumentException, so the whole map call, and
        // with it listMap, fails. A null beneAmount becomes 0.0.
        return RiaOrderDetailDomain(
            id = unmappedObject.id,
            senderMobileNumber = unmappedObject.beneAddress.orEmpty(),
            senderFullName = unmappedObject.beneFullName.orEmpty(),
            senderCountry = unmappedObject.beneCountry.orEmpty(),
            senderCity = unmappedObject.beneCity.orEmpty(),
            senderOrderId = unmappedObject.riaOrderNo.orEmpty(),
            senderOrderDate =
                unmappedObject.orderDate.formatStringDate(
                    DateFormats.TRANSACTION_FILTER_FORMAT,
                    DateFormats.TRAFFIC_FINE_TEXT_FORMAT
                ),
            amount = unmappedObject.beneAmount ?: 0.0,
            currency = unmappedObject.beneCurrency.orEmpty(),
            details = unmappedObject.transferReason.orEmpty(),
            processedStatus = RiaProcessedStatus.valueOf(unmappedObject.processedStatus.orEmpty()),
            accountNumber = unmappedObject.beneAccountNumber.orEmpty(),
            branch = unmappedObject.branchCode.orEmpty(),
            transferReferenceId = unmappedObject.transferReferenceId.orEmpty()
        )
    }

    /**
     * Keeps input order, and an empty list maps to an empty list.
     */
    override fun listMap(unmappedList: List<Order>): List<RiaOrderDetailDomain> {
        return unmappedList.map {
            map(it)
        }
    }
}
