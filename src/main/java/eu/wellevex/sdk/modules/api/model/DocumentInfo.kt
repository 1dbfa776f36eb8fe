/*
 * Describes a document by country, icao, id, kind, type, name and scanWidth.
 */
package eu.wellevex.sdk.modules.api.model

data class DocumentInfo(
    val country: String,
    val countryName: String,
    val icao: String,
    val id: Int,
    val kind: String,
    val name: String,
    val scanWidth: Int,
    val type: String
)
