/*
 * Hosts the account statement flow. It gets TransactionsViewModel through Koin, finds the
 * NavHostFragment in fragment_container and installs graph_account_statement, using the launching
 * intent's extras as start arguments. callingIntent builds that intent with the accountNumber and
 * accountBranch keys, which AccountStatementDateFragmentArgs requires.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAccountStatementSelectDateBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * Enter required data to create account statement request
 *
 */
class AccountStatementDateActivity : BaseActivity<TransactionsViewModel, ActivityAccountStatementSelectDateBinding>() {
    override val viewModel: Lazy<TransactionsViewModel>
        get() = viewModel<TransactionsViewModel>()
    override fun getLayoutId(): Int =  R.layout.activity_account_statement_select_date

    override fun bindViewModel(
        model: TransactionsViewModel,
        dataBinding: ActivityAccountStatementSelectDateBinding
    ) {
        // The cast assumes fragment_container holds a NavHostFragment; any other fragment, or
        // none, makes this line throw.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        val graph = navController.navInflater.inflate(R.navigation.graph_account_statement)
        // The graph is set in code so that intent.extras, which holds accountNumber and
        // accountBranch, becomes the start destination's arguments.
        navController.setGraph(graph, intent.extras)
    }

    companion object {
        fun callingIntent(
            context: Context,
            accountNumber: String,
            accountBranch: String
        ) = Intent(context, AccountStatementDateActivity::class.java).apply {
            // These keys must match the ones AccountStatementDateFragmentArgs.fromBundle reads; a
            // misspelled key makes it throw IllegalArgumentException.
            putExtra("accountNumber", accountNumber)
            putExtra("accountBranch", accountBranch)
        }
    }
}
