/*
 * Composites layer bitmaps onto one canvas in list order, so later layers paint over earlier ones.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.graphics.Canvas
import android.view.ViewGroup

/**
 * Draws each layer's current bitmap at the layer's left and top margins.
 */
internal class BitmapLayersDrawer(private val canvas: Canvas) : (List<BaseLayerView>) -> Unit {
    override fun invoke(layers: List<BaseLayerView>) {
        val cachedCanvas = canvas
        for (layer in layers) {
            // Layers that have no bitmap yet are skipped.
            val bmp = layer.getCurrentBitmap() ?: continue
            // Layout params without margins place the bitmap at 0.
            val leftMargin = (layer.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val topMargin = (layer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            cachedCanvas.drawBitmap(bmp, leftMargin.toFloat(), topMargin.toFloat(), null)
        }
    }
}
