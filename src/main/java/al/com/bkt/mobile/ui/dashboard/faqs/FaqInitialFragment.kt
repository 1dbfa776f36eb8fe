/*
 * Builds the FAQ landing screen from two lists fed by the activity-scoped FaqViewModel: most
 * frequent questions and category names. Each LiveData emission replaces the items of the matching
 * injected adapter and reattaches that adapter to its RecyclerView. Tapping a category navigates
 * to FaqCategoryFragment with the clicked value as its title argument.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentFaqsInitialBinding
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FaqInitialFragment : NavigationFragment<FaqViewModel, FragmentFaqsInitialBinding>() {

    private val faqAdapter: FaqAdapter by inject()
    private val categoriesAdapter: FaqCategoriesAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_faqs_initial

    override val viewModel: Lazy<FaqViewModel> get() = activityViewModel()

    override fun bindViewModel(model: FaqViewModel, dataBinding: FragmentFaqsInitialBinding) {
        // The clicked value is passed on as title. FaqCategoryFragment then uses it with
        // getFaqCategoriesByName to choose which entries to list.
        categoriesAdapter.setItemClickListener {
            findNavController().navigate(
                FaqInitialFragmentDirections.actionToFaqCategoryFragment(
                    title = it
                )
            )
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: FaqViewModel, dataBinding: FragmentFaqsInitialBinding) {
        with(model) {
            observe(frequentQuestionLiveData) {
                faqAdapter.setItems(it)
                dataBinding.rvMostFrequentQuestions.adapter = faqAdapter
            }

            observe(faqCategoryNamesLiveData) {
                categoriesAdapter.setItems(it)
                dataBinding.rvCategories.adapter = categoriesAdapter
            }
        }
    }
}
