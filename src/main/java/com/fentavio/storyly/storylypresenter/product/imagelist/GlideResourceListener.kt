/*
 * Converts the outcome of a Glide bitmap load into a height-to-width ratio for a callback. A
 * failed load, or a bitmap with no usable size, passes null instead. Both overrides return false,
 * so Glide still handles the target in its normal way after the callback runs.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideResourceListener(
    private val onBitmapLoaded: (Float?) -> Unit
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap?>?,
        isFirstResource: Boolean
    ): Boolean {
        onBitmapLoaded(null)
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val width = resource?.width?.toFloat()
        val height = resource?.height?.toFloat()
        // The zero-width check stops the float division from giving infinity or NaN. For example,
        // a bitmap 400 wide and 300 high yields 0.75.
        if (width != null && height != null && width != 0f) {
            val bitmapRatio = height / width
            onBitmapLoaded(bitmapRatio.toFloat())
        } else {
            onBitmapLoaded(null)
        }
        return false
    }
}
