/*
 * Opens the token elevation activity in the given package with no extras and no flags set.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

data object TokenElevationNavigator : Navigator {

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                packageName,
                "al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity"
            )
        }
    }

}
