/*
 * Opens the beneficiary spending screen for one budget category and month. callingIntent packs the
 * category name, category code and month id into extras, and bindViewModel reads them back by the
 * same keys and passes them to the view model. Koin scopes that view model to this activity, so a
 * fragment that uses activityViewModel shares this instance and its category and month. The
 * toolbar title follows the view model's title LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBudgetSpendingsByBeneficiaryBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetSpendingsByBeneficiaryActivity : BaseActivity<BudgetSpendingsByBeneficiaryViewModel, ActivityBudgetSpendingsByBeneficiaryBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_budget_spendings_by_beneficiary
    override val observeProgressLiveData = false
    override val viewModel: Lazy<BudgetSpendingsByBeneficiaryViewModel>
        get() = viewModel()

    override fun bindViewModel(model: BudgetSpendingsByBeneficiaryViewModel, dataBinding: ActivityBudgetSpendingsByBeneficiaryBinding) {
        // A missing extra becomes an empty string rather than null, so the view model always gets
        // non-null values.
        val category = intent.extras?.getString("category") ?: ""
        val categoryCode = intent.extras?.getString("category_code") ?: ""
        val monthId = intent.extras?.getString("month_id") ?: ""
        model.setCategory(category, categoryCode)
        model.monthId = monthId

        observe(this, model.title) {
            dataBinding.toolbar.setTitleText(it)
        }
    }

    companion object {
        fun callingIntent(context: Context, category: String, categoryCode: String, monthId : String): Intent {
            val intent = Intent(context, BudgetSpendingsByBeneficiaryActivity::class.java)
            return intent.apply {
                intent.putExtra("category", category)
                intent.putExtra("category_code", categoryCode)
                intent.putExtra("month_id", monthId)
            }
        }
    }
}
