/*
 * Singleton Boolean callback that ignores its argument and does nothing.
 */
package com.fentavio.storyly.verticalfeed.group

internal object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
