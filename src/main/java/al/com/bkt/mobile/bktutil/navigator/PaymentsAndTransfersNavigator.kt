/*
 * Opens the same dashboard activity as the dashboard navigator, but on tab index 1, with CLEAR_TOP
 * so activities above an existing dashboard are closed.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

data object PaymentsAndTransfersNavigator : Navigator {

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                packageName,
                "al.com.bkt.mobile.ui.dashboard.DashboardActivity"
            )
            putExtra(
                "tab_index",
                1
            )
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

}
