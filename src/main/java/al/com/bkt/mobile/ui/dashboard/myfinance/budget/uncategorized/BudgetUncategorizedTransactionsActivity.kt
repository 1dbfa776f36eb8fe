/*
 * Hosts a navigation graph for uncategorized budget transactions and shares one view model with
 * its fragments. callingIntent packs the chosen BudgetCategoryTransaction into the intent.
 * bindViewModel registers the activity as a destination listener and then copies that extra into
 * the view model. The toolbar title then follows the current destination: a localized split title,
 * the category name, or a hidden toolbar on the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.budget.BudgetCategoryTransaction
import al.com.bkt.mobile.databinding.ActivityBudgetUncategorizedTransactionsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class BudgetUncategorizedTransactionsActivity :
    BaseActivity<BudgetUncategorizedTransactionsViewModel, ActivityBudgetUncategorizedTransactionsBinding>(),
NavController.OnDestinationChangedListener{

    companion object {

        /**
         * Extra key shared by callingIntent and initCategoryTransactionFromIntent; both must use
         * the same key for the transaction to arrive.
         */
        private const val EXTRA_CATEGORY_TRANSACTION = "categoryTransaction"

        fun callingIntent(
            context: Context, budgetCategoryTransaction: BudgetCategoryTransaction
        ): Intent = Intent(context, BudgetUncategorizedTransactionsActivity::class.java).apply {
            this.putExtra(EXTRA_CATEGORY_TRANSACTION, budgetCategoryTransaction)
        }
    }

    override val observeProgressLiveData: Boolean = false

    override fun getLayoutId(): Int  = R.layout.activity_budget_uncategorized_transactions

    /**
     * Koin view model scoped to this activity; the fragment asks for activityViewModel, so both
     * see the same categoryTransactionData.
     */
    override val viewModel: Lazy<BudgetUncategorizedTransactionsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: BudgetUncategorizedTransactionsViewModel,
        dataBinding: ActivityBudgetUncategorizedTransactionsBinding,
    ) {
        // Expects R.id.fragment_container to be a NavHostFragment; any other fragment there fails
        // the cast with an exception.
        val navController = (supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment)
            .navController
        // The listener can be called for the current destination as soon as it is added, before
        // the extra has been read, so the title may first be set from empty data.
        navController.addOnDestinationChangedListener(this)
        initCategoryTransactionFromIntent()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding.toolbar) {
            when (destination.id) {
                R.id.budgetTransactionSplitByCategoryFragment -> {
                    setTitleText(localizedText(LocalizationR.string.split_by_categories))
                }

                R.id.budgetUncategorizedTransactionsFragment -> {
                    setTitleText(vModel().categoryTransactionData?.categoryName)
                }

                R.id.budgetTransactionSplitByCategorySuccessFragment -> {
                    // The success screen hides the whole toolbar rather than setting a title.
                    this.gone()
                }
            }
        }
    }

    private fun initCategoryTransactionFromIntent() {
        this.intent?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_CATEGORY_TRANSACTION, BudgetCategoryTransaction::class.java)
                 } else {
                    intent.getParcelableExtra<Parcelable>(
                        EXTRA_CATEGORY_TRANSACTION
                    ) as? BudgetCategoryTransaction
                })?.let { transaction ->
                vModel().setCategoryTransactionData(transaction)
            }
        }
        // Sets the title again after the data is stored, covering a listener call that ran before
        // the category name was known.
        binding.toolbar.setTitleText(vModel().categoryTransactionData?.categoryName)
    }
}
