/*
 * Posts download status notifications (started, failed, succeeded) on one low-importance channel,
 * all under the fixed id 1111. A later notification therefore replaces the earlier one, and
 * cancelNotification removes whichever is showing. Each String-based sender builds the
 * notification and posts it only if hasNotificationPermission passes; otherwise nothing is shown
 * and no error is raised. The resource-based overloads resolve their texts through localizedText
 * and then call the matching String sender. The success sender also attaches a tap action that
 * opens the downloaded file.
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.R
import al.com.bkt.mobile.bktutil.extensions.hasNotificationPermission

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import obfuscated.com.seldalia.accountsecurity.NotificationChannelFactory
import obfuscated.com.seldalia.accountsecurity.NotificationChannelSupport

class DownloadNotificationManager(private val appContext: Context) {
    /**
     * Built at construction, so on API 26+ the channel exists before any sender runs.
     */
    private var notificationManager: NotificationManagerCompat = createNotificationManager()

    // region utils
    private fun createNotificationManager(): NotificationManagerCompat =
        NotificationManagerCompat.from(appContext).also {
            // Notification channels exist only from API 26, and builders there need a registered
            // channel id; "bkt_channel" must match the id passed to every
            // NotificationCompat.Builder below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelSupport.ensureAvailable()
                it.createNotificationChannel(
                    NotificationChannelFactory.create(
                        "bkt_channel",
                        "BKT download service",
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
            }
        }

    // falls back to the default logo when no icon is given
    @DrawableRes
    private fun resolveSmallIcon(@DrawableRes resIcon: Int): Int =
        if (resIcon == 0) R.drawable.ic_bkt_push_notification_logo else resIcon
    // endregion utils

    fun cancelNotification() = notificationManager.cancel(1111)

    // region notification senders
    @SuppressLint("MissingPermission")
    fun sendDownloadFailedNotification(
        contentTitle: String,
        contentText: String,
        @DrawableRes smallIcon: Int
    ) {
        // The notification is built even when permission is missing; the check below only decides
        // whether it is posted. @SuppressLint is needed because lint cannot see that
        // hasNotificationPermission guards notify.
        val builder = NotificationCompat.Builder(appContext, "bkt_channel")
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(resolveSmallIcon(smallIcon))
            .setPriority(NotificationCompat.PRIORITY_LOW)
        val notification = builder.build()
        if (appContext.hasNotificationPermission()) {
            notificationManager.notify(1111, notification)
        }
    }

    @SuppressLint("MissingPermission")
    fun sendDownloadStartedNotification(
        contentTitle: String,
        contentText: String,
        @DrawableRes smallIcon: Int
    ) {
        // setProgress(0, 0, true) shows an indeterminate bar, and ongoing keeps the user from
        // swiping it away until a later notify with id 1111 or cancelNotification replaces or
        // removes it.
        val builder = NotificationCompat.Builder(appContext, "bkt_channel")
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(resolveSmallIcon(smallIcon))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(0, 0, true)
            .setOngoing(true)
        val notification = builder.build()
        if (appContext.hasNotificationPermission()) {
            notificationManager.notify(1111, notification)
        }
    }

    @SuppressLint("MissingPermission")
    fun sendDownloadSuccessNotification(
        uri: Uri,
        contentTitle: String,
        contentText: String,
        @DrawableRes smallIcon: Int
    ) {
        // The MIME type comes from the content resolver for this uri, so the viewer chooser
        // matches the file. The read grant lets the receiving app open a content uri it has no
        // other access to.
        val startActivityIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, appContext.contentResolver.getType(uri))
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // FLAG_IMMUTABLE only exists from API 23, so older devices pass 0 (mutable).
        val ltm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        // Request code 0 with the same intent action means a later success notification's
        // PendingIntent can match this one rather than create a separate one.
        val pendingIntent = PendingIntent.getActivity(appContext, 0, startActivityIntent, ltm)
        // Auto-cancel dismisses the notification once the user taps it and the viewer opens.
        val builder = NotificationCompat.Builder(appContext, "bkt_channel")
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(resolveSmallIcon(smallIcon))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        val notification = builder.build()
        if (appContext.hasNotificationPermission()) {
            notificationManager.notify(1111, notification)
        }
    }
    // endregion notification senders

    // region overloads
    fun sendDownloadFailedNotification(
        @StringRes
        contentTitleRes: Int = al.com.bkt.localization.R.string.notification_file_download_failed_title,
        @StringRes
        contentTextRes: Int = al.com.bkt.localization.R.string.notification_file_download_failed_description,
        @DrawableRes
        smallIcon: Int = R.drawable.ic_bkt_push_notification_logo,
    ) {
        // With no arguments the call picks this Int overload, for example
        // sendDownloadFailedNotification() resolves the default title and description strings and
        // then posts them with the default logo under id 1111.
        sendDownloadFailedNotification(
            appContext.localizedText(contentTitleRes),
            appContext.localizedText(contentTextRes),
            smallIcon
        )
    }

    fun sendDownloadStartedNotification(
        @StringRes
        contentTitleRes: Int = al.com.bkt.localization.R.string.notification_file_download_progress_title,
        @StringRes
        contentTextRes: Int = al.com.bkt.localization.R.string.notification_file_download_progress_description,
        @DrawableRes
        smallIcon: Int = R.drawable.ic_bkt_push_notification_logo
    ) {
        // Defaults give the "in progress" texts, which are shown with the indeterminate, ongoing
        // style of the String overload.
        sendDownloadStartedNotification(
            appContext.localizedText(contentTitleRes),
            appContext.localizedText(contentTextRes),
            smallIcon
        )
    }

    fun sendDownloadSuccessNotification(
        uri: Uri,
        @StringRes
        contentTitleRes: Int = al.com.bkt.localization.R.string.notification_file_download_success_title,
        @StringRes
        contentTextRes: Int = al.com.bkt.localization.R.string.notification_file_download_success_description,
        @DrawableRes
        smallIcon: Int = R.drawable.ic_bkt_push_notification_logo,
    ) {
        // Calling sendDownloadSuccessNotification(uri) with only the uri picks this overload and
        // its default success texts.
        sendDownloadSuccessNotification(
            uri,
            appContext.localizedText(contentTitleRes),
            appContext.localizedText(contentTextRes),
            smallIcon
        )
    }
    // endregion overloads

    companion object;
}
