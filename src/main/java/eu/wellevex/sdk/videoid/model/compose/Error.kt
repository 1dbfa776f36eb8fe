/*
 * Bundles a Long date with three strings: the error text, its identifier and a message.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Error(
    val date: Long,
    val error: String,
    val errorId: String,
    val message: String
)
