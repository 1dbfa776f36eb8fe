/*
 * Turns each incoming Firebase message into a system notification whose tap target depends on the
 * message's custom data. onMessageReceived reads the text from the data "alert" key, falling back
 * to the notification body. It also parses the "customData" entry and hands both to
 * showNotification. That method picks an activity intent from the data's category and wraps it in
 * a PendingIntent with a fresh request code. It then makes sure the high-importance channel exists
 * on API 26+ and posts the notification. The companion counters are shared mutable state: each
 * notification uses up one request code and one notification id.
 */
package al.com.bkt.mobile.services

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowMode
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpActivity
import al.com.bkt.mobile.data.model.pushnotification.Category
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.ui.deeplink.DeepLinkHandlerActivity
import al.com.bkt.mobile.ui.rate.PreLoginLanraliaActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import al.com.bkt.mobile.util.PushNotificationDataUtil
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.seldalia.localizeit.LocalizeIt

class PushIntentService : FirebaseMessagingService() {
    companion object {
        /**
         * Incremented before every notify, so the first notification is posted with 38940 and each
         * later one with the next integer.
         */
        var NOTIFICATION_ID = 38939
        /**
         * Post-incremented for each PendingIntent so every notification gets its own request code;
         * with equal codes and FLAG_UPDATE_CURRENT, a newer notification would overwrite the
         * extras of an older one's intent.
         */
        var REQUEST_CODE = 9999

        const val ALERT = "alert"
        const val CUSTOM_DATA = "customData"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        var alertMessage = message?.data?.get(ALERT)
        val customData = message?.data?.get(CUSTOM_DATA)
        val customPushData = PushNotificationDataUtil().mapToPushNotificationData(customData)

        // The data-key text wins; the notification body is used only when no alert entry exists,
        // and a null body becomes an empty string. If both are absent, null reaches
        // showNotification.
        if (alertMessage == null && message.notification != null) {
            alertMessage = message.notification?.body ?: ""
        }

        showNotification(alertMessage, customPushData)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("NEW TOKEN: ", "token refreshed")
    }

    private fun showNotification(messageBody: String?, customPushData: PushNotificationData?) {
        var body = messageBody
        val intent: Intent
        if (customPushData != null) {
            // Equals the id passed to notify below, because that call pre-increments the same
            // counter: with the counter at 38939, both are 38940. It is set before routing so the
            // intent built from this data carries it.
            customPushData.notificationId = NOTIFICATION_ID + 1

            val category = customPushData.category
            // Messages without parseable custom data, and categories other than the three handled
            // here, open the launcher SplashActivity.
            if (category == Category.EBankingPushLoginRequest.category) {
                intent = AllowSoftOtpActivity.callingIntent(
                    this,
                    AllowMode.EBANKING,
                    customPushData
                )
            } else if (category == Category.DeepLinkRequest.category) {
                intent = Intent(this, DeepLinkHandlerActivity::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)

                // The medium field travels under the "customerType" key.
                intent.putExtra("communicationId", customPushData.communicationId)
                intent.putExtra("customerType", customPushData.medium)
            } else if (category == Category.LanraliaReview.category) {
                intent = PreLoginLanraliaActivity.callingIntent(
                    this,
                    customPushData.communicationId ?: "",
                    customPushData.medium
                )

            } else {
                intent = Intent(this, SplashActivity::class.java)
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.putExtra("customData", customPushData)
            }
        } else {
            intent = Intent(this, SplashActivity::class.java)
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // API 31+ requires an explicit mutability flag, so FLAG_IMMUTABLE is added only there.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getActivity(
                this,
                REQUEST_CODE++,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        else
            PendingIntent.getActivity(
                this,
                REQUEST_CODE++,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_HIGH

            // Re-creating an existing channel on every message keeps the user's settings for that
            // channel; the ID must match the one given to the builder below.
            val channel: NotificationChannel =
                NotificationChannel("my_channel_01", "BKT bulletin board", importance)

            notificationManager.createNotificationChannel(channel)
        }
        //Set big icon
        val icon =
            BitmapFactory.decodeResource(
                this.resources,
                R.mipmap.ic_launcher_round
            )

        val notificationBuilder = NotificationCompat.Builder(this, "my_channel_01")
            .setSmallIcon(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_bkt_push_notification_logo
            )
            .setLargeIcon(icon)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
            .setSound(defaultSoundUri)
            .setTicker(body)
            .setAutoCancel(true)

        customPushData?.let {
            // Only the content text and ticker get this fallback content; the big-text style set
            // above keeps the original body.
            if (body?.isEmpty() == true || body.isNullOrEmpty()) {
                body = customPushData.notificationContent
            }

            notificationBuilder.setContentText(body)
            notificationBuilder.setTicker(body)

            // The button label follows the selected app language, Albanian for "sq" and English
            // otherwise, and it fires the same intent as tapping the notification.
            notificationBuilder.addAction(
                android.R.drawable.screen_background_light_transparent,
                if (LocalizeIt.selectedLanguage.value == "sq") customPushData.buttonTextSq else customPushData.buttonTextEn,
                pendingIntent
            )
        }

        notificationBuilder.setContentIntent(pendingIntent)

        val notification = notificationBuilder.build()
        notification.flags = Notification.FLAG_AUTO_CANCEL

        notificationManager.notify(++NOTIFICATION_ID, notification)
    }
}
