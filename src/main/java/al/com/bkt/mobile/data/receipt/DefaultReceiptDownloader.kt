/*
 * Fetches a receipt report, decodes its Base64 content as a PDF, and either saves it to the device
 * Downloads folder or writes it to the app cache and sends it through an ACTION_SEND activity. Two
 * entry points, one taking a report id and one taking a report, choose between onReportDownloaded
 * and onShareStarted by OperationType. Every method runs its work inside coroutineScope, so the
 * caller resumes only after the file work has finished. Results go back through success and fail
 * callbacks, and every file name passes through resolveInside before a file is opened.
 */
package al.com.bkt.mobile.data.receipt

import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.data.receipt.repo.ReceiptRepository
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs a Context for the content resolver, the cache directory, FileProvider and startActivity.
 */
internal class DefaultReceiptDownloader(
    private val repository: ReceiptRepository, private val context: Context
) : ReceiptReportDownloader {
    /**
     * Loads the report by id from the repository, then saves or shares it.
     */
    override suspend fun onReportDownloadStarted(
        reportId: String,
        operationType: OperationType,
        successListener: (ReceiptReport) -> Unit,
        failListener: (Exception) -> Unit
    ) {
        // coroutineScope waits for the launched child, so the listeners have already run when this
        // call returns.
        coroutineScope {
            launch {
                try {
                    // Any exception from the repository, including one thrown by the save path, is
                    // caught at the bottom and reported through failListener.
                    val receiptReportResponse = repository.getReceiptReport(reportId)
                    when (receiptReportResponse.responseCode) {
                        200 -> {
                            var shareFailed = false
                            when (operationType) {
                                OperationType.SAVE -> {
                                    onReportDownloaded(receiptReportResponse.response)
                                }
                                else -> {
                                    // A share failure calls failListener inside onShareStarted and
                                    // marks the request as failed, so successListener is skipped.
                                    onShareStarted(
                                        receiptReportResponse.response!!,
                                        successListener,
                                        { shareFailed = true; failListener(it) }
                                    )
                                }
                            }
                            // onShareStarted suspends until its own child finishes, so shareFailed
                            // is already set when this check runs. For SAVE, success is reported
                            // only after the bytes have been written.
                            if (!shareFailed) successListener(receiptReportResponse.response!!)
                        }
                        else -> {
                            // Any code other than 200 is a failure, using the server message if
                            // there is one and a fixed text otherwise.
                            failListener(
                                IllegalStateException(
                                    receiptReportResponse.responseMessage ?: "Something happened on our end"
                                )
                            )
                        }
                    }
                } catch (exception: Exception) {
                    // The original exception type is lost; only its localized message, or an empty
                    // string, is kept.
                    failListener(IllegalStateException(exception.localizedMessage ?: ""))
                }
            }
        }

    }

    /**
     * Writes the decoded report into the public Downloads area. Errors are thrown, not sent to
     * listeners.
     */
    override suspend fun onReportDownloaded(report: ReceiptReport?) {
        coroutineScope {
            launch(Dispatchers.IO) {
                // Any failure while opening the destination, or a null stream, is thrown to the
                // caller and the report is not written.
                val stream: OutputStream? = try {
                    // On Android Q and later the file goes through the MediaStore Downloads
                    // collection, so no raw storage path is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val fileData = ContentValues()
                        fileData.put(MediaStore.MediaColumns.DISPLAY_NAME, report?.fileName)
                        fileData.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                        fileData.put(
                            MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS
                        )
                        val fileUri = context.contentResolver.insert(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI, fileData
                        )
                        // insert can return null, which leaves stream null and leads to the
                        // exception below.
                        fileUri?.let { context.contentResolver.openOutputStream(it) }
                    } else {
                        // Before Q the file is written directly under external storage in a
                        // Download folder, which is created if missing.
                        val downloadsFolder =
                            Environment.getExternalStorageDirectory().absolutePath + "/Download"
                        val downloadsDir = File(downloadsFolder)
                        if (downloadsDir.exists().not()) downloadsDir.mkdirs()
                        // A null file name becomes an empty string, which resolves to the folder
                        // itself, so resolveInside rejects it.
                        FileOutputStream(resolveInside(downloadsDir, report?.fileName ?: ""))
                    }
                } catch (exception: Exception) {
                    throw exception
                }
                if (stream == null) throw IllegalStateException("Unable to open destination")
                stream?.let {
                    try {
                        val data = Base64.decode(
                            report?.content,
                            Base64.DEFAULT
                        )
                        // Decode or write errors are rethrown; the stream is still flushed and
                        // closed below.
                        it.write(data)
                    } catch (exception: Exception) {
                        //We received an exception
                        throw exception
                    } finally {
                        // This runs after both success and failure, so the destination is always
                        // closed.
                        it.flush()
                        it.close()
                    }
                }
            }
        }
    }

    /**
     * Writes the decoded report to a cache subfolder and starts a send activity for it through
     * FileProvider.
     */
    override suspend fun onShareStarted(
        report: ReceiptReport,
        successListener: (ReceiptReport) -> Unit,
        failListener: (Exception) -> Unit
    ) {
        coroutineScope {
            launch(Dispatchers.IO) {
                var stream: OutputStream? = null
                val cacheDir = File(context.cacheDir, "files")
                try {
                    if (cacheDir.exists().not()) cacheDir.mkdirs()
                    // If creating the folder or opening the file fails, the error goes to
                    // failListener and nothing more is done.
                    stream = FileOutputStream(resolveInside(cacheDir, report.fileName))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    failListener(exception)
                    return@launch
                }
                try {
                    val data = Base64.decode(
                        report.content,
                        Base64.DEFAULT
                    )
                    stream.write(data)
                    // The intent is built and started on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        val pdfFile = resolveInside(cacheDir, report.fileName)
                        // The authority is the package name plus ".fileprovider". getUriForFile
                        // throws if no matching provider root covers the file, and that exception
                        // reaches failListener.
                        val contentUri =
                            FileProvider.getUriForFile(
                                context,
                                context.packageName + ".fileprovider",
                                pdfFile
                            )
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // NEW_TASK is required because the context may not be an Activity.
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        shareIntent.setDataAndType(
                            contentUri,
                            context.contentResolver.getType(contentUri)
                        )
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                        // Setting the type clears the data set above, so the receiver gets the URI
                        // only through EXTRA_STREAM.
                        shareIntent.type = "application/pdf"
                        context.startActivity(shareIntent)
                    }
                } catch (exception: Exception) {
                    // Decode, write, URI and activity-start errors all end up here.
                    failListener.invoke(exception)
                } finally {
                    stream.flush()
                    stream.close()
                }
            }
        }
    }

    /**
     * Does the same as the id overload for a report that is already loaded, with no repository
     * call or response-code check.
     */
    override suspend fun onReportDownloadStarted(
        report: ReceiptReport,
        operationType: OperationType,
        successListener: (ReceiptReport) -> Unit,
        failListener: (Exception) -> Unit
    ) {
        coroutineScope {
            launch {
                try {
                    var shareFailed = false
                    when (operationType) {
                        OperationType.SAVE -> {
                            onReportDownloaded(report)
                        }
                        else -> {
                            onShareStarted(report, successListener) { shareFailed = true; failListener(it) }
                        }
                    }
                    if (!shareFailed) successListener(report)
                } catch (exception: Exception) {
                    // Unlike the id overload, the exception is passed on unwrapped.
                    failListener(exception)
                }
            }
        }
    }

    /**
     * Canonical paths turn ".." and links into real paths. For example, with base /c/files,
     * "r.pdf" resolves to /c/files/r.pdf and is accepted, while "../r.pdf" resolves to /c/r.pdf,
     * does not start with "/c/files/", and throws.
     */
    private fun resolveInside(baseDir: File, fileName: String): File {
        val base = baseDir.canonicalFile
        val target = File(base, fileName).canonicalFile
        if (!target.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Invalid file name: $fileName")
        }
        return target
    }

}
