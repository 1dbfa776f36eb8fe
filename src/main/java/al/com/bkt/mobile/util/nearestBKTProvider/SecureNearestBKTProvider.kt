/*
 * Saves the branch list as one encrypted JSON string under a fixed key through AppSecurity and
 * reads it back. It returns an empty list when nothing is stored or the JSON cannot be parsed.
 */
package al.com.bkt.mobile.util.nearestBKTProvider

import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity

class SecureNearestBKTProvider : NearestBKTProvider {

    override fun saveNearestBKTBranches(branches: List<TicketBranch>) {
        val convertToJson = Gson().toJson(branches)
        AppSecurity.putEncryptedString(NEAREST_BRANCHES, convertToJson)
    }

    override fun getSavedNearestBKTBranches(): List<TicketBranch> {
        val nearestBranches = AppSecurity.getEncryptedString(NEAREST_BRANCHES, null)
            ?: return emptyList<TicketBranch>()

        return try {
            // Parsing into an array keeps the element type, which a plain List class literal would
            // not carry.
            Gson().fromJson(nearestBranches, Array<TicketBranch>::class.java).asList()
        } catch (e: Exception) {
            emptyList()
        }
    }


    companion object {
        const val NEAREST_BRANCHES: String = "NEAREST_BRANCHES"
    }
}
