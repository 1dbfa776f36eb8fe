/*
 * Shows up to three active and three expired insurances, each in its own InsuranceAdapter, filled
 * from LiveData on a view model scoped to the activity. bindViewModel starts the load, attaches
 * the adapters and click handlers, and registers the observers last. Tapping a row opens the
 * insurance detail. The buttons open the categories screen or the full-list screen with an integer
 * argument, and both retry links request the whole insurance list again.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.Insurance
import al.com.bkt.mobile.databinding.FragmentInsuranceListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppButton
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.Lazy

class InsuranceListFragment : BaseFragment<InsuranceListViewModel, FragmentInsuranceListBinding>() {

    override fun getLayoutId() = R.layout.fragment_insurance_list

    /**
     * Through activityViewModel, fragments in the same activity get the same view model instance.
     */
    override val viewModel: Lazy<InsuranceListViewModel> get() = activityViewModel()

    /**
     * Two separately injected adapters back the two RecyclerViews, and each one gets its own click
     * listener below.
     */
    private val activeAdapter: InsuranceAdapter by inject()

    private val expiredAdapter: InsuranceAdapter by inject()

    override fun bindViewModel(model: InsuranceListViewModel, dataBinding: FragmentInsuranceListBinding) {

        dataBinding.vm = model

        model.getMyInsurances()

        dataBinding.rvActiveInsurances.adapter = activeAdapter
        dataBinding.rvExpiredInsurances.adapter = expiredAdapter

        model.sendInsuranceMenuOpenedEvent()

        activeAdapter.itemClickListener = {
            onActiveInsuranceClicked(it)
        }

        expiredAdapter.itemClickListener = {
            onExpiredInsuranceClicked(it)
        }

        // Both retry links call the same getMyInsurances, so a retry from either section reloads
        // both lists.
        dataBinding.layoutErrorActiveInsurances.tvTryAgain.setOnClickListener {
            retryActiveInsurances(model, it)
        }

        dataBinding.layoutErrorExpiredInsurances.tvTryAgain.setOnClickListener {
            retryExpiredInsurances(model, it)
        }

        dataBinding.btnNewInsurance.click {
            onNewInsuranceClicked(it)
        }

        dataBinding.btnShowAllHistory.click {
            onShowAllHistoryClicked(it)
        }

        dataBinding.btnShowMore.click {
            onShowMoreClicked(it)
        }

        observeViewModel(model, dataBinding)
    }

    private fun onActiveInsuranceClicked(insurance: Insurance) {
        navigateToInsuranceDetail(insurance)
    }

    private fun onExpiredInsuranceClicked(insurance: Insurance) {
        navigateToInsuranceDetail(insurance)
    }

    private fun retryActiveInsurances(model: InsuranceListViewModel, view: View) {
        model.getMyInsurances()
    }

    private fun retryExpiredInsurances(model: InsuranceListViewModel, view: View) {
        model.getMyInsurances()
    }

    private fun onNewInsuranceClicked(button: AppButton) {
        findNavController().navigate(
            InsuranceListFragmentDirections.actionInsuranceListFragmentToInsuranceCategoriesFragment()
        )
    }

    /**
     * This and onShowMoreClicked open the same destination and differ only in the integer
     * argument, 2 here and 1 below.
     */
    private fun onShowAllHistoryClicked(button: MaterialButton) {
        findNavController().navigate(
            InsuranceListFragmentDirections.actionInsuranceListFragmentToAllInsuranceListFragment(2)
        )
    }

    private fun onShowMoreClicked(button: MaterialButton) {
        findNavController().navigate(
            InsuranceListFragmentDirections.actionInsuranceListFragmentToAllInsuranceListFragment(1)
        )
    }

    private fun observeViewModel(model: InsuranceListViewModel, dataBinding: FragmentInsuranceListBinding) {

        observe(model.activeInsurancesLiveData) {
            showActiveInsurances(it)
        }

        observe(model.expiredInsurancesLiveData) {
            showExpiredInsurances(it)
        }

        // One error stream serves both sections. Its state is stored on the binding as
        // insurancesErrorViewState for the layout to read.
        observe(model.errorInsurancesLiveData) {
            showInsurancesError(dataBinding, it)
        }
    }

    private fun showInsurancesError(dataBinding: FragmentInsuranceListBinding, errorViewState: ErrorViewState) {
        dataBinding.insurancesErrorViewState = errorViewState
    }

    /**
     * Keeps the first three entries in list order. With five active insurances, rows 0 to 2 are
     * shown, and shorter lists are shown in full.
     */
    private fun showActiveInsurances(insurances: List<Insurance>) {
        activeAdapter.setItems(insurances.take(3))
    }

    private fun showExpiredInsurances(insurances: List<Insurance>) {
        expiredAdapter.setItems(insurances.take(3))
    }

    /**
     * Passes the whole Insurance object as the navigation argument for the detail screen.
     */
    private fun navigateToInsuranceDetail(insurance: Insurance) {
        findNavController().navigate(
            InsuranceListFragmentDirections.actionInsuranceListFragmentToInsuranceDetailFragment(insurance)
        )
    }
}
