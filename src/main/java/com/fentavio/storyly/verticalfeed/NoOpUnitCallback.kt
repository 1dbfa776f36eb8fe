/*
 * Does nothing when invoked; fills a required no-argument callback slot.
 */
package com.fentavio.storyly.verticalfeed

internal object NoOpUnitCallback : Function0<Unit> {
    override fun invoke() = Unit
}
