/*
 * Pushes one time value, fixed at construction, into every layer view in the map by calling
 * updateTime on each.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.BaseLayerView

class UpdateLayerTimeAction(
    val time: Long
) : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(layers: Map<String, BaseLayerView>) {
        layers.values.forEach {
            it.updateTime(time)
        }
    }
}
