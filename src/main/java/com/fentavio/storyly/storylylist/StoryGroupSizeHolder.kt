/*
 * Tracks the story group list's view size and derives a scale between it and the style's group
 * dimensions. update takes the config, style and measured size. It replaces any zero (unset)
 * dimension with a screen-based value, scaled by the style's width and height against their
 * reference values. It then divides the resulting size by the style's width or height, depending
 * on list orientation. The result is offered to sizeFilter as a DensityScale, and lastSize and
 * sizeChanged record whether it was accepted, so a rejected result is recomputed on the next call
 * even if the size is unchanged.
 */
package com.fentavio.storyly.storylylist

import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.config.STRConfig
import com.fentavio.storyly.data.StorylyStyle
import com.fentavio.storyly.util.DisplayUtil
import kotlin.math.round
import kotlin.properties.Delegates

internal class StoryGroupSizeHolder {

    private var storylyViewSize by Delegates.observable(Size2.DEFAULT) { _, _, _ ->
        // a zero width or height marks that dimension as unset
        if (storylyViewSize.width == 0f) widthUnset = true
        if (storylyViewSize.height == 0f) heightUnset = true
    }
    private var groupData: StorylyStyle? = null
    private var widthUnset = false
    private var heightUnset = false
    private var sizeChanged = false

    var sizeFilter: ((DensityScale?) -> Boolean)? = null
    var lastSize: Size2? = Size2.DEFAULT

    fun getStorylyViewSize2() = storylyViewSize

    fun update(
        config: STRConfig,
        groupData: StorylyStyle?,
        size: Size2
    ) {
        var changed = false
        // While the last result is not accepted, the size is reapplied even when it is equal, so a
        // later call can retry the filter.
        if (getStorylyViewSize2() != size || !sizeChanged) {
            storylyViewSize = size
            changed = true
        }

        val containsChanged = this.groupData != groupData
        if (containsChanged) {
            changed = true
        }

        this.groupData = groupData

        if (changed) {
            val oldGroupSize = lastSize
            //  if width and height info exists, width and height values should be updated.
            groupData?.let {
                it.width?.let { width ->
                    it.height?.let { height ->
                        it.referenceWidth?.let { refWidth ->
                            it.referenceHeight?.let { refHeight ->
                                val widthScale = width.toFloat() / refWidth
                                val heightScale = height.toFloat() / refHeight
                                val rect =
                                    DisplayUtil.screenRect()
                                val viewSize = Size2(
                                    width = round(
                                        if (widthUnset) (rect.width() * widthScale)
                                        else storylyViewSize.width
                                    )
                                        .toFloat(),
                                    height = round(
                                        if (heightUnset) (rect.height() * heightScale)
                                        else storylyViewSize.height
                                    )
                                        .toFloat()
                                )

                                storylyViewSize = viewSize
                            }
                        }
                    }
                }
            }
            val scale =
                groupData?.let {
                    if (it.width == null ||
                        it.height == null
                    ) {
                        return@let null
                    }

                    // Vertical lists scale by width and horizontal lists by height; for example, a
                    // view height of 120 over a style height of 80 gives 1.5.
                    return@let if (config.orientation == StoryGroupListOrientation.Vertical) {
                        storylyViewSize.width / it.width
                    } else {
                        storylyViewSize.height / it.height
                    }
                }

            val isChanged = scale == null
            lastSize = if (isChanged) {
                null
            } else {
                storylyViewSize
            }

            val densityScale = scale?.let { DensityScale(view = storylyViewSize, it) }
            // The filter runs only when the stored size or the style changed. A null filter counts
            // as a rejection, which resets lastSize to DEFAULT.
            if (oldGroupSize != lastSize || containsChanged) {
                val accept = sizeFilter?.invoke(densityScale) == true
                if (accept) {
                    sizeChanged = true
                } else {
                    sizeChanged = false
                    lastSize = Size2.DEFAULT
                }
            }
        }
    }
}
