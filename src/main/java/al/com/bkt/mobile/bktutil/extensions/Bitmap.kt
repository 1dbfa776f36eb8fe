package al.com.bkt.mobile.bktutil.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * A copy of the bitmap turned clockwise by [degrees].
 */
fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    // Filtering smooths the rotated pixels; at 90 or 270 degrees the result's width and height
    // swap.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
