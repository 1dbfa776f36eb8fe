/*
 * Singleton no-argument callback that does nothing, the same as EmptyCallbackLambda.
 */
package com.fentavio.storyly.verticalfeed.group

internal object NoOpUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
