/*
 * Shows a title and a back button above a two-page pager that changes page only through the tab
 * view. Tab and pager are kept in step in both directions. The header text and the starting tab
 * come from NearestBKTViewModel, which is scoped to the activity.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentNearestBktViewpagerBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTViewModel
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearestBKTViewPagerFragment :
    BaseFragment<NearestBKTViewPagerViewModel, FragmentNearestBktViewpagerBinding>() {

    // Shared with the hosting activity
    private val nearestBKTViewModel: NearestBKTViewModel by activityViewModel()

    override fun getLayoutId() = R.layout.fragment_nearest_bkt_viewpager

    override val viewModel: Lazy<NearestBKTViewPagerViewModel> get() =
        viewModel<NearestBKTViewPagerViewModel>()

    override fun bindViewModel(
        model: NearestBKTViewPagerViewModel,
        dataBinding: FragmentNearestBktViewpagerBinding
    ) {
        dataBinding.tvTitle.text = nearestBKTViewModel.header
        dataBinding.btnBack.click {
            requireActivity().finish()
        }

        // A tab tap jumps the pager without animation. onPageSelected then calls select on the tab
        // again for the same position.
        dataBinding.gaussianTabView.selectedListener = { position ->
            dataBinding.vpNearestBkt.setCurrentItem(position, false)
        }

        with(dataBinding.vpNearestBkt) {
            // Swiping is disabled, so page changes come only from the tab listener.
            isUserInputEnabled = false
            // The adapter is built from the activity, so the pages belong to the activity's
            // fragment manager and lifecycle rather than this fragment's.
            adapter = NearestBKTPagerAdapter(requireActivity())

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }

        // When the flag is set, the screen starts on tab 1, which the adapter maps to
        // NearestBKTListFragment.
        if (nearestBKTViewModel.selectListTabInitially)
            dataBinding.gaussianTabView.select(1, true)
    }
}
