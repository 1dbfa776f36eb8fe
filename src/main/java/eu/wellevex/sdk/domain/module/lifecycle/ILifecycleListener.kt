/*
 * Callback contract for lifecycle events; only onDestroy must be implemented.
 */
package eu.wellevex.sdk.domain.module.lifecycle

import java.io.IOException

interface ILifecycleListener {
    @Throws(IOException::class)
    fun onResume() {}
    fun onPause() {}
    fun onDestroy()
}
