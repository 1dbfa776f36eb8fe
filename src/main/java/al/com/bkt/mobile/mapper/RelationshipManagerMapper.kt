/*
 * Converts a portfolio manager response into a RelationshipManager by joining the name parts and
 * deriving two-letter initials, with missing contact fields turned into empty text.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.profile.PortfolioManagerResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager

class RelationshipManagerMapper : Mapper<PortfolioManagerResponse, RelationshipManager> {
    override fun map(unmappedObject: PortfolioManagerResponse): RelationshipManager {
        // fullName uses plain string templates, so a null name or surname appears as the text
        // null. The initials go through capitalizeInitial, which drops null or empty parts; for
        // example, "anna" and "berisha" give "AB".
        return RelationshipManager(
            fullName = "${unmappedObject.name} ${unmappedObject.surname}",
            initials = "${capitalizeInitial(unmappedObject.name)}${capitalizeInitial(unmappedObject.surname)}",
            email = unmappedObject.email.orEmpty(),
            nameBranch = unmappedObject.nameBranch.orEmpty(),
            mobile = unmappedObject.mobile.orEmpty(),
            image = unmappedObject.image
        )
    }

    override fun listMap(unmappedList: List<PortfolioManagerResponse>): List<RelationshipManager> {
        return unmappedList.map { map(it) }
    }

    /**
     * Gives "" for null or empty input, otherwise the uppercased first character. Char.uppercase
     * returns a String, which can be longer than one letter for some characters.
     */
    private fun capitalizeInitial(name: String?): String {
        return name?.let {
            if (it.isNotEmpty()) {
                it.first().uppercase()
            } else {
                ""
            }
        }?.toString().orEmpty()
    }
}
