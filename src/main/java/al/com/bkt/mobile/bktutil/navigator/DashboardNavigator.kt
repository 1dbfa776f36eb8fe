/*
 * Opens the dashboard activity of the given package on tab index 0, with CLEAR_TOP so activities
 * above an existing dashboard in the task are closed.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

data object DashboardNavigator : Navigator {

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(packageName,
                "al.com.bkt.mobile.ui.dashboard.DashboardActivity")
            putExtra(
                "tab_index",
                0
            )
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
}
