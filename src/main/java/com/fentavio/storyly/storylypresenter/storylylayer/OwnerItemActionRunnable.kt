/*
 * When invoked, it notifies the manager that the held action layer has loaded.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class OwnerItemActionRunnable(private val owner: LayerManager, private val item: ActionLayer) : () -> Unit {
    override fun invoke() {
        owner.notifyLayerLoaded(item)
    }
}
