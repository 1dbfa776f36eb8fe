/*
 * Shows a tabbed finance screen. The tab strip and the pager both come from the view model's list
 * of tabs the user has rights to. bindViewModel wires the screen in one pass: it sets the strip's
 * visibility, builds the adapter, rounds the pager's corners and fills in the titles. A tap on a
 * tab updates the view model's index first and then moves the pager, so both always point at the
 * same position.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMyFinanceBinding
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyFinanceFragment : BaseFragment<MyFinanceViewModel, FragmentMyFinanceBinding>() {

    override val viewModel: Lazy<MyFinanceViewModel>
        get() = viewModel<MyFinanceViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_my_finance

    override fun bindViewModel(model: MyFinanceViewModel, dataBinding: FragmentMyFinanceBinding) {

        dataBinding.vm = model

        // With no permitted tabs the strip is hidden, but the pager still shows one page, because
        // the adapter falls back to an empty-state fragment.
        if (model.tabItems.isNotEmpty()) {
            dataBinding.gaussianTabView.visible()
        } else {
            dataBinding.gaussianTabView.gone()
        }

        dataBinding.pagerTab.apply {
            // Swiping is disabled, so the pager only moves through onTabSelected, which keeps
            // selectedTabIndex in step with the visible page.
            isUserInputEnabled = false
            adapter = MyFinancePagerAdapter(this@MyFinanceFragment, model.tabItems)

            // The outline only clips the pages because clipToOutline is set below; the corner
            // radius is the space_xlarge dimension.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null && outline != null) outline.setRoundRect(
                        0, 0, view.width, view.height,
                        requireContext().dimen(UiComponentsR.dimen.space_xlarge)
                    )
                }
            }

            clipToOutline = true
        }

        // tabItems is rebuilt on each read, so these titles and the adapter's list come from
        // separate builds in the same order.
        dataBinding.gaussianTabView.items = model.tabItems.map { it.title }

        dataBinding.gaussianTabView.selectedListener = {
            onTabSelected(model, dataBinding, it.toInt())
        }
    }

    private fun onTabSelected(
        model: MyFinanceViewModel,
        dataBinding: FragmentMyFinanceBinding,
        index: Int
    ) {
        model.selectTab(index)
        // Passing false jumps straight to the page instead of scrolling through the pages in
        // between.
        dataBinding.pagerTab.setCurrentItem(index, false)
    }
}
