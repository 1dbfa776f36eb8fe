/*
 * Holds one shared coroutine scope, null until some caller assigns it.
 */
package al.com.bkt.mobile.framework.util

import kotlinx.coroutines.CoroutineScope

object CoroutineScopeProvider{
    var scope: CoroutineScope? = null
}
