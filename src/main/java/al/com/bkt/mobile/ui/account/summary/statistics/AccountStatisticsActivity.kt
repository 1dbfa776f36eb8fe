/*
 * Hosts the account statistics flow. It sets the toolbar title and back icon, then starts
 * graph_account_statistics in the container's NavHostFragment. The intent's extras are the start
 * arguments, so the account that callingIntent put in reaches the first screen.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAccountStatisticsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountStatisticsActivity : BaseActivity<AccountStatisticsViewModel, ActivityAccountStatisticsBinding>() {
    companion object {
        fun callingIntent(context: Context, accountItem: AccountItem): Intent {
            return Intent(context, AccountStatisticsActivity::class.java).apply {
                // The key "accountItem" is the argument name of graph_account_statistics' start
                // destination.
                putExtra("accountItem", accountItem)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_account_statistics

    override val viewModel: Lazy<AccountStatisticsViewModel>
        get() = viewModel()

    override fun bindViewModel(model: AccountStatisticsViewModel, dataBinding: ActivityAccountStatisticsBinding) {
        with(dataBinding.toolbar) {
            setTitleText(localizedText(al.com.bkt.localization.R.string.statistics))
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // setGraph installs the graph and opens its start destination with these extras as its
        // arguments.
        navHostFragment.findNavController().setGraph(R.navigation.graph_account_statistics, intent.extras)
    }
}
