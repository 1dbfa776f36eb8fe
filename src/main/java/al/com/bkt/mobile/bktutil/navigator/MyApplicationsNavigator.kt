/*
 * Opens the applications list activity in the given package with CLEAR_TOP, so activities above an
 * existing instance in the task are closed.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

data object MyApplicationsNavigator : Navigator {

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                packageName,
                "al.com.bkt.mobile.ui.applications.MyApplicationsActivity"
            )
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

}
