/*
 * A single nullable list of CodeNameDto entries; guard against null before use.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class EducationLevelsResponse(
    val educationLevels: List<CodeNameDto>?
)
