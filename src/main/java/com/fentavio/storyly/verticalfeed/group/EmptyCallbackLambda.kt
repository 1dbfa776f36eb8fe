/*
 * Shared singleton no-argument callback that does nothing when called.
 */
package com.fentavio.storyly.verticalfeed.group

internal object EmptyCallbackLambda : () -> Unit {
    override fun invoke() = Unit
}
