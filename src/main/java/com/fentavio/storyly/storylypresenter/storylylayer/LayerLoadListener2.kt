/*
 * Glide listener that tracks a layer's image loads with atomic counters kept on the
 * FeedOverlayState. It reports a single failure on the main thread, and reports readiness once
 * every image in storylyLayer.images has loaded.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class LayerLoadListener2(
    private val layerView: FeedOverlayState
) : RequestListener<Drawable> {
    companion object {
        private fun notifyLayerLoadFailed(layerView: FeedOverlayState) {
            layerView.onLayerLoadFail()
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // Report the failure only for the first failed image, on the main thread
        if (layerView.failedLoadCount.incrementAndGet() == 1) {
            // failedLoadCount is never reset here, so any later failures stay silent.
            Handler(Looper.getMainLooper()).post { notifyLayerLoadFailed(layerView) }
        }
        // Returning false lets Glide still pass the error on to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable?>,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val loadedCount = layerView.loadedImageCount.incrementAndGet()
        // With three images, the third success makes the count 3, fires onImageReady and resets
        // the counter to zero so another round can be counted.
        if (loadedCount == layerView.storylyLayer.images.size) {
            layerView.loadedImageCount.set(0)
            layerView.onImageReady()
        }
        return false
    }
}
