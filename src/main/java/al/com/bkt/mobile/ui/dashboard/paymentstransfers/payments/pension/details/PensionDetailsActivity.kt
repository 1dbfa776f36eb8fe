/*
 * Hosts the smart pension navigation graph and starts it with the PensionItem passed in the
 * launching intent. callingIntent stores the item under PENSION_ITEM, and bindViewModel hands the
 * intent extras to setGraph, so the graph's start destination can read the item back under the
 * same key. bindViewModel must run before onSupportNavigateUp or onDestinationChanged can do
 * anything useful, because it installs the graph and registers the listeners. After that, each
 * destination change shows or hides the shared toolbar.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityPensionDetailsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionDetailsActivity : BaseActivity<MyPensionDetailsViewModel, ActivityPensionDetailsBinding>(),
    NavController.OnDestinationChangedListener {


    companion object {
        /**
         * Must stay equal to the "pensionItem" key that PensionDetailsFragmentArgs reads,
         * otherwise the start fragment gets a null item.
         */
        const val PENSION_ITEM = "pensionItem"


        fun callingIntent(ctx: Context, item: PensionItem): Intent =
            Intent(ctx, PensionDetailsActivity::class.java)
                .apply {
                    putExtra(PENSION_ITEM, item)
                }
    }

    override fun getLayoutId(): Int = R.layout.activity_pension_details

    override val viewModel: Lazy<MyPensionDetailsViewModel> get() = viewModel()

    /**
     * Hides the toolbar only on the add-fund success screen and shows it on every other
     * destination, so going back from success brings the toolbar back.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.run {
            if (destination.id == R.id.addFundSuccessFragment) {
                toolbar.gone()
            } else {
                toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // navigateUp returns false at the graph's start destination, which lets super handle the
        // up action.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: MyPensionDetailsViewModel, dataBinding: ActivityPensionDetailsBinding) {
        dataBinding.run {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            navHostFragment.findNavController().apply {
                // The toolbar is registered before the graph is set, so it already receives the
                // start destination.
                addOnDestinationChangedListener(toolbar)
                toolbar.run {
                    setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
                    setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                    setRightButtonAction { finish() }
                }

                // Passing intent.extras makes the PENSION_ITEM extra the start destination's
                // arguments.
                setGraph(R.navigation.graph_my_smart_pension, intent.extras)
                // Registered after setGraph, the activity is called right away with the start
                // destination, so the toolbar state is correct from the first screen.
                addOnDestinationChangedListener(this@PensionDetailsActivity)
            }
        }
    }
}
