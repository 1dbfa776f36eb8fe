/*
 * A second click callback that also runs the activity's own back-press handling.
 */
package eu.wellevex.sdk.base.ui.base

internal class BackPressSecondClick(
    private val activity : VideoIdServiceActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.onBackPressed()
    }

}
