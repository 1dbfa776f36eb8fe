/*
 * Shows insurance categories in a RecyclerView and navigates onward when the user picks one.
 * bindViewModel sets up the binding, starts the category load, attaches the injected adapter and
 * its click listener, and then subscribes to the categories and error LiveData. Each loaded list
 * is handed to the adapter, and each error value is written into the binding's error view state.
 * The retry link in that error layout repeats the load.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.databinding.FragmentInsuranceCategoriesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.ItemOffsetDecoration

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceCategoriesFragment :
    NavigationFragment<InsuranceCategoriesViewModel, FragmentInsuranceCategoriesBinding>() {
    /**
     * Resolved lazily through Koin on first access.
     */
    private val adapter: InsuranceCategoryAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_insurance_categories

    override val viewModel: Lazy<InsuranceCategoriesViewModel>
        get() = viewModel<InsuranceCategoriesViewModel>()

    override fun bindViewModel(
        model: InsuranceCategoriesViewModel,
        dataBinding: FragmentInsuranceCategoriesBinding
    ) {
        dataBinding.vm = model
        model.sendInsuranceCategoriesEvent()
        model.getInsuranceCategories()
        dataBinding.rvMenu.adapter = adapter
        adapter.setListener {
            handleCategorySelected(model, it)
        }
        dataBinding.rvMenu.addItemDecoration(ItemOffsetDecoration(16))

        // Retry only repeats the load. The displayed error view state changes only when
        // errorInsuranceCategoriesLiveData emits a new value.
        dataBinding.layoutErrorCategories.tvTryAgain.click {
            model.getInsuranceCategories()
        }

        observeViewModel(model, dataBinding)
    }

    private fun handleCategorySelected(model: InsuranceCategoriesViewModel, category: InsuranceCategory) {
        // The menu event is sent before navigating, in both branches.
        model.sendInsuranceCategoryMenuEvent(category.code)
        // Only the exact code "Car" goes to vehicle code validation. Every other code, including
        // "car" in another case, goes to subcategory selection and passes along the category's id
        // and name.
        if (category.code == "Car") {
            findNavController().navigate(InsuranceCategoriesFragmentDirections.actionToVehicleInsuranceCodeValidationFragment())
        } else {
            findNavController().navigate(
                InsuranceCategoriesFragmentDirections.actionInsuranceCategoriesFragmentToSubcategorySelectionFragment(
                    category.id,
                    category.name
                )
            )
        }
    }


    private fun observeViewModel(
        model: InsuranceCategoriesViewModel,
        dataBinding: FragmentInsuranceCategoriesBinding
    ) {
        observe(model.getInsuranceCategoriesLiveData(), ::updateCategories)
        observe(model.errorInsuranceCategoriesLiveData) {
            applyErrorState(dataBinding, it)
        }
    }

    private fun updateCategories(categories: List<InsuranceCategory>) {
        adapter.setItems(categories)
    }

    private fun applyErrorState(
        dataBinding: FragmentInsuranceCategoriesBinding,
        errorViewState: ErrorViewState
    ) {
        dataBinding.categoriesErrorViewState = errorViewState
    }
}
