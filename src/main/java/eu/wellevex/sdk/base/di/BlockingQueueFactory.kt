/*
 * Returns a new, empty, unbounded LinkedBlockingDeque as a BlockingQueue on every call, ignoring
 * both scope and parameters.
 */
package eu.wellevex.sdk.base.di

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlockingQueueFactory : Function2<Scope, ParametersHolder, BlockingQueue<Any?>> {

  override fun invoke(scope: Scope, params: ParametersHolder): BlockingQueue<Any?> {
    return LinkedBlockingDeque<Any?>()
  }
}
