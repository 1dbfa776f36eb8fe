/*
 * Hosts the treasury detail screen. It reads a TreasuryDetail from the launching intent and styles
 * the toolbar icon and title by the item's type. It then inflates the treasury navigation graph
 * and starts it at the detail fragment, passing the same item as its "treasuryDetail" argument.
 * Callers get the launching intent from callingIntent, which stores the item under
 * TREASURY_ITEM_KEY, the key bindViewModel reads back. The view model is empty, so all setup runs
 * in bindViewModel.
 */
package al.com.bkt.mobile.ui.treasury

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTreasuryBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryType

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryActivity :
    BaseActivity<EmptyViewModel, ActivityTreasuryBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_treasury

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityTreasuryBinding) {
        // The hard cast needs fragment_container in the layout to hold a NavHostFragment. If it
        // holds another fragment, or none, the cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        val inflater = navController.navInflater
        // The graph is inflated here rather than taken from the layout, so its start destination
        // and arguments can be set before setGraph attaches it.
        val graph = inflater.inflate(R.navigation.graph_treasury)

        // API 33 added the typed overload of getParcelableExtra. Older versions use the deprecated
        // one, where the safe cast yields null for a missing extra or one of another type.
        val treasuryDetail =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(TREASURY_ITEM_KEY, TreasuryDetail::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(
                    TREASURY_ITEM_KEY,
                ) as? TreasuryDetail
            }



        // The match is on the enum's type value, not the enum itself. A null detail or any other
        // type leaves the toolbar title and icon unset.
        when (treasuryDetail?.type) {
            TreasuryType.TREASURY.type -> {
                dataBinding.toolbar.setTitleIcon(
                    ContextCompat.getDrawable(this, al.com.bkt.mobile.uicomponents.R.drawable.ic_treasury_white_32dp),
                    drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_app_menu_selected),
                    color(al.com.bkt.mobile.uicomponents.R.color.lipstick_transparent_10)
                )
                dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.treasury_bond))
            }

            TreasuryType.BONDS.type -> {
                dataBinding.toolbar.setTitleIcon(
                    ContextCompat.getDrawable(this, al.com.bkt.mobile.uicomponents.R.drawable.ic_bonds_white_32dp),
                    drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_app_menu_selected),
                    color(al.com.bkt.mobile.uicomponents.R.color.lipstick_transparent_10)
                )
                dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.goverment_bond))
            }
        }
        dataBinding.toolbar.setLeftIcon(
            drawable(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey
            )
        )
        // Passing null clears the right icon, so only the back icon shows.
        dataBinding.toolbar.setRightIcon(
            null
        )

        // The key must match the name TreasuryDetailFragmentArgs.fromBundle reads. A null detail
        // is still stored under it, so the fragment gets a null args.treasuryDetail rather than a
        // missing argument.
        val args = bundleOf("treasuryDetail" to treasuryDetail)
        graph.setStartDestination(R.id.treasuryDetailFragment)
        // Passing args with setGraph hands them to the start destination, treasuryDetailFragment.
        navController.setGraph(graph, args)
    }

    companion object {
        /**
         * Its value equals the "treasuryDetail" literal used for the navigation argument, so the
         * intent extra and the fragment argument share one name.
         */
        const val TREASURY_ITEM_KEY = "treasuryDetail"
        fun callingIntent(context: Context, item: TreasuryDetail): Intent {
            val intent = Intent(context, TreasuryActivity::class.java)
            intent.putExtra(TREASURY_ITEM_KEY, item)
            return intent
        }
    }
}
