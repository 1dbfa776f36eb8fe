/*
 * Immutable value holder for one prefix entry; equality and copy cover all seven fields.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class Prefix (
        val code: String,
        val countryName: String,
        val flagIcon: String,
        val length: Int,
        val minLength: Int,
        val placeHolder: String,
        val selected: Boolean
)
