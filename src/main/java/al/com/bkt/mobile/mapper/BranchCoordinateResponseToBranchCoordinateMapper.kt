/*
 * Converts branch coordinate responses into BranchCoordinate models with a formatted distance
 * string. time is always empty, and the name, address and coordinates are copied unchanged.
 * listMap maps each element in order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.prelogin.ticket.BranchCoordinateResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.queueticket.BranchCoordinate

class BranchCoordinateResponseToBranchCoordinateMapper : Mapper<BranchCoordinateResponse, BranchCoordinate> {
    override fun listMap(unmappedList: List<BranchCoordinateResponse>): List<BranchCoordinate> {
        return unmappedList.map {
            map(it)
        }
    }

    override fun map(unmappedObject: BranchCoordinateResponse): BranchCoordinate {
        return BranchCoordinate(
            name = unmappedObject.name,
            address = unmappedObject.address,
            distance = formatDistance(unmappedObject.distance),
            time = "",
            lat = unmappedObject.latitude,
            lon = unmappedObject.longitude
        )
    }

    /**
     * Uses "km" only above 1000, strictly, and toInt truncates: 850.7 gives "850m", 1000.0 gives
     * "1000m", 1999.0 gives "1km".
     */
    private fun formatDistance(distance: Double): String {
        return if (distance > 1e3) {
            (distance / 1e3).toInt().toString().plus("km")
        } else {
            distance.toInt().toString().plus("m")
        }
    }
}
