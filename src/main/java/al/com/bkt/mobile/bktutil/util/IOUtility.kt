/*
 * Turns bitmaps into Base64 JPEG text, writes Base64 file payloads to public Downloads or the app
 * cache, saves bitmaps as gallery JPEGs, and starts send intents for files, images and text. The
 * only shared state is the injected DownloadNotificationManager, which only saveFile uses to
 * report results. On Android Q and later, writes go through MediaStore inserts; on older versions
 * they go to folders under the external storage root. The suspend methods do disk work on
 * Dispatchers.IO and switch to Main for listeners, toasts and activity starts, and they return
 * only when that launched job ends. Files are shared as FileProvider content URIs whose authority
 * is the package name (or appID) plus ".fileprovider".
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps the notification manager that saveFile calls after a write, passing custom title, text and
 * icon when NotificationMessageData is given, or the manager's defaults otherwise.
 */
class IOUtility(private val downloadNotificationManager: DownloadNotificationManager) {

    companion object {
        const val KEY_PDF = "application/pdf"
        const val KEY_JPG = "image/jpeg"
        /**
         * Maps each of the two MIME constants above to its file suffix.
         */
        val extensions = hashMapOf(
            KEY_PDF to ".pdf",
            KEY_JPG to ".jpg"
        )
    }

    /**
     * Scales the bitmap so its longer side equals maxSize and keeps the aspect ratio, then
     * JPEG-encodes it at quality 100 and returns single-line Base64. Example: 400x200 with maxSize
     * 100 gives a ratio of 2.0, so the result is 100x50. A square image takes the else branch and
     * becomes 100x100. Sizes are truncated toward zero by toInt.
     */
    fun bitmapConvertToBase64(bitmap: Bitmap, maxSize: Int): String {
        val aspectRatio = bitmap.width / bitmap.height.toFloat()

        val width: Int
        val height: Int

        if (aspectRatio > 1) {
            width = maxSize
            height = (maxSize / aspectRatio).toInt()
        } else {
            height = maxSize
            width = (maxSize * aspectRatio).toInt()
        }

        val jpegBytes: ByteArray? = try {
            val bitmap: Bitmap? = Bitmap.createScaledBitmap(bitmap, width, height, true)
            val baos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // java.util.Base64 exists from API 26 (O). Older devices use android.util.Base64 with
        // NO_WRAP, so both branches produce output without line breaks.
        val imgBase64 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(jpegBytes)
        } else {
            android.util.Base64.encodeToString(jpegBytes, android.util.Base64.NO_WRAP)
        }

        return imgBase64
    }

