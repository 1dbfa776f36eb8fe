/*
 * Asks the layer manager for a snapshot, with resuming turned off.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class LayerVisibilityAction(private val owner: LayerManager) : () -> Any? {
    override fun invoke(): Any? = owner.captureSnapshot(shouldResume = false)
}
