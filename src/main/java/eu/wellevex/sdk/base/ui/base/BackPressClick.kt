/*
 * Click callback that runs the activity's own back-press handling when invoked.
 */
package eu.wellevex.sdk.base.ui.base

internal class BackPressClick(
    private val activity : VideoIdServiceActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.onBackPressed()
    }

}
