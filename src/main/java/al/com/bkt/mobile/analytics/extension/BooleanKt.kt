/*
 * Turns a Boolean into the Yes or No text sent with analytics events.
 */
package al.com.bkt.mobile.analytics.extension

fun Boolean.toYesNoForAnalytics(): String = if (this) "Yes" else "No"
