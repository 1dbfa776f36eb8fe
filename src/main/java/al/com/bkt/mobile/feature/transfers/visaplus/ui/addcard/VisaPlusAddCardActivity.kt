/*
 * Hosts the card-adding flow: it loads a navigation graph into the NavHostFragment, hands the
 * launching intent's extras to the graph's start destination, and lets the toolbar follow each
 * destination change. The close button ends the whole flow with RESULT_CANCELED.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityVisaPlusAddCardBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.R as UiR
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusAddCardActivity :
    BaseActivity<EmptyViewModel, ActivityVisaPlusAddCardBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_visa_plus_add_card

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityVisaPlusAddCardBinding) {
        // The cast fails with ClassCastException if fragment_container does not hold a
        // NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = host.findNavController()
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.graph_visa_plus_add_card)
        // The start destination receives intent.extras as its arguments. Intents built by
        // callingIntent carry no extras, so they are null unless the caller adds some.
        navController.setGraph(graph, intent.extras)

        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))
        // Close cancels the entire flow, whatever destination is showing.
        dataBinding.toolbar.setRightButtonAction { cancelAndFinish() }
    }

    private fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {

        fun callingIntent(ctx: Context): Intent =
            Intent(ctx, VisaPlusAddCardActivity::class.java)
    }
}
