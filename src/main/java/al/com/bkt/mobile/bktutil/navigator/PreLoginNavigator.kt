/*
 * Opens the pre-login activity and passes whether the session expired under the "session_expires"
 * key.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

class PreLoginNavigator(
    private val flags: Int? = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
    private val expired: Boolean = false
) : Navigator {
    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                packageName,
                "al.com.bkt.mobile.ui.prelogin.PreLoginActivity"
            )
            putExtra(
                "session_expires", expired
            )
            this@PreLoginNavigator.flags?.let { setFlags(it) }
        }
    }
}
