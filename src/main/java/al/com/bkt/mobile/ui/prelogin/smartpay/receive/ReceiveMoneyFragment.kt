/*
 * Shows a three-page receive screen whose pager can only be moved by the tab view, not by swiping.
 * A tab selection first stores the index in the view model and then jumps the pager to the same
 * page without animation, so the stored index and the visible page stay in step. The pager is also
 * clipped to rounded corners.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentReceiveMoneyBinding
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.framework.BaseFragment
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiveMoneyFragment : BaseFragment<ReceiveMoneyViewModel, FragmentReceiveMoneyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_receive_money
    override val viewModel: Lazy<ReceiveMoneyViewModel>
        get() = viewModel<ReceiveMoneyViewModel>()

    override fun bindViewModel(model: ReceiveMoneyViewModel, dataBinding: FragmentReceiveMoneyBinding) {
        dataBinding.vm = model

        dataBinding.pagerTab.apply {
            // Swiping is turned off so the page can only change through onTabSelected, which keeps
            // it equal to the stored tab index.
            isUserInputEnabled = false
            adapter = ReceiveMoneyPagerAdapter(this@ReceiveMoneyFragment)
            // Rounds the pager's corners with a radius of the space_xlarge dimension, using the
            // view's current width and height each time the outline is asked for.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(
                    view: View?,
                    outline: Outline?,
                ) {
                    // A null view or outline leaves the outline unset instead of drawing a default
                    // shape.
                    view ?: return
                    outline ?: return
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        requireContext().dimen(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge),
                    )
                }
            }
            // Without this the outline would only shape shadows, and the pages would not be
            // clipped to the rounded corners.
            clipToOutline = true
        }

        dataBinding.gaussianTabView.selectedListener = { position -> onTabSelected(model, dataBinding, position) }
    }

    private fun onTabSelected(
        model: ReceiveMoneyViewModel,
        dataBinding: FragmentReceiveMoneyBinding,
        position: Int,
    ) {
        model.selectTab(position)
        // Passing false jumps straight to the page, so choosing tab 2 from tab 0 shows page 2
        // without scrolling past page 1.
        dataBinding.pagerTab.setCurrentItem(position, false)
    }
}
