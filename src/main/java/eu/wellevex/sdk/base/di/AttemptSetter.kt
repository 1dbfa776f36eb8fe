/*
 * Stores each attempt number it receives into the shared attemp property.
 */
package eu.wellevex.sdk.base.di

internal object AttemptSetter : (Int) -> Unit {
    override fun invoke(attempt: Int) {
        attemp = attempt
    }
}
