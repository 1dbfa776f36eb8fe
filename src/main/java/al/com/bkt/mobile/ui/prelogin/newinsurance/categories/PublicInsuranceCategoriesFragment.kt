/*
 * Lists insurance categories from the view model's state, shows an empty illustration or an error
 * view as that state dictates, and opens the subcategory screen for a tapped category. Binding
 * first attaches the adapter, its click listener and the retry action, and only then starts
 * collecting state, so the first render finds the list ready. Each collected state replaces the
 * adapter's items in full. Pressing retry asks the view model to load the categories again, and
 * the result arrives through the same state stream.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.categories

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceCategoriesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoryAdapter
import al.com.bkt.mobile.util.ItemOffsetDecoration
import al.com.bkt.threedpay.utils.collectState
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublicInsuranceCategoriesFragment :
    NavigationFragment<PublicInsuranceCategoriesViewModel, FragmentPublicInsuranceCategoriesBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_public_insurance_categories

    override val viewModel: Lazy<PublicInsuranceCategoriesViewModel>
        get() = viewModel<PublicInsuranceCategoriesViewModel>()

    /**
     * Resolved from the Koin scope on first access and reused after that; the synchronized mode
     * keeps concurrent first accesses from creating two adapters.
     */
    private val categoryAdapterLazy: Lazy<InsuranceCategoryAdapter> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    override fun bindViewModel(
        model: PublicInsuranceCategoriesViewModel,
        dataBinding: FragmentPublicInsuranceCategoriesBinding,
    ) {
        setupViews()
        collectState(model.uiState, ::renderView)
    }

    private fun renderView(uiState: PublicInsuranceCategoriesUiState) {
        getCategoryAdapter().setItems(uiState.insuranceCategories)
        // An empty list shows the illustration even when an error state is present, so both can be
        // visible together.
        binding.illustrationEmpty.isVisible = uiState.isCategoriesEmpty
        binding.layoutErrorCategories.setErrorViewState(uiState.error)
    }

    private fun getCategoryAdapter(): InsuranceCategoryAdapter {
        return categoryAdapterLazy.value
    }

    private fun setupViews() {
        with(binding) {
            rvMenu.adapter = getCategoryAdapter()
            getCategoryAdapter().setListener { category ->
                findNavController().navigate(
                    PublicInsuranceCategoriesFragmentDirections.actionInsuranceCategoriesFragmentToInsuranceSubCategoriesFragment(
                        categoryId = category.id
                    )
                )
            }
            rvMenu.addItemDecoration(ItemOffsetDecoration(16))

            layoutErrorCategories.tvTryAgain.click {
                vModel().getInsuranceCategories()
            }
        }
    }
}
