/*
 * Maps Branch responses to TicketBranch models. Nullable text fields become "" through orEmpty,
 * numeric fields go through orZero, and travelTime is always empty. The distance text is produced
 * by the injected BranchToTicketBranchParamDecider rather than formatted here. listMap maps each
 * branch in input order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.prelogin.ticket.Branch
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.mapper.decider.BranchToTicketBranchParamDecider
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch

class BranchToTicketBranchMapper(
    private val paramDecider: BranchToTicketBranchParamDecider
) : Mapper<Branch, TicketBranch> {
    override fun listMap(unmappedList: List<Branch>): List<TicketBranch> {
        return unmappedList.map {
            map(it)
        }
    }

    /**
     * distance goes through orZero before reaching the decider, so getDistanceString receives the
     * result of orZero rather than the raw field. externalId and qmatic are copied with no
     * default.
     */
    override fun map(unmappedObject: Branch): TicketBranch {
        return TicketBranch(
            id = unmappedObject.id.orEmpty(),
            externalID = unmappedObject.externalId,
            name = unmappedObject.name.orEmpty(),
            distance = paramDecider.getDistanceString(unmappedObject.distance.orZero()),
            address = unmappedObject.address.orEmpty(),
            travelTime = "",
            type = unmappedObject.type.orEmpty(),
            imagePath = unmappedObject.imagePath.orEmpty(),
            latitude = unmappedObject.latitude.orZero(),
            longitude = unmappedObject.longitude.orZero(),
            qmatic = unmappedObject.qmatic,
            branchId = unmappedObject.branchId.orEmpty())
    }
}
