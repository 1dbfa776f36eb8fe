/*
 * Fills the empty-state screen of a finance dashboard tab with a welcome illustration. The base
 * fragment supplies the layout through getLayoutId and the view model through the Koin-backed
 * viewModel property, then passes both to bindViewModel. That method uses only the binding,
 * setting the illustration's title, description and animation.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emptyState

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMyFinanceEmptyStateBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class EmptyTabFragment : BaseFragment<EmptyViewModel, FragmentMyFinanceEmptyStateBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_my_finance_empty_state

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: FragmentMyFinanceEmptyStateBinding
    ) {
        dataBinding.apply {
            // Both texts are looked up through localizedText using the localization module's
            // string resources, not the app's own R.
            illustrationView.setTitle(localizedText(al.com.bkt.localization.R.string.welcome_title))
            illustrationView.setDescription(localizedText(al.com.bkt.localization.R.string.welcome_message))
            illustrationView.setAnimationProgress(0f, "ill-welcome.json")
        }
    }
}
