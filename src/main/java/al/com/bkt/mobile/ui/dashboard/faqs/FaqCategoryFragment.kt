/*
 * Shows the FAQ entries for one category. The category title arrives as a navigation argument and
 * is looked up in the activity-scoped FaqViewModel. The result is then pushed into an injected
 * FaqAdapter attached to the list.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentFaqsCategoryBinding
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FaqCategoryFragment : NavigationFragment<FaqViewModel, FragmentFaqsCategoryBinding>() {

    private val adapter: FaqAdapter by inject()
    private val args by navArgs<FaqCategoryFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_faqs_category

    /**
     * Scoped to the host activity, so fragments in that activity that also use activityViewModel
     * share one FaqViewModel instance.
     */
    override val viewModel: Lazy<FaqViewModel> get() = activityViewModel()

    override fun bindViewModel(model: FaqViewModel, dataBinding: FragmentFaqsCategoryBinding) {
        adapter.setItems(model.getFaqCategoriesByName(args.title))
        dataBinding.rvMostFrequentQuestions.adapter = adapter
    }
}
