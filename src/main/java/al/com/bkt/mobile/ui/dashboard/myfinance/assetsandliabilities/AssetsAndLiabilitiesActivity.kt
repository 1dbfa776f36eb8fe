/*
 * Hosts the assets-and-liabilities screen, which navigates between fragments inside a navigation
 * host placed in the layout. Once bindViewModel runs, the toolbar is registered with that host's
 * controller so it is told of every destination change.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAssetsAndLiabilitiesBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssetsAndLiabilitiesActivity: BaseActivity<AssetsAndLiabilitiesViewModel, ActivityAssetsAndLiabilitiesBinding>() {

    companion object {
        /**
         * Takes no extras; the screen needs only a Context to be started.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, AssetsAndLiabilitiesActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_assets_and_liabilities

    override val viewModel: Lazy<AssetsAndLiabilitiesViewModel>
        get() = viewModel<AssetsAndLiabilitiesViewModel>()

    override val observeProgressLiveData: Boolean = false

    override fun bindViewModel(model: AssetsAndLiabilitiesViewModel, dataBinding: ActivityAssetsAndLiabilitiesBinding) {
        // The cast requires fragment_container to hold a NavHostFragment; if another fragment or
        // none is found there, the cast throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
    }
}
