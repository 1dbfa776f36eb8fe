/*
 * Bundles six strings, a list of Item countries and a list of DocumentItem documents; every field
 * is required.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationDocumentSelection(
    val title: String,
    val description: String,
    val textButton: String,
    val action: String,
    val countrySelector: String,
    val documentSelector: String,
    val countries: List<Item>,
    val documents: List<DocumentItem>
)