    /**
     * Opening and closing a stream creates cache/images/image.jpeg empty, or truncates an existing
     * one, which is the same path shareImage writes. The images folder is not created here. An
     * IOException is only logged, and the URI is built anyway.
     */
    fun getUriForFile(context: Context): Uri {
        val imagePath: File = File(context.cacheDir, "images")
        val newFile: File?
        try {
            newFile = File("$imagePath/image.jpeg")
            FileOutputStream(newFile)
                .close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return FileProvider.getUriForFile(
            context, context.packageName + ".fileprovider",
            File(imagePath, "image.jpeg")
        )
    }

    suspend fun saveFile(
        context: Context,
        fileInformation: FileInformation,
        successListener: ((Uri) -> Unit)? = null,
        failListener: ((Exception) -> Unit)? = null,
        sendResultNotification: Boolean = true,
        notificationMessageData: NotificationMessageData? = null
    ) {
        // coroutineScope makes saveFile suspend until the IO job below completes. return@launch
        // ends only that job.
        coroutineScope {
            launch(Dispatchers.IO) {
                var contentValues: ContentValues
                var uri: Uri?
                var outputStream: OutputStream?
                try {
                    // On Q and later, the row is inserted into the MediaStore Downloads
                    // collection, with saveLocation used as the relative folder. If insert returns
                    // null, outputStream stays null, the let block below is skipped, and neither
                    // listener runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileInformation.fileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, fileInformation.contentType)
                            put(MediaStore.MediaColumns.RELATIVE_PATH, fileInformation.saveLocation)
                        }

                        uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                        outputStream = if (uri != null) context.contentResolver.openOutputStream(uri) else null
                    } else {
                        // Before Q, the file always lands in <external root>/Download, and
                        // saveLocation is not used.
                        val imagesDir =
                            Environment.getExternalStorageDirectory().absolutePath + "/Download"
                        val image = File(imagesDir)
                        if (!image.exists()) {
                            image.mkdirs()
                        }

                        // Throws IOException for names that resolve outside the folder, such as
                        // "../x", which sends control to the failure path below.
                        val file = resolveInside(image, fileInformation.fileName)
                        uri = FileProvider.getUriForFile(
                            context, context.packageName + ".fileprovider",
                            file
                        )
                        outputStream = FileOutputStream(file)
                    }
                } catch (e: Exception) {
                    // Any setup failure, from the insert, the stream open or a rejected name,
                    // reports on Main. It calls failListener first and then sends a failure
                    // notification if one is requested.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        failListener?.invoke(e)

                        if (sendResultNotification) {
                            if (notificationMessageData != null) {
                                downloadNotificationManager.sendDownloadFailedNotification(
                                    notificationMessageData.failContentTitle,
                                    notificationMessageData.failContentText,
                                    notificationMessageData.smallIcon
                                )
                            } else {
                                downloadNotificationManager.sendDownloadFailedNotification()
                            }
                        }
                    }

                    return@launch
                }

                // android.util.Base64.decode throws IllegalArgumentException on malformed input,
                // so the inner catch handles a bad payload in the same way as a write error.
                outputStream?.let {
                    try {
                        it.write(android.util.Base64.decode(fileInformation.base64Data, android.util.Base64.DEFAULT))

                        withContext(Dispatchers.Main) {
                            // The success listener and notification get the MediaStore URI on Q
                            // and later, or the FileProvider URI on older versions.
                            uri?.let { uri ->
                                successListener?.invoke(uri)

                                if (sendResultNotification) {
                                    if (notificationMessageData != null) {
                                        downloadNotificationManager.sendDownloadSuccessNotification(
                                            uri,
                                            notificationMessageData.successContentTitle,
                                            notificationMessageData.successContentText,
                                            notificationMessageData.smallIcon
                                        )
                                    } else {
                                        downloadNotificationManager.sendDownloadSuccessNotification(uri)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            failListener?.invoke(e)

                            if (sendResultNotification) {
                                if (notificationMessageData != null) {
                                    downloadNotificationManager.sendDownloadFailedNotification(
                                        notificationMessageData.failContentTitle,
                                        notificationMessageData.failContentText,
                                        notificationMessageData.smallIcon
                                    )
                                } else {
                                    downloadNotificationManager.sendDownloadFailedNotification()
                                }
                            }
                        }
                    } finally {
                        // The stream is flushed and closed only after the Main block returns,
                        // because withContext suspends until it finishes. This happens whether the
                        // write succeeded or failed.
                        it.flush()
                        it.close()
                    }
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread. On Q and later, it writes to Pictures through
     * MediaStore under the bare fileName. Before Q, it writes <external
     * root>/Screenshots/<fileName>.jpg. An exception from opening the file in the pre-Q branch is
     * thrown before the try block, so it reaches the caller rather than failListener.
     */
    fun saveImageToStorage(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        successListener: () -> Unit,
        failListener: (Exception) -> Unit
    ) {
        val fos: OutputStream?
        val resolver = context.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            val imageUri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = if (imageUri != null) {
                resolver.openOutputStream(imageUri)
            } else {
                null
            }
        } else {
            val imagesDir = Environment.getExternalStorageDirectory().absolutePath + "/Screenshots"
            val image = File(imagesDir)
            if (!image.exists()) {
                image.mkdirs()
            }
            val file = File(imagesDir, "$fileName.jpg")
            fos = FileOutputStream(file)
        }

        try {
            // If the MediaStore insert or open returned null, the !! throws NullPointerException,
            // which is caught and passed to failListener.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)
            successListener()
        } catch (e: Exception) {
            e.printStackTrace()
            failListener(e)
        } finally {
            fos?.close()
        }
    }

    /**
     * Decodes the payload into cacheDir/files/<fileName> and then starts ACTION_SEND for it. Every
     * failure, during setup or during the write, shows failMessage as a short toast on Main.
     */
    suspend fun shareDownloadedFile(context: Context, fileInformation: FileInformation, failMessage: String) {
        coroutineScope {
            launch(Dispatchers.IO) {
                val directory = File(context.cacheDir, "files")

                val fileOutputStream: FileOutputStream
                try {
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }

                    // Setting the folder and resolveInside together keep the target inside
                    // cacheDir/files. A rejected name shows the toast and ends the job.
                    val file = resolveInside(directory, fileInformation.fileName)
                    fileOutputStream = FileOutputStream(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, failMessage, Toast.LENGTH_SHORT).show()
                    }

                    return@launch
                }

                fileOutputStream.let {
                    try {
                        it.write(android.util.Base64.decode(fileInformation.base64Data, android.util.Base64.DEFAULT))

                        withContext(Dispatchers.Main) {
                            // Rebuilds the path from the uncanonicalized folder. This points to
                            // the same file that resolveInside approved.
                            val file = File(directory, fileInformation.fileName)
                            val uri = FileProvider.getUriForFile(
                                context,
                                context.packageName + ".fileprovider",
                                file
                            )

                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // Intent.setType clears any data set before it, so after the next two
                            // lines the intent carries only EXTRA_STREAM, the read grant and
                            // fileInformation.contentType.
                            intent.setDataAndType(uri, context.contentResolver.getType(uri));
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            intent.type = fileInformation.contentType
                            // Started directly, with no chooser. The stream is closed in finally
                            // only after this call returns.
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            Toast.makeText(context, failMessage, Toast.LENGTH_SHORT).show()
                        }
                    } finally {
                        it.flush()
                        it.close()
                    }
                }
            }
        }
    }

    /**
     * Replaces cache/images/image.jpeg with the bitmap and opens a chooser to send it. The
     * FileProvider authority comes from appID rather than context.packageName, so appID must match
     * a provider declared by the app.
     */
    fun shareImage(appID: String, chooserTitle: String, bitmap: Bitmap, context: Context) {
        val imagePath: File = File(context.cacheDir, "images")
        val newFile: File?

        try {
            imagePath.mkdirs()
            val oldFile = File("$imagePath/image.jpeg")
            // The old copy is deleted first so the same name always holds only the latest image.
            oldFile.delete()
            newFile = File("$imagePath/image.jpeg")
            val outputStream = FileOutputStream(newFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The URI is built even if the write above failed, because IOException is only logged.
        val uri = FileProvider.getUriForFile(
            context, "$appID.fileprovider",
            File(imagePath, "image.jpeg")
        )
        uri?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // As in shareDownloadedFile, setting type afterwards clears this data. What the
            // receiver gets is EXTRA_STREAM typed as image/jpeg.
            intent.setDataAndType(uri, context.contentResolver.getType(uri));
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/jpeg"

            context.startActivity(Intent.createChooser(intent, chooserTitle))
        }
    }

    /**
     * Intent.createChooser accepts a null title, so chooserTitle may be left out.
     */
    fun shareText(context: Context, text: String, chooserTitle: String? = null) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    /**
     * Both paths are canonicalized so that ".." parts and symlinks are resolved before the prefix
     * check. Example: base /c/files with "a.pdf" gives /c/files/a.pdf, which passes. "../x" gives
     * /c/x, which fails. "." gives /c/files itself, which fails because it lacks the trailing
     * separator.
     */
    private fun resolveInside(directory: File, name: String): File {
        val base = directory.canonicalFile
        val file = File(base, name).canonicalFile
        if (!file.path.startsWith(base.path + File.separator)) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }

    /**
     * Needs a view that has been laid out, because its current width and height size the ARGB_8888
     * bitmap. drawColor is a color resource id, resolved through ContextCompat. The canvas is
     * filled with that color before the view draws, so transparent areas of the view show that
     * color.
     */
    fun takeScreenShot(context: Context, view: View, drawColor: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        canvas.drawColor(ContextCompat.getColor(context, drawColor))
        view.draw(canvas)

        return bitmap
    }
}
