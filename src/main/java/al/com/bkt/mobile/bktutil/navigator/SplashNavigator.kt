/*
 * Opens the splash activity, by default clearing the existing task and starting a new one.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

class SplashNavigator(
    private val flags: Int? = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
) : Navigator {

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                packageName,
                "al.com.bkt.mobile.ui.splash.SplashActivity"
            )
            // setFlags replaces any flags instead of adding to them, and when flags is null no
            // flags are set.
            this@SplashNavigator.flags?.let { setFlags(it) }
        }
    }
}
