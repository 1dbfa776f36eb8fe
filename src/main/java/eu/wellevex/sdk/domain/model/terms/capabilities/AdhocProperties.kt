/*
 * Holds a version number, a list of media type strings and an AdjustableProperties value.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class AdhocProperties(
    val version: Int,
    val mediatypes: List<String>,
    val adjustableProperties: AdjustableProperties
)
