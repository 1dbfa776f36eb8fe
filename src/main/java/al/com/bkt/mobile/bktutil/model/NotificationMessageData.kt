/*
 * Titles and texts for a notification's loading, success and failure states, plus its small-icon
 * resource id.
 */
package al.com.bkt.mobile.bktutil.model

data class NotificationMessageData(
    val loadingContentTitle: String,
    val loadingContentText: String,
    val successContentTitle: String,
    val successContentText: String,
    val failContentTitle: String,
    val failContentText: String,
    val smallIcon: Int
)
