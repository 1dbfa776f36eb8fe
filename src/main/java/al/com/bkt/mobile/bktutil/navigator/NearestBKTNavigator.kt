/*
 * Opens the nearest-branch activity, configured by four boolean options and an optional header.
 * Each option is put as an extra under its own property name. The companion constants name extras
 * for a selected branch's id and name.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

/**
 * Every option defaults to off with no header, so a no-argument call sends false for all four
 * flags and a null header.
 */
data class NearestBKTNavigator(
        val branchFilteringMode: Boolean = false,
        val selectListTabInitially: Boolean = false,
        val hideFilterButton: Boolean = false,
        val returnWithSelectedBranch: Boolean = false,
        val header: String? = null
) : Navigator {

    companion object {
        const val RESULT_SELECTED_BRANCH_ID = "selectedBranchId"
        const val RESULT_SELECTED_BRANCH_NAME = "selectedBranchName"
    }

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                    packageName,
                    "al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTActivity"
            )
            putExtra("branchFilteringMode", branchFilteringMode)
            putExtra("selectListTabInitially", selectListTabInitially)
            putExtra("hideFilterButton", hideFilterButton)
            putExtra("returnWithSelectedBranch", returnWithSelectedBranch)
            // A null header is still written, so the key is present with a null value.
            putExtra("header", header)
        }
    }
}
