/*
 * Hosts the loyalty-card scan screen: a navigation host plus a toolbar whose back and close
 * actions end the activity. Launch extras, including the requested scan formats, become the nav
 * graph's start arguments, so the fragment reads them from its arguments. The fragment sets the
 * success result; this activity only finishes with RESULT_CANCELED or with no result set.
 */
package al.com.bkt.mobile.feature.loyalty.ui.scan

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.loyalty.R
import al.com.bkt.mobile.feature.loyalty.databinding.ActivityLoyaltyCardScannerBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardScannerActivity :
    BaseActivity<LoyaltyCardScannerActivityViewModel, ActivityLoyaltyCardScannerBinding>() {
    /**
     * Reached from the back handler in bindViewModel, so a back press reports RESULT_CANCELED to
     * the caller before closing.
     */
    private fun cancelScan(activity: LoyaltyCardScannerActivity, callback: OnBackPressedCallback) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * Used by the toolbar's close button; it finishes without calling setResult, unlike
     * cancelScan.
     */
    private fun closeScanner(activity: LoyaltyCardScannerActivity) {
        activity.finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_loyalty_card_scanner

    override val viewModel: Lazy<LoyaltyCardScannerActivityViewModel> get() =
        viewModel<LoyaltyCardScannerActivityViewModel>()

    override fun bindViewModel(
        model: LoyaltyCardScannerActivityViewModel,
        dataBinding: ActivityLoyaltyCardScannerBinding,
    ) {
        // Back presses are routed through the shared helper so they cancel the scan instead of
        // using the default back handling.
        handleBackPressed(this) { cancelScan(this@LoyaltyCardScannerActivity, this) }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The toolbar itself listens for destination changes, so it follows whichever scan
        // destination is shown.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Passing intent.extras hands the caller's "scanFormat" list to the start destination as
        // its arguments.
        navController.setGraph(R.navigation.graph_loyalty_card_scan, intent.extras)

        dataBinding.toolbar.setLeftIcon(
            drawable(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey,
            ),
        )

        dataBinding.toolbar.setRightIcon(
            drawable(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp,
            ),
        )

        dataBinding.toolbar.setRightButtonAction {
            closeScanner(this)
        }
    }

    companion object {
        /**
         * The list is put under the same "scanFormat" key as KEY_SCAN_FORMAT; both must stay equal
         * or the fragment falls back to the formats the view model maps.
         */
        fun callingIntent(ctx: Context, scanFormat: ArrayList<BarcodeFormat>) =
            Intent(ctx, LoyaltyCardScannerActivity::class.java).also { intent ->
                intent.putExtra("scanFormat", scanFormat)
            }

        /**
         * Result-intent keys written by the fragment when a barcode is decoded.
         */
        const val KEY_BARCODE_TYPE = "BARCODE_TYPE"
        const val KEY_FOUND_BARCODE = "FOUND_BARCODE"
        const val KEY_SCAN_FORMAT = "scanFormat"
    }
}
