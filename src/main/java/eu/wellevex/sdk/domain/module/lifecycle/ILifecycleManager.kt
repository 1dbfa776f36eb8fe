/*
 * Registration point through which listeners subscribe to lifecycle callbacks.
 */
package eu.wellevex.sdk.domain.module.lifecycle

interface ILifecycleManager {
    fun addListener(listener: ILifecycleListener)
}
