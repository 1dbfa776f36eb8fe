package al.com.bkt.mobile.mapper

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicket
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.queueticket.Ticket

/**
 * Builds queue tickets; the status text is resolved through the string provider rather than passed
 * as raw status.
 */
class QueueTicketToTicketMapper(private val stringProvider: StringProvider) : Mapper<QueueTicket, Ticket> {

    override fun listMap(unmappedList: List<QueueTicket>): List<Ticket> {
        val ticketModelList = mutableListOf<Ticket>()
        unmappedList.forEach {
            ticketModelList.add(map(it))
        }
        return ticketModelList
    }

    /**
     * The ticket type is always "B"; the number, branch id and status go through without default
     * values.
     */
    override fun map(unmappedObject: QueueTicket): Ticket {
        return Ticket(
            ticketId = unmappedObject.number,
            generatedDate = unmappedObject.generatedDate.formatStringDate(DateFormats.QUEUE_TICKET_INPUT_FORMAT, DateFormats.QUEUE_TICKET_DATE_FORMAT),
            ticketStatus = stringProvider.getQueueTicketStatus(unmappedObject.status),
            branchId = unmappedObject.branchId,
            ticketType = "B"
        )
    }

}
