/*
 * Holds lazily computed base, screen and layer dimensions derived from the display rects.
 */
package com.fentavio.storyly.util

import android.graphics.Point
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.Position
import com.fentavio.storyly.data.Sizing

internal class LayerScaling(
    val layer: StorylyLayerItem,
    val scaleSizing: Sizing,
    val scalePosition: Position
) {
    /**
     * The base width comes from the 16:9 rect, but the base height is the full display height.
     */
    val baseWidth by lazy(BaseWidthProvider)
    val baseHeight by lazy(BaseHeightProvider)
    val baseAspectRatio by lazy { baseWidth / baseHeight }

    val screenWidth by lazy(ScreenWidthProvider)
    val screenHeight by lazy(ScreenHeightProvider)
    val screenAspectRatio by lazy { screenWidth / screenHeight }

    /**
     * Layer width is a percentage of the 16:9 width; for example, 50 on a 1080-wide rect gives
     * 540f.
     */
    val layerWidth by lazy { getRect16x9().width() * (layer.width / 100f) }
    val layerHeight by lazy { getRect16x9().height() * (layer.height / 100f) }
    val layerAspectRatio by lazy { layerWidth / layerHeight }
    val origin = Point(0, 0)
    /**
     * Truncates the float base dimensions to ints.
     */
    val baseSize by lazy { Point(baseWidth.toInt(), baseHeight.toInt()) }
}
