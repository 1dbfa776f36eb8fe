/*
 * Opens the dashboard activity on tab index 2, the third of the tab_index values 0, 1 and 2 used
 * by these navigators, with CLEAR_TOP.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

data object ProductsNavigator : Navigator {

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                packageName,
                "al.com.bkt.mobile.ui.dashboard.DashboardActivity"
            )
            putExtra(
                "tab_index",
                2
            )
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

}
