/*
 * Resets the image sticker layers directly inside a feed layer view, skipping every other child
 * type.
 */
package com.fentavio.storyly.verticalfeed.layer

import androidx.core.view.children
import com.fentavio.storyly.storylypresenter.storylylayer.ImageStickerLayer

internal class ChildLayersReset(val layer: VerticalFeedLayerView): () -> Unit {
    override fun invoke() {
        layer.children.forEach {
            if (it is ImageStickerLayer) it.reset()
        }
    }
}
