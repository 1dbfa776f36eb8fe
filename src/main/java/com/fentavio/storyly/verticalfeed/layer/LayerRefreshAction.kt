/*
 * Binds one image sticker layer to a callback that, when run, hands it to the feed layer's
 * onLayerLoaded.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.ImageStickerLayer

internal class LayerRefreshAction(
    val layer: VerticalFeedLayerView,
    val layerView: ImageStickerLayer,
): () -> Unit {
    override fun invoke() {
        layer.onLayerLoaded(layerView)
    }
}
