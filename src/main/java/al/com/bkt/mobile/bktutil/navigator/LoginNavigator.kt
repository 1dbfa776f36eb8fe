/*
 * Opens the login activity and tells it which tab to select through one integer extra.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

data class LoginNavigator(
    private val retailLogin: Boolean
) : Navigator {
    /**
     * The key and the tab values here must match what the login screen reads; retail is 0 and
     * business is 1.
     */
    companion object {
        const val NOTIFICATION_SELECTED_TAB = "notificationSelectedTab"
        const val RETAIL_TAB = 0
        const val BUSINESS_TAB = 1
    }

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(packageName, "al.com.bkt.mobile.auth.ui.LoginActivity")
            putExtra(
                NOTIFICATION_SELECTED_TAB,
                when (retailLogin) {
                    true -> RETAIL_TAB
                    false -> BUSINESS_TAB
                }
            )
        }
    }
}
