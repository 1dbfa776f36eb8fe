/*
 * Hosts the loan screens: it reads a LoanDetail from its launch intent and starts the loan
 * navigation graph at the detail fragment, passing the loan as the start argument. Callers build
 * the intent with callingIntent, which stores the extra under the same key the activity reads
 * back. The toolbar follows destination changes, and its right button closes the whole activity.
 */
package al.com.bkt.mobile.ui.loan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityLoanBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanActivity : BaseActivity<EmptyViewModel, ActivityLoanBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_loan
    override val viewModel: Lazy<EmptyViewModel> get() = viewModel<EmptyViewModel>()

    /**
     * Pops the loan graph's back stack first; only when navigateUp returns false, as at the start
     * destination, does it fall back to the default up handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()

        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityLoanBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()

        dataBinding.toolbar.let { navController.addOnDestinationChangedListener(it) }
        val graph = navController.navInflater.inflate(R.navigation.graph_loan)

        dataBinding.toolbar.setRightButtonAction({ finish() })

        @Suppress("DEPRECATION")
        val loanDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_ITEM, LoanDetail::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(KEY_ITEM) as? LoanDetail
        }

        val bundle = Bundle()
        // A null loan leaves the bundle empty; the key matches the fragment's loanDetail
        // navigation argument, which it reads back through navArgs.
        loanDetail?.let { bundle.putParcelable(KEY_ITEM, it) }

        graph.setStartDestination(R.id.loanDetailFragment)
        navController.setGraph(
            graph,
            bundle
        )
    }

    companion object {
        private const val KEY_ITEM = "loanDetail"

        fun callingIntent(
            context: Context,
            item: LoanDetail
        ): Intent {
            return Intent(
                context, LoanActivity::class.java
            ).apply {
                putExtra(KEY_ITEM, item)
            }
        }
    }
}
