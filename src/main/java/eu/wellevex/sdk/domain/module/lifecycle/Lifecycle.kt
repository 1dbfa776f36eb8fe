/*
 * Base listener that registers itself with the given manager during construction; subclasses
 * implement only onDestroy.
 */
package eu.wellevex.sdk.domain.module.lifecycle

import java.io.IOException

abstract class Lifecycle(lifecycleManager: ILifecycleManager) : ILifecycleListener {
    init {
        lifecycleManager.addListener(this)
    }

    @Throws(IOException::class)
    override fun onResume() {}
    override fun onPause() {}
}
