/*
 * Shows one page, assets or liabilities, as a list, a progress chart and a chart total. Tapping a
 * tab changes pageType in the view model. Observing pageType calls reloadList, which asks for the
 * matching data. The data that comes back fills the adapter, the chart and the total. The retry
 * button in the error layout reuses reloadList.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentAssetsAndLiabilitiesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.displayMoneyWithAnimation
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssetsAndLiabilitiesFragment: BaseFragment<AssetsAndLiabilitiesViewModel, FragmentAssetsAndLiabilitiesBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_assets_and_liabilities

    override val viewModel: Lazy<AssetsAndLiabilitiesViewModel>
        get() = viewModel<AssetsAndLiabilitiesViewModel>()

    /**
     * Resolved from Koin on first use, when it is attached to rvItems.
     */
    private val adapter: AssetsAndLiabilitiesListAdapter by inject()

    override fun bindViewModel(model: AssetsAndLiabilitiesViewModel, dataBinding: FragmentAssetsAndLiabilitiesBinding) = with(model) {
        dataBinding.run {
            // Lets layout expressions that use vm's LiveData update with the view's lifecycle, not
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            vm = model
            rvItems.adapter = this@AssetsAndLiabilitiesFragment.adapter
            tvAssets.click {
                changePageType(AssetsAndLiabilitiesPageType.ASSETS)
            }
            tvLiabilities.click {
                changePageType(AssetsAndLiabilitiesPageType.LIABILITIES)
            }
            layoutError.tvTryAgain.click {
                reloadList()
            }
            // Called after the click handlers are set, so the first pageType value can start a
            // load.
            observeViewModel()

        }
    }

    private fun reloadList() {
        with(vModel()) {
            // A null pageType falls through to else, so nothing loads until a type is set.
            // LIABILITIES, for example, calls getLiabilities.
            when(pageType.value) {
                AssetsAndLiabilitiesPageType.ASSETS -> getAssets()
                AssetsAndLiabilitiesPageType.LIABILITIES -> getLiabilities()
                else -> {}
            }
        }
    }

    private fun observeViewModel() {
        with(vModel()) {
            with(binding) {
                observe(pageType) {
                    reloadList()
                }
                observe(data) {
                    this@AssetsAndLiabilitiesFragment.adapter.submitList(it.list)
                    chartProgress.setItems(it.chartProgressItems)
                    // The chart total animates to the new value in its currency each time data is
                    // emitted.
                    tvChartAmount.displayMoneyWithAnimation(it.chartAmount.value, it.chartAmount.currency)
                }
            }
        }
    }

}
