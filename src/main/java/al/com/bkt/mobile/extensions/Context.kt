/*
 * Extension helpers on Context for resource lookups, date-range text, sharing plain text through
 * the system chooser, and drawing a drawable into a bitmap.
 */
package al.com.bkt.mobile.extensions

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Context.color(res: Int): Int = ContextCompat.getColor(this, res)

fun Context.dimen(res: Int): Float = resources.getDimension(res)

fun Context.dimenPixelOffset(res: Int): Int = resources.getDimensionPixelOffset(res)

fun Context.dimenPixelSize(res: Int): Int = resources.getDimensionPixelSize(res)

fun Context.drawable(res: Int): Drawable? = ContextCompat.getDrawable(this, res)

fun getCurrentLocale(): Locale = Locale.getDefault()

@SuppressLint("SimpleDateFormat")
fun Context.getDateRangeText(start: Long, end: Long): String {
    // Month names come from LocalInfoProvider rather than the bare "MMMM" default.
    val fullFormat = SimpleDateFormat("dd MMMM, yyyy", LocalInfoProvider.getMonthsForDefaultLocale())
    val partialFormat = SimpleDateFormat("dd MMMM", LocalInfoProvider.getMonthsForDefaultLocale())
    val startDate = Date(start)
    val endDate = Date(end)
    val calendarStart = Calendar.getInstance().apply { time = startDate }
    val calendarEnd = Calendar.getInstance().apply { time = endDate }
    // Three outcomes: same year with a span above DAY_RANGE shows a range whose start omits the
    // year; same year within DAY_RANGE shows only the full start date; different years show both
    // full dates.
    return if (calendarStart[Calendar.YEAR] == calendarEnd[Calendar.YEAR]) {
        if (end - start > DateSelectionView.DAY_RANGE) {
            // The start date drops the year, for example "03 March" and "10 March" plus the year,
            // joined by date_period_format.
            getString(R.string.date_period_format, partialFormat.format(startDate), fullFormat.format(endDate))
        } else {
            fullFormat.format(startDate)
        }
    } else {
        getString(R.string.date_period_format, fullFormat.format(startDate), fullFormat.format(endDate))
    }
}

/**
 * Returns false instead of throwing when no activity can handle the chooser.
 */
fun Context.share(text: String, subject: String = ""): Boolean {
    val intent = Intent()
    intent.type = "text/plain"
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    var success = false
    try {
        // A null title gives the chooser no custom heading.
        startActivity(Intent.createChooser(intent, null))
        success = true
    } catch (e: ActivityNotFoundException) { }
    return success
}

/**
 * Draws a vector (or any) drawable into a bitmap of its intrinsic size, e.g. for a map marker.
 */
fun bitmapFromVector(context: Context, @DrawableRes resId: Int): Bitmap {
    // The double-bang throws if the resource cannot be loaded.
    val drawable = ContextCompat.getDrawable(context, resId)!!
    // createBitmap throws when the intrinsic width or height is zero or less, which can happen
    // with drawables that have no intrinsic size.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    // A drawable draws only inside its bounds, so without this call the bitmap would stay blank.
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return bitmap
}
