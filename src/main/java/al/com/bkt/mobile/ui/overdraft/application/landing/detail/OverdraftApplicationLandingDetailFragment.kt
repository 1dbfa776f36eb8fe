/*
 * Hosts the overdraft landing detail screen: a three-page pager tied to a tab view, plus an apply
 * button that navigates on. Swipes push the page index into the tab view and tab taps move the
 * pager, so either control drives the other.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OverdraftApplicationLandingDetailFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationLandingDetailBinding>() {

    /**
     * Taken from the activity scope, so this screen and its child pages share one view model
     * instance.
     */
    override val viewModel: Lazy<OverdraftApplicationLandingViewModel>
        get() = activityViewModel()

    override fun getLayoutId() = R.layout.fragment_overdraft_application_landing_detail

    override fun bindViewModel(
        model: OverdraftApplicationLandingViewModel,
        dataBinding: FragmentOverdraftApplicationLandingDetailBinding
    ) {
        with(dataBinding) {
            vpOverdraftApplication.apply {
                adapter = OverdraftApplicationLandingDetailPagerAdapter(this@OverdraftApplicationLandingDetailFragment)
                // Page changes from swipes and from setCurrentItem both arrive here, so the tab
                // highlight follows every page change.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        gaussianTabView.select(position)
                    }
                })
            }

            // The tab index is used directly as the pager position, so the tab order must match
            // the adapter's page order.
            gaussianTabView.selectedListener = { index -> selectPage(this@with, index) }

            btnApplyNow.click {
                findNavController().navigate(
                    OverdraftApplicationLandingDetailFragmentDirections.actionLandingDetailToSettings()
                )
            }
        }
    }

    private fun selectPage(dataBinding: FragmentOverdraftApplicationLandingDetailBinding, index: Int) {
        dataBinding.vpOverdraftApplication.setCurrentItem(index, true)
    }
}
