/*
 * When invoked, it reports the held primary layer to the manager as loaded.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class ItemUpdateRunnable(private val owner: LayerManager, private val item: PrimaryLayer) : () -> Unit {
    override fun invoke() {
        owner.notifyLayerLoaded(item)
    }
}
