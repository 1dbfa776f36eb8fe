package eu.wellevex.sdk.base.ui.base

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapping a function; equal to another such wrapper around the same function.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  /**
   * Exposing the wrapped function lets equality compare by function, not wrapper instance.
   */
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(t: Any?) = function.invoke(t)

  /**
   * Two wrappers around the same function are equal, so removing an observer works with a fresh
   * wrapper.
   */
  override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode(): Int = functionDelegate.hashCode()
}
