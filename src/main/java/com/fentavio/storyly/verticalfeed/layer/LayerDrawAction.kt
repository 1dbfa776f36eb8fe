/*
 * Draws each layer's current bitmap onto one shared canvas at that view's left and top margins,
 * skipping layers that have no bitmap.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.view.ViewGroup
import android.graphics.Canvas
import com.fentavio.storyly.storylypresenter.storylylayer.BaseLayerView

class LayerDrawAction(val canvas: Canvas) : (List<BaseLayerView>) -> Unit {
    /**
     * Layout params that are not MarginLayoutParams give an offset of 0, so leftMargin 12 and
     * topMargin 40 draw at (12, 40), otherwise at (0, 0); list order sets paint order, so later
     * layers cover earlier ones.
     */
    override fun invoke(layers: List<BaseLayerView>) = layers.forEach { layerView ->
        layerView.getCurrentBitmap()?.let { bitmap ->
            canvas.drawBitmap(
                bitmap,
                ((layerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0).toFloat(),
                ((layerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).toFloat(),
                null
            )
        }
    }
}
