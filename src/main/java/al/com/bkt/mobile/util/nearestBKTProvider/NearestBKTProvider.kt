/*
 * Contract for saving a list of ticket branches and reading the saved list back.
 */
package al.com.bkt.mobile.util.nearestBKTProvider

import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch

interface NearestBKTProvider {
    fun saveNearestBKTBranches(branches: List<TicketBranch>)

    fun getSavedNearestBKTBranches(): List<TicketBranch>
}
