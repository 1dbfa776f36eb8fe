/*
 * Shows the beneficiary list for the category and month set by the hosting activity, whose view
 * model it shares through activityViewModel. Rows from beneficiaries go into the adapter, and
 * errors from errorBeneficiariesLiveData go into the binding's error layout. The request runs once
 * when the view model is bound and again on each try-again tap.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetSpendingsByBeneficiaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetSpendingsByBeneficiaryFragment : BaseFragment<BudgetSpendingsByBeneficiaryViewModel, FragmentBudgetSpendingsByBeneficiaryBinding>() {
    private val adapter = BudgetSpendingsByBeneficiaryAdapter()

    override fun getLayoutId() = R.layout.fragment_budget_spendings_by_beneficiary
    override val viewModel: Lazy<BudgetSpendingsByBeneficiaryViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: BudgetSpendingsByBeneficiaryViewModel, dataBinding: FragmentBudgetSpendingsByBeneficiaryBinding) {
        dataBinding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = this@BudgetSpendingsByBeneficiaryFragment.adapter
        }
        observe(this, model.beneficiaries) { adapter.setData(it) }
        observe(this, model.errorBeneficiariesLiveData) { dataBinding.errorData = it }
        // Retry repeats the same request. Its results arrive through the two observers above, not
        // through a return value.
        dataBinding.layoutError.tvTryAgain.click { model.getBeneficiaries() }
        model.getBeneficiaries()
    }
}
