/*
 * Supplies an attempt count, returning zero whenever attemp is null.
 */
package eu.wellevex.sdk.base.di

object AttemptProvider : () -> Int {
    override fun invoke(): Int = attemp ?: 0
}
