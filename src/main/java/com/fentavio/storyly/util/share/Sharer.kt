/*
 * Shares content through Android intents, and both inner classes use the outer context. ShareLink
 * sends a text link either through the system chooser, which reports the picked target back to
 * this app's package as a broadcast, or straight to one given package. InstagramStoryShare draws
 * the app icon with rounded corners onto a sticker bitmap. It saves the result to the shared
 * images store and passes its URI to an add-to-story action.
 */
package com.fentavio.storyly.util.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.fentavio.storyly.util.ActivityUtils
import com.fentavio.storyly.util.notification.PendingIntentUtils

internal class Sharer(private val context: Context) {

    inner class ShareLink(private val link: String) {
        fun shareStory(storyId: String) {
            // Broadcast restricted to this app's own package, sent when the user picks a target in
            // the chooser.
            val shareBroadcastIntent = Intent().apply {
                setPackage(context.packageName)
                action = Intent.ACTION_SEND
            }

            // storyId must be a decimal Int, or toInt throws NumberFormatException. Distinct ids
            // give each story its own PendingIntent, while FLAG_UPDATE_CURRENT reuses the existing
            // one for a repeated id.
            val requestCode =
                storyId.toInt()

            val shareImageBroadcastPendingIntent: PendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    shareBroadcastIntent,
                    PendingIntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                )

            val shareLinkIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }

            // The chooser overload taking an IntentSender exists only from API 22. Older devices
            // get a chooser without the selection broadcast.
            val intentChooser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                Intent.createChooser(
                    shareLinkIntent,
                    null,
                    shareImageBroadcastPendingIntent.intentSender
                )
            } else {
                Intent.createChooser(shareLinkIntent, null)
            }

            ContextCompat.startActivity(context, intentChooser, null)
        }

        /**
         * Skips the chooser because the intent is bound to one package, so only that app receives
         * the text.
         */
        fun shareToApp(applicationPackage: String) {
            ShareIntents.createShareIntent(applicationPackage).apply {
                putExtra(Intent.EXTRA_TEXT, link)

                ContextCompat.startActivity(context, this, null)
            }
        }
    }

    inner class InstagramStoryShare(private val sticker: Bitmap?) {

        fun shareToInstagramStory(appID: String) {
            // The icon is drawn at 125x125 px with a 25 px corner radius.
            val size = 125
            val round = 25F
            val appIcon = context.packageManager.getApplicationIcon(
                context.packageName
            ).toBitmap(width = size, height = size)

            val circleBit = Bitmap.createBitmap(
                appIcon.width,
                appIcon.height,
                Bitmap.Config.ARGB_8888
            )

            val rect = Rect(0, 0, appIcon.width, appIcon.height)
            val rectF = RectF(rect)
            val canvas = Canvas(circleBit)
            val paint = Paint().apply {
                isAntiAlias = true
            }

            // The canvas starts fully transparent, and the rounded rect serves only as a mask.
            // SRC_IN then keeps the icon's pixels just where the mask was drawn, which cuts its
            // corners.
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = -0xbdbdbe
            canvas.drawRoundRect(rectF, round, round, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            canvas.drawBitmap(appIcon, rect, rect, paint)

            val roundedIcon = circleBit ?: appIcon

            // Centres the icon at 90% of the sticker's width and height. For example, a 1000x800
            // sticker gives left 900 - 62 = 838 and top 720 - 62 = 658, because the halving is
            // integer division.
            val baseSize = sticker?.width ?: 0
            val spacePercentage = 0.9F
            val spaceBetween = baseSize * spacePercentage
            val startingPoint = spaceBetween - roundedIcon.width / 2
            val bottomPoint = (sticker?.height ?: 0) * spacePercentage - roundedIcon.height / 2

            // With no sticker, there is no image and nothing is shared.
            val bmOverlay = sticker?.let { sticker ->
                val bitmapOverlay = Bitmap.createBitmap(
                    sticker.width,
                    sticker.height,
                    sticker.config
                )

                // The sticker is drawn first and the icon on top, on a new bitmap with the
                // sticker's size and config.
                val overlayCanvas = Canvas(bitmapOverlay)
                overlayCanvas.drawBitmap(sticker, Matrix(), null)
                overlayCanvas.drawBitmap(roundedIcon, startingPoint, bottomPoint, null)
                bitmapOverlay
            } ?: return

            // insertImage returns null when the image cannot be stored, and the share then ends
            // with nothing launched.
            val imageUri = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    bmOverlay,
                    "IMG_" + System.currentTimeMillis(),
                    null
                ) ?: return
            )

            // The read-grant flag and the explicit grantUriPermission below let the receiving app
            // read the stored image.
            val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(imageUri, "image/jpeg")
                putExtra("source_application", appID)
            }

            // Launching needs an activity. When getActivity yields null, no permission is granted
            // and nothing is started.
            ActivityUtils.getActivity(context)?.apply {
                grantUriPermission(
                    "com.instagram.android",
                    imageUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                startActivity(intent)
            }
        }
    }
}
