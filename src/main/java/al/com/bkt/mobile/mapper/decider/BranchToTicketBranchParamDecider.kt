/*
 * Turns a distance into a truncated whole-number label: 1500 gives "1km", 999.9 gives "999m".
 */
package al.com.bkt.mobile.mapper.decider

class BranchToTicketBranchParamDecider {

    fun getDistanceString(distance: Double): String {
        return if (distance >= 1000) {
            (distance / 1000).toInt().toString() + "km"
        } else {
            distance.toInt().toString() + "m"
        }
    }

}
