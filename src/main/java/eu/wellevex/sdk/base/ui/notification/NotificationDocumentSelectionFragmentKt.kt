/*
 * Turns a "Name-id" or "Name-part-id" document name into its label by dropping the trailing id.
 */
@file:JvmName("NotificationDocumentSelectionFragmentKt")

package eu.wellevex.sdk.base.ui.notification

fun formatDocumentName(text: String): String {
    val result = text.split("-")
    var formatted = result.get(0).trimEnd()
    if (result.size == 3) {
        formatted = result.get(0) + "-" + result.get(1)
    }
    return formatted
}
