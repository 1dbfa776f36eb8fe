/*
 * Stateless no-op callback for places that must be given a feedback action.
 */
package eu.wellevex.sdk.base.ui.base

object EmptyFeedbackAction : () -> Unit {
  override fun invoke() { /* Do nothing */
  }
}
